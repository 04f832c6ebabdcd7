/*
 * Holds the contact form's three text fields and drives validation, submission and analytics from
 * them. The screen writes fullName, email and message directly, then observes validateField.
 * postContactUs sends the same fields as a request and emits the result wrapped by
 * ApiHandler.safeApiCall. triggerUserFeedbackEvent passes them to MixPanelHandler. Each method
 * reads the fields when it runs, so they must be set first.
 */
package com.galnozo.soullink.ui.fragments.contactus.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ContactUsResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.ContactUsRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateEmail
import com.galnozo.soullink.utils.validateFullName
import com.galnozo.soullink.utils.validateMessageEmpty
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    val soulPreferences: SoulPreferences,
    val networkClient: NetworkClient,
    val mixPanelHandler: MixPanelHandler,
) : ViewModel() {

    /**
     * Plain mutable values shared by validation, the request and the analytics event, with no
     * checks on assignment.
     */
    var fullName = ""
    var email = ""
    var message = ""

    // Emits one error per invalid field, or null when every field is valid.
    fun validateField(context: Context): LiveData<ValidationErrorModel?> = liveData {
        val nameMsg = fullName.validateFullName(context)
        val emailMsg = email.validateEmail(context)
        val messageMsg = message.validateMessageEmpty(context)
        var hasError = false

        // A validator result counts as an error only when non-empty; an empty name and a bad email
        // give two emissions, FULL_NAME then EMAIL.
        if (nameMsg.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.FULL_NAME, nameMsg))
            hasError = true
        }
        if (emailMsg.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.EMAIL, emailMsg))
            hasError = true
        }
        if (messageMsg.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.MESSAGE, messageMsg))
            hasError = true
        }

        // The hasError flag keeps null from following any error emission.
        if (!hasError) emit(null)
    }

    /**
     * Read from preferences on every access rather than cached.
     */
    val profileImage: String
        get() = soulPreferences.getProfilePicture()

    /**
     * Each call builds a new LiveData, so every call starts its own network request.
     */
    fun postContactUs(): LiveData<ResponseState<ApiResponse<ContactUsResponse>>> = liveData {
        val request = ContactUsRequest(fullName, email, message)
        emit(
            ApiHandler.safeApiCall {
                networkClient.contactUs(request)
            }
        )
    }

    fun triggerUserFeedbackEvent() {
        mixPanelHandler.triggerUserFeedbackEvent(fullName, email, message)
    }
}
