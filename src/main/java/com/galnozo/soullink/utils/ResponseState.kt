package com.galnozo.soullink.utils

import okhttp3.ResponseBody

/**
 * The outcome of an API call as ApiHandler.safeApiCall reports it to the ViewModels.
 */
sealed class ResponseState<out T> {
    data class Success<out T>(val data: T) : ResponseState<T>()

    /**
     * isNetworkError: the server could not be reached; errorCode: the HTTP status or the body's
     * code; errorBody: the raw error body; errorMsg: the text the user is shown.
     */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int? = null,
        val errorBody: ResponseBody? = null,
        val errorMsg: String = ""
    ) : ResponseState<Nothing>()

    object Loading : ResponseState<Nothing>()

    /** The server answered 401: the user is logged out (LogoutHome). */
    object SessionExpired : ResponseState<Nothing>()
}
