/*
 * Checks and submits a password reset in an Android ViewModel. The screen writes password,
 * confirmPassword and resetDeepLink into shared mutable properties, which both validateField and
 * performResetPassword read when their LiveData is observed. validateField emits one
 * ValidationErrorModel per failing field, or null when both pass. performResetPassword and getUser
 * each emit the result of a single networkClient call wrapped by ApiHandler.safeApiCall.
 */
package com.galnozo.soullink.ui.fragments.resetpassword.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.ResetPasswordRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.comparePasswordToOtherInformation
import com.galnozo.soullink.utils.isPasswordSameAsConfirmPassword
import com.galnozo.soullink.utils.validatePassword
import com.galnozo.soullink.utils.preferences.SoulPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class ResetPasswordViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    val soulPreferences: SoulPreferences
): ViewModel() {

    var password: String = ""
    var confirmPassword: String = ""
    /**
     * Holds the email and hash from the reset link, so it must be filled before validation or
     * submission reads it.
     */
    var resetDeepLink = DeepLinkModel()

    fun validateField(context: Context) = liveData {
        var isValidationSuccess = true
        val passwordFielderror = password.validatePassword(context)
        val isPasswordContainsUserDetail = password.comparePasswordToOtherInformation(
            context, resetDeepLink.responseEmail.split("@")[0])
        if(passwordFielderror.isNotEmpty() || isPasswordContainsUserDetail.isNotEmpty()) {
            isValidationSuccess = false
            // When both password checks fail, only the validatePassword message is shown.
            emit(ValidationErrorModel(ErrorType.PASSWORD,
                if(passwordFielderror.isNotEmpty()) passwordFielderror
                else if(isPasswordContainsUserDetail.isNotEmpty()) isPasswordContainsUserDetail
                else ""
            ))
        }
        val confirmPasswordFieldError = confirmPassword.isPasswordSameAsConfirmPassword(
            context, password)
        // This runs even after a password error, so one observation can deliver two error models
        // in sequence.
        if(confirmPasswordFieldError.isNotEmpty()) {
            isValidationSuccess = false
            emit(ValidationErrorModel(ErrorType.CONFIRM_PASSWORD,
                confirmPasswordFieldError))
        }
        // A null value signals that every field passed validation
        if(isValidationSuccess) {
            emit(null)
        }
    }

    fun performResetPassword(): LiveData<ResponseState<ApiResponse<UserAuth>>> = liveData {
        // The token is read from preferences at the time of the call, not when the ViewModel is
        // built.
        val request = ResetPasswordRequest(
            fcmToken = soulPreferences.firebaseToken,
            hash = resetDeepLink.responseHash,
            email = resetDeepLink.responseEmail,
            password = password,
            confirmPassword = confirmPassword
        )
        emit(ApiHandler.safeApiCall {
            networkClient.resetPassword(request)
        })
    }

    fun getUser(): LiveData<ResponseState<ApiResponse<User>>> = liveData {
        emit(ApiHandler.safeApiCall {
            networkClient.getUser()
        })
    }
}
