/*
 * Backs the delete-account dialog by holding the typed password, checking that it is not empty,
 * and sending a delete request that uses either the password or a social token. Each operation
 * returns a LiveData from the liveData builder, which emits one value once it is observed. The
 * password must be set before validatePassword or deleteUser is observed.
 */
package com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.DeleteAccountResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.DeleteAccountRequest
import com.galnozo.soullink.models.request.DeleteAccountSocialRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.validatePasswordEmpty
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(private val networkClient: NetworkClient,private val soulPreferences: SoulPreferences):ViewModel(){
    /**
     * Both validatePassword and deleteUser read this value when their LiveData starts running.
     */
    var password: String = ""

    fun getUser(): User = soulPreferences.user

    fun validatePassword(context: Context) = liveData {
    val errorMsg = password.validatePasswordEmpty(context)
        // A null emission means the password passed the check, so observers treat null as no
        // error.
        if(errorMsg.isEmpty())
            emit(null)
        else
            emit(ValidationErrorModel(ErrorType.PASSWORD,errorMsg))
    }


    // Falls back to EMAIL when the user's register type is missing or unknown
    fun getRegisterType() = RegisterType.values().firstOrNull { it.type == (getUser().registerType ?: RegisterType.EMAIL.type) } ?: RegisterType.EMAIL

    fun deleteUser(): LiveData<ResponseState<ApiResponse<DeleteAccountResponse>>> = liveData{
        // The request is sent once the returned LiveData gains an active observer, and the result
        // is emitted as a single ResponseState.
        val state = ApiHandler.safeApiCall {
            networkClient.deleteUser(DeleteAccountRequest(password))
        }
        emit(state)
    }

    fun deleteUserSocial(token: String): LiveData<ResponseState<ApiResponse<DeleteAccountResponse>>> = liveData{
        // Sends the given token in place of the password.
        val state = ApiHandler.safeApiCall {
            networkClient.deleteUserSocial(DeleteAccountSocialRequest(token))
        }
        emit(state)
    }
}
