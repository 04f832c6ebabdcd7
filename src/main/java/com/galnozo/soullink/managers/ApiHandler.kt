/*
 * Runs a suspending network call on the IO dispatcher and turns its outcome into a ResponseState
 * instead of letting it throw. A returned ApiResponse that carries errors but no result becomes a
 * Failure, and anything else becomes Success. Thrown exceptions are mapped on the Main dispatcher.
 * HTTP errors have their body parsed as an ApiResponse, and status 401 posts LogoutHome and
 * returns SessionExpired. Network and JSON errors get fixed messages.
 */
package com.galnozo.soullink.managers

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.HttpException

object ApiHandler {
    /**
     * The lambda is crossinline because it is invoked inside the withContext block rather than
     * directly in this function.
     */
    suspend inline fun <T> safeApiCall(crossinline responseFunction: suspend () -> T): ResponseState<T> {
        return try {



            withContext(Dispatchers.IO) {
                val result = responseFunction.invoke()

                if (result is ApiResponse<*>) {  // Ensure we check the response type correctly
                    // For example, error ["a","b"] with a null result gives a Failure with message
                    // "a,b" and code 200, while a non-null result makes it Success even when
                    // errors are present.
                    return@withContext if (!result.error.isNullOrEmpty() && result.result == null) {
                        // Extract error messages into a single string
                        val errorMessage = result.error?.joinToString(",") ?: ""
                        ResponseState.Failure(false,200, null, errorMessage)
                    } else {
                        ResponseState.Success(result)
                    }
                }

                ResponseState.Success(result)
            }

        } catch (throwable: Exception) {
            withContext(Dispatchers.Main) {
                throwable.printStackTrace()
                when (throwable) {
                    is HttpException -> {
                        var errorText = "Something went wrong. Please try again later"
                        // These defaults stay in place when the error body is missing or fails to
                        // parse, because the empty catch swallows that failure.
                        var code = 400

                        try {
                            val errorBody = throwable.response()?.errorBody()
                            val jObjError = errorBody?.string()?.let { JSONObject(it) }
                            val erroResponse =
                                Gson().fromJson(jObjError.toString(), ApiResponse::class.java)
                                errorText = erroResponse.message?.joinToString() ?: errorText
                              code= erroResponse.statusCode
                        } catch (e: Exception) {
                        }

                        // This checks the statusCode read from the error body, not
                        // throwable.code().
                        if (code == 401){
                            EventBus.getDefault().post(LogoutHome(true))

                            return@withContext ResponseState.SessionExpired
                        }
                        // This reports the HTTP status from the exception, but the message taken
                        // from the body when parsing succeeded.
                        ResponseState.Failure(false, throwable.code(), throwable.response()?.errorBody(), errorText)
                    }

                    is SocketTimeoutException -> ResponseState.Failure(true, null, null, "No Internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again.")
                    is IOException -> ResponseState.Failure(true, null, null, "No Internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again.")
                    is JsonIOException, is JsonSyntaxException, is JsonParseException -> {
                        ResponseState.Failure(false, null, null, throwable.localizedMessage ?: "Something wrong with server response")
                    }

                    else -> ResponseState.Failure(true, null, null, "Server failure!")
                }
            }
        }
    }
}
