/*
 * Holds the email from the forgot-password screen, checks it and sends a reset request built from
 * it. Both methods read the same email field.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.ForgotResponse
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.ForgotPasswordRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.validateEmail
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val networkClient: NetworkClient
) :
    ViewModel() {

    /**
     * Must be set before either call, since both read its current value.
     */
    var email = ""

    /**
     * Validate email
     */
    fun validateField(context: Context): ValidationErrorModel? {
        // A non-empty message from validateEmail becomes an EMAIL error; an empty one falls
        // through to null.
        email.validateEmail(context).apply {
            if (isNotEmpty()) return ValidationErrorModel(ErrorType.EMAIL, this)
        }
        return null
    }


    /**
     * forgot api Call
     */
    fun performForgotPassword(): LiveData<ResponseState<ApiResponse<ForgotResponse>>> = liveData {
        // Each call builds a new LiveData that emits one ResponseState from safeApiCall once it is
        // observed.
        emit(ApiHandler.safeApiCall { networkClient.forgotPassword(ForgotPasswordRequest(email)) })
    }

}
