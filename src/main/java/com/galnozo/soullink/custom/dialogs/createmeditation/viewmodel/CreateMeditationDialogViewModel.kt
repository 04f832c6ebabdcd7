/*
 * Builds a meditation from up to three selected media files (audio, video, frequency wave), sends
 * it to the server, and can also merge or cancel one. Callers set the file fields, title and
 * duration type first, then observe the LiveData from createMeditation, which runs the request
 * only once observed and emits the result wrapped by ApiHandler.safeApiCall. Each create or merge
 * block stores a fresh random uniqueIdentifier, and cancelMeditation later sends that value.
 * Create and merge run under ongoingRequestJob, a child of this scope's Job.
 */
package com.galnozo.soullink.custom.dialogs.createmeditation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.request.CreateMeditationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CreateMeditationDialogViewModel @Inject constructor(
    var networkClient: NetworkClient,
    private var soulPreferences: SoulPreferences,
) : ViewModel() {

    var audioFile: SoulFilesItem? = null
    var videoFile: SoulFilesItem? = null
    var frequencyWaveFile: SoulFilesItem? = null

    var uniqueIdentifier = ""
    var title: String = ""
    var durationType: DurationType = DurationType.TWELVE_MINUTES

    /**
     * Its Job is the parent for every job that ongoingRequestJob hands out, whether the stored one
     * or a fresh replacement.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    // To hold the ongoing job; a fresh one is handed out once it is no longer active
    var ongoingRequestJob: CompletableJob = Job(coroutineScope.coroutineContext[Job])
        get() = if (field.isActive) field else Job(coroutineScope.coroutineContext[Job])

    /**
     * Reads the stored user from preferences, which may be null.
     */
    fun getUser(): User? {
        return soulPreferences.user
    }


    fun createMeditation(): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> {
        return liveData(ongoingRequestJob) {
            // Generated when the LiveData block starts running, not when createMeditation is
            // called, so an unobserved result leaves the previous identifier in place.
            uniqueIdentifier = UUID.randomUUID().toString()
            val state: ResponseState<ApiResponse<SoulCollectionItem>> =
                ApiHandler.safeApiCall {
                    networkClient.createMeditation(
                        CreateMeditationRequest(
                            audioFile?.id?.toString(),
                            videoFile?.id?.toString(),
                            frequencyWaveFile?.id?.toString(),
                            title,
                            videoFile?.category ?: audioFile?.category
                            ?: frequencyWaveFile?.category
                            ?: "",
                            "",
                            videoFile?.image ?: audioFile?.image ?: frequencyWaveFile?.image ?: "",
                            videoFile?.thumbnail ?: audioFile?.thumbnail
                            ?: frequencyWaveFile?.thumbnail ?: "",
                            durationType.duration.toFloat(),
                            uniqueIdentifier,
                            "",
                            getAllUniqueTags()
                        )
                    )
                }
            emit(state)
        }
    }

    /**
     * Gathers tag ids in the order video, audio, frequency wave and skips null ids; map is used
     * only for its side effect of adding to idList.
     */
    private fun getAllUniqueTags(): ArrayList<Int> {
        val idList = arrayListOf<Int>()
        videoFile?.tags?.map {
            it.id?.let { id ->
                idList.add(id)
            }
        }

        audioFile?.tags?.map {
            it.id?.let { id ->
                idList.add(id)
            }
        }


        frequencyWaveFile?.tags?.map {
            it.id?.let { id ->
                idList.add(id)
            }
        }

        // Returns a new empty list for 0 ids, the list as is for 1, and otherwise drops duplicates
        // keeping first occurrences, so [3, 5, 3] becomes [3, 5].
        return when (idList.size) {
            0 -> {
                arrayListOf()
            }

            1 -> {
                idList
            }

            else -> {
                ArrayList(idList.distinct())
            }
        }
    }

    fun mergeMeditation(id: Int): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> {
        return liveData(ongoingRequestJob) {
            // Replaces the identifier from any earlier create, so a later cancel refers to this
            // merge request.
            uniqueIdentifier = UUID.randomUUID().toString()
            val state: ResponseState<ApiResponse<SoulCollectionItem>> =
                ApiHandler.safeApiCall { networkClient.mergeMeditation(id) }
            emit(state)
        }
    }


    /**
     * True only when audio is the sole selection.
     */
    fun isOnlyAudioSelected(): Boolean {
        return audioFile != null && videoFile == null && frequencyWaveFile == null
    }

    fun isOnlyVideoSelected(): Boolean {
        return audioFile == null && videoFile != null && frequencyWaveFile == null
    }


    /**
     * Not run under ongoingRequestJob, and sends whatever uniqueIdentifier holds, which is an
     * empty string if no create or merge block has run yet.
     */
    fun cancelMeditation(): LiveData<ResponseState<ApiResponse<Any>>> {
        return liveData {
            // Asks the server to cancel the meditation currently being created
            val state: ResponseState<ApiResponse<Any>> = ApiHandler.safeApiCall {
                networkClient.cancelOnGoingMeditation(uniqueIdentifier)
            }
            emit(state)
        }
    }

}
