/*
 * Holds an editable copy of the signed-in user's profile for the edit-account screen, seeded once
 * from the user stored in SoulPreferences when the view model is built. The screen reads and
 * writes the public fields directly. It calls isDataSame to compare them with the stored user,
 * validateFields to check them and updateProfile to send them through NetworkClient. updateUser
 * replaces the stored user, so later calls to getUser, isDataSame and getProfileImage read the new
 * value, while the editable fields keep their current contents.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.UpdateRequestItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.CityStateUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.formatStringToDate
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateCitySelection
import com.galnozo.soullink.utils.validateDate
import com.galnozo.soullink.utils.validateEmail
import com.galnozo.soullink.utils.validateFullName
import com.galnozo.soullink.utils.validatePhoneNumberWithParentheses
import com.galnozo.soullink.utils.validateSelection
import com.galnozo.soullink.utils.validateStateSelection
import java.util.Date
import javax.inject.Inject

class EditAccountViewModel @Inject constructor(private val networkClient: NetworkClient,
                                               private val soulPreferences: SoulPreferences
)  : ViewModel(){

    var gender: String
    var email: String?
    var fullName: String?
    var dateOfBirthNew: String
    var phoneNumber: String
    private var dateOfBirth: Date?
    var image: String
    var state: String
    var city: String

    /**
     * Every field is copied from preferences only here, so later changes to the stored user do not
     * reach these fields. Missing strings become "" except email and fullName, which stay
     * nullable.
     */
    init {
        gender=getUser().gender?: ""
        email=getUser().email
        fullName=getUser().fullName
        // dateOfBirthNew is the editable MM/dd/yyyy text, while dateOfBirth keeps the stored Date
        // that getChangeDateOfBirth formats.
        dateOfBirthNew=getDateOfBirth()
        // The stored phone is stripped of formatting here, and isDataSame strips it the same way,
        // so a stored "(555) 123-4567" and an unchanged field "5551234567" count as equal.
        phoneNumber=filterPhoneNumber(getUser().phone?:"")
        dateOfBirth=getUser().dob
        image=getUserImage()?: ""
        state=getUser().state?:""
        city=getUser().city?:""

    }


    fun isProfileImageEmpty():Boolean{
         return getUserImage().isNullOrEmpty()
    }
    private fun getUserImage():String?{

        return  getUser().image
    }
    fun getUser():User{

        return  soulPreferences.user
    }
    /**
     * Returns "" when the stored user has no date of birth, matching the empty text the screen
     * treats as no date.
     */
    private fun getDateOfBirth(): String  = getUser().dob?.let {
        formatDate(it, "MM/dd/yyyy")
    } ?: ""
    /**
     * Formats the Date captured in init, not dateOfBirthNew, so edits to the text field never
     * change this result.
     */
    fun getChangeDateOfBirth():String  = dateOfBirth?.let {
        formatDate(it, "MM/dd/yyyy")
    } ?: ""
    fun getProfileImage(compressionType: CompressionType = CompressionType.THUMBNAIL): String =
        soulPreferences.getProfilePicture(compressionType)



    /**
     * Allowed values passed to validateSelection when a gender is set.
     */
    private val genderList: ArrayList<String> =
        arrayListOf(
            "Female",
            "Male",
            "Non-binary",
            "Prefer not to say"
        )

    /**
     * Null and "" count as equal for every field except image, which is compared with the stored
     * value without that fallback.
     */
    fun isDataSame() =
        gender == (getUser().gender?: "") &&
                (email ?: "") == (getUser().email?: "")&&
                (fullName ?: "") == (getUser().fullName?: "")&&
                phoneNumber == filterPhoneNumber(getUser().phone?: "")&&
                state == (getUser().state?: "")&&
                city == (getUser().city?: "")&&
                dateOfBirthNew ==  getDateOfBirth() &&
                image == getUser().image

    fun validateFields(ctx: Context): LiveData<ValidationErrorModel?> = liveData {
        // Name and email are always checked, with null treated as "". Phone, gender, date, state
        // and city are checked only when non-empty, so a blank optional field gives no error.
        val fullNameError = fullName.orEmpty().validateFullName(ctx)
        val emailError = email.orEmpty().validateEmail(ctx)
        val phoneError =
            if (phoneNumber.isNotEmpty()) phoneNumber.validatePhoneNumberWithParentheses(
                ctx
            ) else ""
        val genderError =
            if (gender.isNotEmpty()) gender.validateSelection(ctx, genderList) else ""
        val dobError =  if (dateOfBirthNew.isNotEmpty()) dateOfBirthNew.validateDate(ctx, "MM/dd/yyyy") else ""

        val stateNameError  =  if (state.isNotEmpty()) state.validateStateSelection(ctx, CityStateUtils.states) else ""
        val cityNameError  =  if (city.isNotEmpty()) city.validateCitySelection(ctx, CityStateUtils.states) else ""



        // Null tells the observer there is nothing to report. Otherwise each non-empty message is
        // emitted as its own value, in the order below, so an observer receives them one after
        // another.
        if (genderError.isEmpty()
            && dobError.isEmpty()
            && emailError.isEmpty()
            && fullNameError.isEmpty()
            && phoneError.isEmpty()) {
            emit(null)
        } else {
            if (fullNameError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.FULL_NAME, fullNameError))
            }
            if (emailError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.EMAIL, emailError))
            }
            if (phoneError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.PHONE_NUMBER, phoneError))
            }
            if (genderError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.GENDER, genderError))
            }
            if (stateNameError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.STATE, stateNameError))
            }
            if (cityNameError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.CITY, cityNameError))
            }
            if (dobError.isNotEmpty()) {
                emit(ValidationErrorModel(ErrorType.DATE_OF_BIRTH, dobError))
            }


        }

    }
    fun updateUser(user: User) {
        soulPreferences.user = user
    }

    /**
     * ApiHandler.safeApiCall wraps the network call, and its single result is emitted once. The
     * date text is parsed back into a date, and empty text sends null.
     */
    fun updateProfile() = liveData {
        val response = ApiHandler.safeApiCall {
            // The email is only sent when it differs from the stored one
            val item = UpdateRequestItem(fullName, image,if (dateOfBirthNew.isNotEmpty()) formatStringToDate(dateOfBirthNew) else null, gender, phoneNumber, if(email == getUser().email) null else email, city, state
            )
            networkClient.updateUser(item)
        }
        emit(response)
    }

    /**
     * Falls back to EMAIL both when no type is stored and when the stored type matches no entry.
     */
    fun getRegisterType(): RegisterType {
        val type= getUser().registerType?:RegisterType.EMAIL.type
        return  RegisterType.entries.find { it.type==type }?:RegisterType.EMAIL
    }

    fun getSelectedStateOrCity(type: SelectionType): String {
        return if(type==SelectionType.STATE){
                state
        } else{
            city
        }
    }

    fun getSelectedState(type: SelectionType): String {
        return if(type==SelectionType.CITY){
            state
        } else{
            ""
        }
    }

    /**
     * Any type other than STATE writes the city.
     */
    fun setStateOrCity(type: SelectionType, selection: String) {
        if(type==SelectionType.STATE){
            state=selection
        } else{
            city=selection
        }
    }

    /**
     * Removes only dashes, parentheses and spaces, so "(555) 123-4567" becomes "5551234567".
     * Characters such as '+' or '.' are kept.
     */
    fun filterPhoneNumber(phone: String): String {
        return phone.filterNot { it in listOf('-', '(', ')', ' ') }
    }
}
