/*
 * Validates the change-password form and sends the change to the server, exposing each outcome as
 * LiveData. The UI writes currentPassword, password and confirmPassword into the view model. It
 * then observes validateField, which emits one error per failing field, or null when every check
 * passes. performChangePassword builds the request from the same three fields and runs the call on
 * Dispatchers.IO. It wraps the response in a ResponseState, and any thrown exception goes to
 * ApiHandler.safeApiCall on the main dispatcher.
 */
package com.galnozo.soullink.ui.fragments.changepassword.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.ChangePasswordRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.comparePasswordToOtherInformation
import com.galnozo.soullink.utils.isPasswordSameAsConfirmPassword
import com.galnozo.soullink.utils.validatePassword
import com.galnozo.soullink.utils.validatePasswordEmpty
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    var currentPassword = ""
    /**
     * Reloaded from preferences on every validateField call and used only for the similarity check
     * against the new password.
     */
    private var userEmail: String = ""
    var password = ""
    var confirmPassword = ""

    fun getProfileImage() = soulPreferences.getProfilePicture()

    /**
     * A single call can emit up to three values, in the fixed order current, new, confirm, so
     * observers must handle several emissions rather than one.
     */
    fun validateField(context: Context): LiveData<ValidationErrorModel?> = liveData {
        userEmail = soulPreferences.user.email.toString()

        val currentPasswordValid = currentPassword.validatePasswordEmpty(context)
        val passwordValid = password.validatePassword(context)
        val passwordSimilarToEmailError = password.comparePasswordToOtherInformation(
            context,
            userEmail.split("@")[0]
        )
        val allPasswordValidation =
            passwordValid.isEmpty() && passwordSimilarToEmailError.isEmpty()
        val isPasswordAndConfirmPasswordSame =
            confirmPassword.isPasswordSameAsConfirmPassword(context, password)
        var hasValidationError = false
        if (currentPasswordValid.isNotEmpty()) {
            hasValidationError = true
            emit(
                ValidationErrorModel(
                    type = ErrorType.CURRENT_PASSWORD,
                    error = currentPasswordValid
                )
            )
        }
        // Both checks feed one PASSWORD error, and the format error from validatePassword wins
        // over the email-similarity error when both are present.
        if (!allPasswordValidation) {
            hasValidationError = true
            var error: String = ""
            if (passwordValid.isNotEmpty()) {
                error = passwordValid
            } else if (passwordSimilarToEmailError.isNotEmpty()) {
                error = passwordSimilarToEmailError
            }
            emit(
                ValidationErrorModel(
                    type = ErrorType.PASSWORD,
                    error = error
                )
            )
        }
        if (isPasswordAndConfirmPasswordSame.isNotEmpty()) {
            hasValidationError = true
            emit(
                ValidationErrorModel(
                    type = ErrorType.CONFIRM_PASSWORD,
                    error = isPasswordAndConfirmPasswordSame
                )
            )
        }

        // null signals that every field passed validation
        if (!hasValidationError) {
            emit(null)
        }

    }

    fun performChangePassword() = liveData {
        val changePasswordRequest = ChangePasswordRequest(
            oldPassword = currentPassword,
            password = password,
            confirmPassword = confirmPassword
        )
        emit(
            try {
                withContext(Dispatchers.IO) {
                    val response = networkClient.changePassword(changePasswordRequest)
                    // A missing or empty error list counts as success even without a result, so a
                    // null response also becomes Success(null).
                    if (response?.error.isNullOrEmpty() || response?.result != null) {
                        ResponseState.Success(response)
                    } else {
                        // The server did answer here, so isNetworkError is false and all returned
                        // messages are joined with the default ", " separator.
                        ResponseState.Failure(
                            isNetworkError = false,
                            errorCode = 200,
                            errorMsg = response?.error?.joinToString { it } ?: "")
                    }
                }
            } catch (e: Exception) {
                // The caught exception is rethrown inside safeApiCall on the main thread, and
                // whatever it returns is emitted in place of a ResponseState.
                withContext(Dispatchers.Main) {
                    ApiHandler.safeApiCall { throw e }
                }
            }
        )
    }

}
