/*
 * Holds the signup form's state and turns it into network requests. The setters fill the private
 * fields, validateField checks them field by field, and createAccount sends them. The photo steps
 * then pick a source with getFile or socialImageUrl, upload it, and pass the resulting file name
 * to updateAccount. updateAccount takes every other profile value from the user stored in
 * soulPreferences. Each operation returns a liveData whose block runs when it is first observed,
 * so it reads the field values at that moment, not at call time.
 */
package com.galnozo.soullink.ui.fragments.createaccount.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.FileUploadResponseModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.RegisterRequestItem
import com.galnozo.soullink.models.request.UpdateRequestItem
import com.galnozo.soullink.models.request.UserImageRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.comparePasswordToOtherInformation
import com.galnozo.soullink.utils.isPasswordSameAsConfirmPassword
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.sizeInMb
import com.galnozo.soullink.utils.toFile
import com.galnozo.soullink.utils.toMultipart
import com.galnozo.soullink.utils.validateEmail
import com.galnozo.soullink.utils.validateFullName
import com.galnozo.soullink.utils.validatePassword
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject

class SignupViewModel @Inject constructor(
    private val networkClient: NetworkClient
) : ViewModel() {

    /**
     * Field-injected after construction, so any call that reads it before injection fails with an
     * uninitialized lateinit error.
     */
    @Inject
    lateinit var soulPreferences: SoulPreferences

    private var email : String = ""

    private var fullName : String = ""

    private var password : String = ""

    private var confirmPassword : String = ""

    private var isPrivacyPolicyChecked = false

    var selectedPhoto: Uri? = null

    var socialImageUrl : String? = null

    /**
     * When both this and selectedPhoto are set, getFile returns this one.
     */
    var selectedFile: File? = null

    /**
     * Emits Loading first, then whatever safeApiCall returns, so observers always see two
     * emissions.
     */
    fun createAccount() = liveData<ResponseState<ApiResponse<UserAuth>>>{
        emit(ResponseState.Loading)
        emit(ApiHandler.safeApiCall {
            networkClient.createAccount(
                RegisterRequestItem(
                    email = email,
                    fullName = fullName,
                    password = password,
                    confirmPassword= confirmPassword,
                    firebaseToken = soulPreferences.firebaseToken
                )
            )
        })
    }

    /**
     * Emits one ValidationErrorModel per failing field, in the order full name, email, password,
     * confirm password. A fully valid form ends with either a privacy error or null. An invalid
     * form emits no final null, so observers must treat the absence of null as failure.
     */
    fun validateField(context: Context) = liveData {
        val emailMessage = email.validateEmail(context)
        val fullNameMessage = fullName.validateFullName(context)
        val passwordMessage = password.validatePassword(context)
        val confirmPasswordMessage = confirmPassword.isPasswordSameAsConfirmPassword(context,password)

        var isValid = true

        if (fullNameMessage.isNotEmpty()) {
            isValid = false
            emit(ValidationErrorModel(ErrorType.FULL_NAME, fullNameMessage))
        }

        if (emailMessage.isNotEmpty()) {
            isValid = false
            emit(ValidationErrorModel(ErrorType.EMAIL, emailMessage))
        }

        if (passwordMessage.isNotEmpty()) {
            isValid = false
            emit(ValidationErrorModel(ErrorType.PASSWORD, passwordMessage))
        } else {

            //If validation is correct, we would want to ensure that password doesn't contain
            //some information the user already filled.
            //It must be the last rule we defined.
            var shouldEmit = false

            // The full-name comparison runs only when the name itself is valid. Its result takes
            // priority over the email comparison.
            if (fullNameMessage.isEmpty()) {
                val fullNameHasPasswordMessage =
                    password.comparePasswordToOtherInformation(context, fullName)
                if (fullNameHasPasswordMessage.isNotEmpty()) {

                    shouldEmit = true
                    isValid = false
                    emit(ValidationErrorModel(ErrorType.PASSWORD, fullNameHasPasswordMessage))
                }
            }

            if (!shouldEmit && emailMessage.isEmpty()) {
                val emailHasPasswordMessage =
                    password.comparePasswordToOtherInformation(context, email.split("@")[0]) //Get anything before "@" in the email
                if (emailHasPasswordMessage.isNotEmpty()) {
                    shouldEmit = true
                    isValid = false
                    emit(ValidationErrorModel(ErrorType.PASSWORD, emailHasPasswordMessage))
                }
            }

            if (!shouldEmit) {
                //As it is a correct one, we would want to emit the password message,
                // so UI can show proper UI by this message
                emit(ValidationErrorModel(ErrorType.PASSWORD, passwordMessage))
            }
        }

        if (confirmPasswordMessage.isNotEmpty()) {
            isValid = false
            emit(ValidationErrorModel(ErrorType.CONFIRM_PASSWORD, confirmPasswordMessage))
        }

        // The privacy check is reported only when every field passed. An invalid form with an
        // unchecked box shows only the field errors.
        if (isValid && !isPrivacyPolicyChecked) {
            emit(ValidationErrorModel(ErrorType.IS_PRIVACY_CHECKED, "You need to agree to the Terms and Conditions to proceed"))
        } else if(isValid){
            emit(null)
        }
    }

    fun setFullName(_fullName: String) {
        fullName = _fullName
    }

    fun setEmail(_email: String) {
        email = _email
    }

    fun setPassword(_password: String) {
        password = _password
    }

    fun setConfirmPassword(_confirmPassword: String) {
        confirmPassword = _confirmPassword
    }

    /**
     * Toggles rather than sets, so it must be called exactly once per checkbox change or the flag
     * falls out of step with the UI.
     */
    fun setIsPrivacyPolicy() {
        isPrivacyPolicyChecked = !isPrivacyPolicyChecked
    }

    /**
     * Compresses the file first and checks the size of the compressed result. A result of 10 MB or
     * more yields a local Failure with code 400, and no request is sent. Unlike createAccount, it
     * emits no Loading.
     */
    fun uploadPhoto(context : Context, file : File) = liveData<ResponseState<ApiResponse<FileUploadResponseModel>>> {
        val compressedImageFile = Compressor.compress(context, file)
        val length: Long = sizeInMb(compressedImageFile)
        if(length >= 10) {
            emit(ResponseState.Failure(false, 400, null, "File size cannot be more than 10 MB")) ;return@liveData
        }
        emit(ApiHandler.safeApiCall { networkClient.uploadProfileImage(image = compressedImageFile.toMultipart()) })
    }

    /**
     * Prefers selectedFile and only converts selectedPhoto when no file is set. It returns null
     * when neither is set.
     */
    fun getFile(context: Context) : File? {
        var file = selectedFile
        if(file==null){
            file = if(selectedPhoto!=null) selectedPhoto?.toFile(context) else null
        }
        return file
    }

    /**
     * Resends the stored user's profile values unchanged, with only the image replaced by
     * fileName. A null fileName sends a null image.
     */
    fun updateAccount(fileName : String?)  = liveData<ResponseState<ApiResponse<User>>>{
        emit(ResponseState.Loading)
        emit(ApiHandler.safeApiCall {
            networkClient.updateUser(
                UpdateRequestItem(
                    fullName = soulPreferences.user.fullName,
                    image = fileName,
                    dob = soulPreferences.user.dob,
                    gender = soulPreferences.user.gender,
                    phone = soulPreferences.user.phone,
                    countryCode = soulPreferences.user.countryCode,
                    timezone = soulPreferences.user.timeZone
                )
            )
        })
    }

    /**
     * Replaces the stored user, which is what a later updateAccount reads its profile values from.
     */
    fun updateUser(data : User){
        soulPreferences.user = data
    }

    fun uploadSocialImage() = liveData<ResponseState<ApiResponse<FileUploadResponseModel>>>{
        //We need to remove the "=s96-c" size suffix from the url,
        //as social profile image urls can carry it
        val socialImageUrlMod = (socialImageUrl ?: "").replace("=s96-c","")
        emit((ApiHandler.safeApiCall { networkClient.socialUserImageUpload(UserImageRequest(socialImageUrl = socialImageUrlMod)) }))
    }

    /**
     * Returns true when either photo source is set.
     */
    fun isFileSelected() : Boolean = (selectedPhoto!=null || selectedFile!=null)

    /**
     * Mutates the passed object, clearing isGuest before storing it, so the caller's instance
     * changes too.
     */
    fun setLogin(userAuth: UserAuth){
        userAuth.isGuest = false
        soulPreferences.loginResponse = userAuth
    }
}
