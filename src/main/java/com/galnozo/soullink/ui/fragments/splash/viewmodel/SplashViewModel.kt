/*
 * Backs the splash screen by exposing the configuration fetch and the reset-link check as LiveData
 * streams, which wrap NetworkClient calls through ApiHandler.safeApiCall, and by reading the login
 * and guest flags from SoulPreferences.
 */
package com.galnozo.soullink.ui.fragments.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.ConfigurationModel
import com.galnozo.soullink.models.request.CheckPasswordRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private var networkClient: NetworkClient,
    val soulPreferences: SoulPreferences
) : ViewModel() {


    /**
     * Each call builds a new LiveData, so the request runs again for every caller; observers see
     * Loading first, then the wrapped result.
     */
    fun getConfiguration(): LiveData<ResponseState<ApiResponse<ConfigurationModel>>> = liveData {
        emit(ResponseState.Loading)
        emit(
            ApiHandler.safeApiCall {
                networkClient.getConfigurations()
            }
        )
    }

    /**
     * Unlike getConfiguration, this emits no Loading state, so observers get only the single
     * result.
     */
    fun checkExpireResetLink(hash:String, email:String): LiveData<ResponseState<ApiResponse<String>>> = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.checkResetPasswordLink(CheckPasswordRequest(hash, email))
            }
        )
    }

    fun isLoggedIn() = soulPreferences.isLoggedIn()
    fun isGuest() = soulPreferences.isGuestUser()

}
