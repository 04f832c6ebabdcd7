/*
 * Gives the main screen its network calls, its session checks and its deep-link state, built on an
 * injected network client, preference store and analytics handler. Each API method returns a fresh
 * lifecycle-aware LiveData whose block makes one call through ApiHandler.safeApiCall and emits the
 * resulting state once. Deep-link data is loaded from preferences at construction, and setArgs
 * then overwrites it with navigation arguments before hasDeepLinkData is checked. The messaging
 * token is requested once at construction and handed to callers through getToken, whose result can
 * feed updateDeviceInfo.
 */
package com.galnozo.soullink.ui.fragments.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DeviceInfoRequest
import com.galnozo.soullink.managers.VideoPlayTimer
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.request.GuestLoginRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.ui.fragments.main.MainFragmentArgs
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONException

@HiltViewModel
class MainViewModel
@Inject
constructor(
    private val networkClient: NetworkClient,
    val soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
    ) : ViewModel() {
    // Requested once when the ViewModel is created, so every getToken call shares this one task
    // instead of starting a new request.
    private val tokenTask: Task<String> = FirebaseMessaging.getInstance().token
    var isApiResponseCount = 0
    var notificationType: String? = ""

    private var videoPlayTimer = VideoPlayTimer(10000L)
    var meditationSessionId: String = ""

    // Read once at construction; if preferences hold no model, an empty DeepLinkModel is used so
    // later field writes never hit null.
    val deepLinkData: DeepLinkModel = soulPreferences.getDeepLinkModel() ?: DeepLinkModel()

    // The request body takes the device id from preferences and a fixed platform value.
    fun createGuestSignInApi(): LiveData<ResponseState<ApiResponse<UserAuth>?>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.authGuestLogin(
                    GuestLoginRequest(
                        deviceId = soulPreferences.deviceId,
                        platform = "android"
                    )
                )
            }
            // The liveData block only runs while the returned LiveData has an active observer, so
            // the request starts on observation, not when this method is called.
            emit(state)
        }
    }

    // Like the other calls, this emits a single state and does not clear any local session data
    // itself.
    fun performLogout(): LiveData<ResponseState<Unit>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.logoutUer()
            }
            emit(state)
        }
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    // If the task has already finished, a newly added listener is still called, so calling this
    // late still delivers the token.
    fun getToken(onSuccess: (token: String) -> Unit) {
        tokenTask.addOnCompleteListener(OnCompleteListener<String> { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            val token: String = task.result
            onSuccess(token)
        })
    }

    // Both methods act on the one shared timer instance, so start and stop must be paired across
    // the screen's lifecycle.
    fun startWatchTime(callSessionApi: () -> Unit) {
        videoPlayTimer.start {
            callSessionApi()
        }
    }

    fun stopWatchTime() {
        videoPlayTimer.stop()
    }

    // The session id, meditation id and stored device id are all sent together to resume playback.
    fun resumeMeditationSession(id: String, meditationId: Int): LiveData<ResponseState<ApiResponse<SingleMeditationPlay>?>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.resumeMeditationSession(id, meditationId, soulPreferences.deviceId)
            }
            emit(state)
        }
    }

    fun updateDeviceInfo(token: String): LiveData<ResponseState<Unit>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.updateDeviceInfo(DeviceInfoRequest(token))
            }
            emit(state)
        }
    }

    fun setArgs(args: MainFragmentArgs) {
        // Copy the navigation arguments into the deep link data
        deepLinkData.responseMediaId = args.mediaId
        deepLinkData.responseMediaType = args.mediaType
        deepLinkData.responseMediaTitle = args.mediaTitle
        deepLinkData.responseMeditationId = args.meditationId
        deepLinkData.responseNoteId = args.noteId
        // Runs after every field is assigned, because the path is derived from those values.
        deepLinkData.setResponsePathFromValues()
    }

    // Gives a meaningful answer only after setArgs or the stored model has filled the fields.
    fun hasDeepLinkData(): Boolean = deepLinkData.hasData()

    fun getMeditationInfo(id: Int): LiveData<ResponseState<ApiResponse<SoulCollectionItem>?>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.getSharedMeditation(id)
            }
            emit(state)
        }
    }

    fun getNoteInfo(id: Int): LiveData<ResponseState<ApiResponse<Notes>>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.getNote(id)
            }
            emit(state)
        }
    }

    fun getMediaInfo(id: Int): LiveData<ResponseState<ApiResponse<SoulFilesItem>?>> {
        return liveData {
            val state = ApiHandler.safeApiCall {
                networkClient.getMedia(id)
            }
            emit(state)
        }
    }

    fun isSubscribed(): Boolean = soulPreferences.isSubscribedUser()

    // Declared so that Java callers see the JSONException that the analytics call may raise.
    @Throws(JSONException::class)
    fun triggerEventForLastScreen(lastScreenName: String) {
        mixPanelHandler.triggerLastScreenEvent(lastScreenName)
    }

}
