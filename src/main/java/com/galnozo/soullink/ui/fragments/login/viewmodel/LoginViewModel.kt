/*
 * Backs the login screen: the UI writes the typed credentials into email and password, and each
 * action returns a fresh LiveData whose block runs once it is observed. Network calls go through
 * ApiHandler.safeApiCall; login, logout and getUser emit ResponseState.Loading before the result,
 * while the other calls emit only the result. Social requests take email, name and photo from the
 * first Firebase provider entry that carries each value. soulPreferences is field-injected, so it
 * must be set before any method that reads it.
 */
package com.galnozo.soullink.ui.fragments.login.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.firebase.auth.FirebaseAuth
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.GuestLoginRequest
import com.galnozo.soullink.models.request.LoginRequest
import com.galnozo.soullink.models.request.SocialLoginRequest
import com.galnozo.soullink.models.request.SocialRegisterRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateEmailEmpty
import com.galnozo.soullink.utils.validatePasswordEmpty
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    internal val networkClient: NetworkClient
) : ViewModel() {

    @Inject
    lateinit var soulPreferences: SoulPreferences
    private val firebaseAuth = FirebaseAuth.getInstance()

    var email = ""
    var password = ""

    /**
     * Can emit twice, first the email error and then the password error. For example, an empty
     * email with password "x" emits only the EMAIL error and never null, because isValid is
     * already false.
     */
    fun validateField(context: Context) = liveData {
        var isValid = true
        val emailError = email.validateEmailEmpty(context)
        val passwordError = password.validatePasswordEmpty(context)

        if (emailError.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.EMAIL, emailError))
            isValid = false
        }

        // null signals that both fields passed validation
        if (passwordError.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.PASSWORD, passwordError))
        } else if (isValid) {
            emit(null)
        }
    }

    /**
     * The FCM token is read from preferences when the block runs, not when the ViewModel is
     * created.
     */
    fun performLogin() = liveData {
        val loginRequest = LoginRequest(
            fcmToken = soulPreferences.firebaseToken,
            platform = "android",
            email = email,
            password = password
        )
        emit(ResponseState.Loading)
        val responseState = ApiHandler.safeApiCall {
            networkClient.loginUer(loginRequest)
        }
        emit(responseState)
    }

    fun performLogout() = liveData {
        emit(ResponseState.Loading)
        val response = ApiHandler.safeApiCall {
            networkClient.logoutUer()
        }
        emit(response)
    }

    fun getUser() = liveData {
        emit(ResponseState.Loading)
        val res = ApiHandler.safeApiCall {
            networkClient.getUser()
        }
        emit(res)
    }

    /**
     * The token is sent as socialId, and the email may be null when no provider has one, which
     * isEmailEmpty reports.
     */
    fun callSocialLoginApi(token: String) = liveData {
        val loginRequest = ApiHandler.safeApiCall {
            networkClient.authLoginSocial(getUserInfo(token))
        }
        emit(loginRequest)
    }

    fun setLoginData(result: UserAuth) {
        soulPreferences.loginResponse = result
    }

    /**
     * Uses the same provider lookups as social login and also sends the display name, which falls
     * back to "" when none is set.
     */
    fun callSocialRegisterApi(token: String) = liveData {
        val registerData = ApiHandler.safeApiCall {
            networkClient.authRegisterSocial(getRegisterUserInfo(token))
        }
        emit(registerData)
    }

    private fun getRegisterUserInfo(token: String): SocialRegisterRequest {
        return SocialRegisterRequest(
            email = getSocialEmail(),
            fcmToken = soulPreferences.firebaseToken,
            fullName = getSocialDisplayName(),
            platform = "android",
            socialId = token,
        )
    }

    /**
     * Returns "" when nobody is signed in or no provider entry has a photo URL.
     */
    fun getSocialImage(): String {
        return firebaseAuth.currentUser?.providerData
            ?.firstOrNull { it.photoUrl != null }?.photoUrl?.toString()
            ?: ""
    }

    private fun getSocialDisplayName(): String {
        return firebaseAuth.currentUser?.providerData
            ?.firstOrNull { !it.displayName.isNullOrEmpty() }?.displayName
            ?: ""
    }

    fun isEmailEmpty(): Boolean {
        return getSocialEmail().isNullOrEmpty()
    }

    private fun getUserInfo(token: String): SocialLoginRequest {
        return SocialLoginRequest(
            email = getSocialEmail(),
            fcmToken = soulPreferences.firebaseToken,
            platform = "android",
            socialId = token
        )
    }

    /**
     * Returns null when nobody is signed in or every provider entry has a null or empty email.
     */
    private fun getSocialEmail(): String? {
        return firebaseAuth.currentUser?.providerData?.firstOrNull { !it.email.isNullOrEmpty() }?.email
    }

    /**
     * onDone receives "" when nobody is signed in (called synchronously), when the task fails or
     * when the token is null. Otherwise it receives the token asynchronously, and
     * getIdToken(false) reuses a cached token rather than forcing a refresh.
     */
    fun getAccessToken(onDone: (String) -> Unit) {
        val result = firebaseAuth.currentUser?.getIdToken(false)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result.token?.let(onDone) ?: onDone("")
            } else {
                onDone("")
            }
        }

        if (result == null) {
            onDone("")
        }
    }

    fun isLoggedIn() = soulPreferences.isLoggedIn()

    fun isGuest() = soulPreferences.isGuestUser()

    fun setUserLocally(user: User) {
        soulPreferences.user = user
    }

    /**
     * A null stored registerType is treated as EMAIL's type, and a value that matches no entry
     * also falls back to EMAIL.
     */
    fun getRegisterType() : RegisterType {
        val type = RegisterType.entries.firstOrNull {
            it.type == (soulPreferences.user.registerType ?: RegisterType.EMAIL.type)
        }
        return type ?: RegisterType.EMAIL
    }

    /**
     * The device id is read inside the call block, so the stored value at request time is sent.
     */
    fun createGuestSignInApi() = liveData {
        val guestData = ApiHandler.safeApiCall {
            val deviceToken = soulPreferences.deviceId
            networkClient.authGuestLogin(GuestLoginRequest(deviceId = deviceToken, platform = "android"))
        }
        emit(guestData)
    }

    fun getSubscription() = liveData {
        val res = ApiHandler.safeApiCall {
            networkClient.getSubscription()
        }
        emit(res)
    }
}
