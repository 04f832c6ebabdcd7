/*
 * Holds the dialog's meditation title and profile goal, checks them and sends them to the server.
 * The caller sets meditationId, title or goalTitle first, because each method reads these fields
 * only when its LiveData becomes active. The check methods emit null for an empty validator
 * message and an error model otherwise. The update methods wrap the NetworkClient call in
 * ApiHandler.safeApiCall and emit its single ResponseState.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.TitleUpdateRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.validateMeditationTitle
import com.galnozo.soullink.utils.validateProfileGoal
import javax.inject.Inject

class EditMeditationTitleViewModel @Inject constructor(val networkClient: NetworkClient) :
    ViewModel() {
    /**
     * Sent as a string by updateMeditationTitle, and stays 0 unless the caller assigns an id.
     */
    var meditationId: Int = 0
    var title = ""
    var goalTitle = ""
    fun validateTitle(context: Context): LiveData<ValidationErrorModel?> =
        liveData {
            val error = title.validateMeditationTitle(context)
            // An empty message means the title passed, so observers receive null for no error.
            if (error.isEmpty()) {
                emit(null)
            } else {
                emit(ValidationErrorModel(ErrorType.FULL_NAME, error))
            }
        }

    fun validateGoalTitle(context: Context): LiveData<ValidationErrorModel?> =
        liveData {
            val error = goalTitle.validateProfileGoal(context)
            if (error.isEmpty()) {
                emit(null)
            } else {
                emit(ValidationErrorModel(ErrorType.FULL_NAME, error))
            }
        }

    fun updateMeditationTitle(): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> =
        liveData {
            emit(
                ApiHandler.safeApiCall {
                    networkClient.updateMeditationTitle(
                        meditationId.toString(),
                        TitleUpdateRequest(title),
                    )
                },
            )
        }

    fun updateProfileGoal(): LiveData<ResponseState<ApiResponse<Any>>> =
        liveData {
            emit(
                ApiHandler.safeApiCall { networkClient.setProfileGoal(goalTitle.toInt()) },
            )
        }
}
