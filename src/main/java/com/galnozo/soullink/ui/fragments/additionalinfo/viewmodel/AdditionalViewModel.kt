/*
 * Holds the fields of a profile form as mutable state set by the caller, checks them, and sends
 * them as one profile update. The caller fills gender, phone, country code, state, city and
 * birthday, may call validateField first, and then observes the LiveData from updateAccount, which
 * reads those fields when it runs.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.UpdateRequestItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.formatStringToDate
import com.galnozo.soullink.utils.getCurrentDate
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateDate
import java.util.Date
import javax.inject.Inject

class AdditionalViewModel @Inject constructor(private val networkClient: NetworkClient, val soulPreferences: SoulPreferences,val mixPanelHandler: MixPanelHandler) : ViewModel() {
    var selectedGender = ""
    private var selectedDate: Date = getCurrentDate()
    var state = ""
    var city = ""
    var isDataSelected: Boolean? = false
    var birthdayDate = ""
    var countryCode: String? = null
    var phoneNumber = ""



    /**
     * Emits Loading, then the ResponseState returned by ApiHandler.safeApiCall around the update
     * request. The block runs once the LiveData gets an active observer, so fields are read at
     * that point, and fullName comes from the stored user.
     */
    fun updateAccount(): LiveData<ResponseState<ApiResponse<User>>> {
        return liveData {
            // An empty phone number clears the countryCode field itself, not just the request, so
            // no code is sent without a number.
            if (phoneNumber.isEmpty()) {
                countryCode = null
            }
            // Dashes are stripped from the phone number, and an empty birthdayDate sends a null
            // dob instead of being parsed.
            val updateProfileModel = UpdateRequestItem(
                fullName = soulPreferences.user.fullName,
                gender = selectedGender,
                phone = AppUtils.removeDashes(phoneNumber),
                countryCode = countryCode,
                city = city,
                state = state,
                dob = if (birthdayDate.isNotEmpty())formatStringToDate(birthdayDate) else null
            )
            emit(ResponseState.Loading)
            val response = ApiHandler.safeApiCall {
                networkClient.updateUser(updateProfileModel)
            }
            emit(response)
        }
    }

    /**
     * Returns true once any field has input. isDataSelected must be exactly true because it is
     * nullable, and countryCode and birthdayDate are not checked.
     */
    fun checkParameterAdded(): Boolean {
        return isDataSelected == true ||
                selectedGender.isNotEmpty() ||
                phoneNumber.isNotEmpty() ||
                state.isNotEmpty() ||
                city.isNotEmpty()
    }

    fun validateField(ctx: Context): ValidationErrorModel? {
        // Ten or more characters passes, counting any formatting characters left in phoneNumber.
        // An empty number skips this check below.
        val isPhoneNumberValid = phoneNumber.length >= 10
        var dateValidationMessage = ""
        if(birthdayDate.isNotEmpty()) {
            dateValidationMessage = birthdayDate.validateDate(ctx.applicationContext, "MM/dd/yyyy")
        }
        // Returns the first invalid field, or null when everything is valid
         if (phoneNumber.isNotEmpty() && !isPhoneNumberValid) {
            return ValidationErrorModel(ErrorType.PHONE_NUMBER, "Phone Number Invalid")
        }
         if (dateValidationMessage.isNotEmpty()) {
            return ValidationErrorModel(ErrorType.DATE_OF_BIRTH, "Invalid date format (MM/DD/YYYY)")
        }
        return null
    }

    fun resetTutorial() {
        soulPreferences.clearTutorials()
    }

    /**
     * Only a CITY selection returns the current state; any other type returns an empty string.
     */
    fun getSelectedState(type: SelectionType): String {
        return if (type == SelectionType.CITY) {
            state
        } else {
            ""
        }
    }

    fun getSelectedStateOrCity(type: SelectionType): String {
        return if (type == SelectionType.STATE) {
            state
        } else {
            city
        }
    }

    /**
     * STATE writes state, and every other SelectionType, not only CITY, writes city, matching
     * getSelectedStateOrCity.
     */
    fun setStateOrCity(type: SelectionType, selection: String) {
        if (type == SelectionType.STATE) {
            state = selection
        } else {
            city = selection
        }
    }
    /**
     * Drops dashes, parentheses and spaces, so "(555) 123-4567" becomes "5551234567". Other
     * characters, such as '+', are kept.
     */
    fun filterPhoneNumber(phone: String): String {
        return phone.filterNot { it == '-' || it == '(' || it == ')' || it == ' ' }
    }

}
