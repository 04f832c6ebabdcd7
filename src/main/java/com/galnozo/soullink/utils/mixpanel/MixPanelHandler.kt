package com.galnozo.soullink.utils.mixpanel

import android.content.Context

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.getCurrentDate
import com.galnozo.soullink.utils.preferences.SoulPreferences

import org.json.JSONException
import org.json.JSONObject

/**
 * The MixPanelHandler class is responsible for managing the MixPanel analytic handler SDK.
 *
 * @property soulPreferences The SoulPreferences object for accessing user preferences.
 * @constructor Creates a MixPanelHandler instance.
 * @property mixpanel The MixPanelAPI object for tracking events.
 */
class MixPanelHandler(context: Context, private val soulPreferences: SoulPreferences) {

    /**
     * getInstance returns one shared instance per token, so every handler built in the process
     * works on the same identity and queue.
     */
    private val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    /**
     * Login to MixPanel API
     * */
    fun login() {
        // Resetting first drops the previous user's distinct id and stored properties. Without it,
        // the profile set below could merge into the prior user's data.
        logout()
        val isGuestUser = soulPreferences.isGuestUser()
        val user = soulPreferences.user
        var id = ""
        var name = ""
        var email = ""
        var registeredType = ""
        var age = ""
        var gender = ""

        if (isGuestUser) {
            // A guest with no stored login id falls back to an empty string.
            id = soulPreferences.loginResponse.id ?: ""
            registeredType = RegisterType.EMAIL.type
            // Every guest gets this same name and email, so guest profiles can only be told apart
            // by id.
            name = "Guest"
            email = "guest@guest.com"
            age = ""
            gender = ""
        } else {
            id = user.id.toString()
            name = user.fullName ?: ""
            email = user.email ?: ""
            // For non-guests these come straight from preferences, unchanged.
            registeredType = soulPreferences.getUserRegisteredType() ?: ""
            age = soulPreferences.getUserAge() ?: ""
            gender = soulPreferences.getUserGender() ?: ""
        }

        // Identify must run before the people calls so the properties below attach to this id.
        mixpanel.identify(id)
        val peopleProperties = mixpanel.people
        peopleProperties.set(MixPanelConstants.KEY_NAME, name)
        // Stored as a boolean, while every other profile value here is a string.
        peopleProperties.set(MixPanelConstants.KEY_IS_GUEST, isGuestUser)
        peopleProperties.set(MixPanelConstants.KEY_EMAIL, email)
        peopleProperties.set(MixPanelConstants.KEY_LOGGED_IN_AS, registeredType)
        peopleProperties.set(MixPanelConstants.KEY_AGE, age)
        peopleProperties.set(MixPanelConstants.KEY_GENDER, gender)
    }

    /**
     * Logout of MixPanel API
     * */
    fun logout() {
        mixpanel.reset()
    }

    /**
     * Trigger event for a started meditation session
     *
     * @param item The SoulCollectionItem object representing the meditation item.
     */
    fun triggerMeditationSessionStartedEvent(item: SoulCollectionItem) {
        //Creating json object to add data
        val jsonObject = JSONObject()

        //Meditation details
        jsonObject.put(MixPanelConstants.KEY_MEDITATION_ID, item.id)
        // Android's JSONObject.put removes the key when the value is null, so a null title leaves
        // it out rather than sending null.
        jsonObject.put(MixPanelConstants.KEY_MEDITATION_TITLE, item.title)

        //Add audio details if available
        item.audio?.id?.let {
            // toInt() sends the id as a number. The audio played and viewed events send the same
            // key as a string.
            jsonObject.put(MixPanelConstants.KEY_AUDIO_ID, it.toInt())
        }
        item.audio?.title?.let {
            jsonObject.put(MixPanelConstants.KEY_AUDIO_TITLE, it)
        }

        //Add video details if available
        item.video?.id?.let {
            // Each media block is independent, so an item with only a video sends no audio or
            // frequency keys.
            jsonObject.put(MixPanelConstants.KEY_VIDEO_ID, it.toInt())
        }
        item.video?.title?.let {
            jsonObject.put(MixPanelConstants.KEY_VIDEO_TITLE, it)
        }

        //Add frequency details if available
        item.frequencyWave?.id?.let {
            jsonObject.put(MixPanelConstants.KEY_FREQUENCY_ID, it.toInt())
        }
        item.frequencyWave?.title?.let {
            jsonObject.put(MixPanelConstants.KEY_FREQUENCY_TITLE, it)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_MEDITATION_SESSION_STARTED, jsonObject)
    }


    /**
     * Trigger event for a completed meditation session
     *
     * @param item The SoulCollectionItem object representing the meditation item.
     */
    fun triggerMeditationSessionCompletedEvent(item: SoulCollectionItem) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            //Meditation details
            put(MixPanelConstants.KEY_MEDITATION_ID, item.id)
            // Builds the same payload as the started event. Keep both in step so start and
            // completion rows can be joined.
            put(MixPanelConstants.KEY_MEDITATION_TITLE, item.title)

            //Add audio details if available
            item.audio?.id?.let {
                put(MixPanelConstants.KEY_AUDIO_ID, it.toInt())
            }
            item.audio?.title?.let {
                put(MixPanelConstants.KEY_AUDIO_TITLE, it)
            }

            //Add video details if available
            item.video?.id?.let {
                put(MixPanelConstants.KEY_VIDEO_ID, it.toInt())
            }
            item.video?.title?.let {
                put(MixPanelConstants.KEY_VIDEO_TITLE, it)
            }

            //Add frequency details if available
            item.frequencyWave?.id?.let {
                put(MixPanelConstants.KEY_FREQUENCY_ID, it.toInt())
            }
            item.frequencyWave?.title?.let {
                put(MixPanelConstants.KEY_FREQUENCY_TITLE, it)
            }
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_MEDITATION_SESSION_COMPLETED, jsonObject)
    }

    /**
     * Trigger event for a played audio track
     *
     * @param audioId The audio id
     * @param audioTitle The audio title
     * @param startDuration The start time
     * @param endDuration The end time
     */
    fun triggerAudioTrackPlayedEvent(
        audioId: String,
        audioTitle: String,
        startDuration: Int,
        endDuration: Int
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // Ids here arrive as strings and are sent unchanged.
            put(MixPanelConstants.KEY_AUDIO_ID, audioId)
            put(MixPanelConstants.KEY_AUDIO_TITLE, audioTitle)
            // Values are sent as given; no unit conversion or range check is applied.
            put(MixPanelConstants.KEY_START_TIME, startDuration)
            put(MixPanelConstants.KEY_END_TIME, endDuration)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_AUDIO_TRACK_PLAYED, jsonObject)
    }


    /**
     * Trigger event for a played video track
     *
     * @param videoID The video id
     * @param videoTitle The video title
     * @param startDuration The start time
     * @param endDuration The end time
     */
    fun triggerVideoTrackPlayedEvent(
        videoID: String,
        videoTitle: String,
        startDuration: Int,
        endDuration: Int
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_VIDEO_ID, videoID)
            put(MixPanelConstants.KEY_VIDEO_TITLE, videoTitle)
            put(MixPanelConstants.KEY_START_TIME, startDuration)
            put(MixPanelConstants.KEY_END_TIME, endDuration)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_VIDEO_TRACK_PLAYED, jsonObject)
    }

    /**
     * Trigger event for a viewed audio
     *
     * @param audioId The audio id
     * @param audioTitle The audio title
     */
    fun triggerAudioViewedEvent(
        audioId: String,
        audioTitle: String
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_AUDIO_ID, audioId)
            put(MixPanelConstants.KEY_AUDIO_TITLE, audioTitle)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_AUDIO_VIEWED, jsonObject)
    }

    /**
     * Trigger event for a viewed video
     *
     * @param videoID The video id
     * @param videoTitle The video title
     */
    fun triggerVideoViewedEvent(
        videoID: String,
        videoTitle: String
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_VIDEO_ID, videoID)
            put(MixPanelConstants.KEY_VIDEO_TITLE, videoTitle)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_VIDEO_VIEWED, jsonObject)
    }

    /**
     * Trigger event for a used frequency
     *
     * @param title The frequency title
     * @param id The frequency id
     */
    fun triggerFrequencyUsedEvent(
        title: String?,
        id: Int?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // Null id or title removes the key, so the event may arrive with neither.
            put(MixPanelConstants.KEY_FREQUENCY_ID, id)
            put(MixPanelConstants.KEY_FREQUENCY_TITLE, title)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_FREQUENCY_USED, jsonObject)
    }

    /**
     * Trigger event for the time spent watching meditation
     *
     * @param id The meditation id
     * @param title The meditation title
     * @param audioId The audio id
     * @param videoId The video id
     * @param frequencyId The frequency id
     * @param audioTitle The audio title
     * @param videoTitle The video title
     * @param frequencyTitle The frequency title
     * @param elapsedTime The elapsed time
     */
    fun triggerTimeSpentWatchingMeditationEvent(
        id: Int?,
        title: String,
        audioId: Int?,
        videoId: Int?,
        frequencyId: Int?,
        audioTitle: String?,
        videoTitle: String?,
        frequencyTitle: String?,
        elapsedTime: String = ""
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            //Meditation details
            put(MixPanelConstants.KEY_MEDITATION_ID, id)
            put(MixPanelConstants.KEY_MEDITATION_TITLE, title)

            //Audio details
            audioId?.let {
                put(MixPanelConstants.KEY_AUDIO_ID, it)
                // The title goes in only when the id is present, so a title without an id is
                // dropped. A null title with an id removes its key.
                put(MixPanelConstants.KEY_AUDIO_TITLE, audioTitle)
            }

            //video details
            videoId?.let {
                put(MixPanelConstants.KEY_VIDEO_ID, it)
                put(MixPanelConstants.KEY_VIDEO_TITLE, videoTitle)
            }

            //frequency details
            frequencyId?.let {
                put(MixPanelConstants.KEY_FREQUENCY_ID, it)
                put(MixPanelConstants.KEY_FREQUENCY_TITLE, frequencyTitle)
            }

            // An empty string is sent when the caller passes no elapsed time, so the key is always
            // present.
            put(MixPanelConstants.KEY_ELAPSED_TIME, elapsedTime)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_TIME_SPENT_WATCHING_MEDITATION, jsonObject)
    }

    /**
     * Triggers an event for tracking the time spent watching media.
     *
     * @param id The ID of the media.
     * @param title The title of the media.
     * @param elapsedTime The elapsed time spent watching the media.
     */
    fun triggerTimeSpentWatchingMedia(
        id: Int?,
        title: String,
        elapsedTime: String = ""
    ) {
        val jsonObject = JSONObject().apply {
            // Reuses the meditation keys under a different event name, so media and meditation
            // rows are split by event, not by property.
            put(MixPanelConstants.KEY_MEDITATION_ID, id)
            put(MixPanelConstants.KEY_MEDITATION_TITLE, title)
            put(MixPanelConstants.KEY_ELAPSED_TIME, elapsedTime)
        }
        sendEvent(MixPanelConstants.EVENT_TIME_SPENT_WATCHING_MEDIA, jsonObject)
    }

    /**
     * Trigger event for the time spent watching video
     *
     * @param videoId The video id
     * @param videoTitle The video title
     */
    fun triggerTimeSpentWatchingVideoEvent(
        videoId: String?,
        videoTitle: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // Null values remove their keys, so this event may be sent with no properties.
            put(MixPanelConstants.KEY_VIDEO_ID, videoId)
            put(MixPanelConstants.KEY_VIDEO_TITLE, videoTitle)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_TIME_SPENT_WATCHING_VIDEO, jsonObject)
    }

    /**
     * Trigger event for the time spent watching audio
     *
     * @param audioId The audio id
     * @param audioTitle The audio title
     */
    fun triggerTimeSpentWatchingAudioEvent(
        audioId: String?,
        audioTitle: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_AUDIO_ID, audioId)
            put(MixPanelConstants.KEY_AUDIO_TITLE, audioTitle)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_TIME_SPENT_WATCHING_AUDIO, jsonObject)
    }

    /**
     * increment time spent watching meditation event
     */
    fun incrementTimeSpentWatchingMeditation() {
        // Each call adds exactly 1 to the profile property. A single call therefore counts one
        // unit, whatever the real duration.
        incrementEvent(MixPanelConstants.KEY_MEDITATION_WATCH_TIME)
    }

    /**
     * Trigger event when a search is performed.
     *
     * @param screen The screen on which the search is performed.
     * @param search The search query entered by the user.
     */
    fun triggerSearchEvent(screen: String, search: String) {

        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_SEARCH_TEXT, search)
            put(MixPanelConstants.KEY_SCREEN, screen)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_SEARCH, jsonObject)
    }

    /**
     * Trigger an event for a selected subscription.
     *
     * @param planId The ID of the subscription plan.
     * @param startDate The start date of the subscription.
     * @param endData The end date of the subscription.
     */
    fun triggerSubscriptionSelectedEvent(
        planId: String?,
        startDate: String?,
        endData: String?
    ) {


        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // Null plan or dates drop their keys. The event is sent under the purchased name even
            // though the method is called "selected".
            put(MixPanelConstants.KEY_SUBSCRIPTION_PLAN_ID, planId)
            put(MixPanelConstants.KEY_START_DATE, startDate)
            put(MixPanelConstants.KEY_END_DATE, endData)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_SUBSCRIPTION_PURCHASED, jsonObject)
    }

    /**
     * Trigger an event for a cancelled subscription.
     *
     * @param planId The ID of the subscription plan.
     */
    fun triggerSubscriptionCancelledEvent(
        planId: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_SUBSCRIPTION_PLAN_ID, planId)
        }

        // Only the plan id is sent; no dates are recorded on cancellation.
        sendEvent(MixPanelConstants.EVENT_SUBSCRIPTION_CANCELLED, jsonObject)
    }

    /**
     * triggers event for the most used collection
     */
    fun triggerMeditationCompilationMostUsedEvent(
        id: Int?,
        title: String,
        audioId: Int?,
        videoId: Int?,
        frequencyId: Int?,
        audioTitle: String?,
        videoTitle: String?,
        frequencyTitle: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            //Meditation details
            put(MixPanelConstants.KEY_MEDITATION_ID, id)
            // Same layout as the time spent watching meditation event, minus elapsed time.
            put(MixPanelConstants.KEY_MEDITATION_TITLE, title)

            //Audio details
            audioId?.let {
                put(MixPanelConstants.KEY_AUDIO_ID, it)
                put(MixPanelConstants.KEY_AUDIO_TITLE, audioTitle)
            }

            //video details
            videoId?.let {
                put(MixPanelConstants.KEY_VIDEO_ID, it)
                put(MixPanelConstants.KEY_VIDEO_TITLE, videoTitle)
            }

            //frequency details
            frequencyId?.let {
                put(MixPanelConstants.KEY_FREQUENCY_ID, it)
                put(MixPanelConstants.KEY_FREQUENCY_TITLE, frequencyTitle)
            }
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_MEDITATION_COMPILATION_MOST_VIEWED, jsonObject)
    }

    /**
     * Trigger event for the tag used
     *
     * @param screen The screen name
     * @param title The tag title
     * @param id The tag id
     */
    fun triggerTagUsedEvent(
        screen: String,
        title: String?,
        id: Int?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_SCREEN, screen)
            // A null title or id removes that key, while the screen is always sent.
            put(MixPanelConstants.KEY_TAG_TITLE, title)
            put(MixPanelConstants.KEY_TAG_ID, id)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_TAG_USED, jsonObject)
    }

    /**
     * Trigger event for the user feedback
     *
     * @param fullName The user's full name
     * @param email The user's email
     * @param message The feedback message
     */
    fun triggerUserFeedbackEvent(
        fullName: String,
        email: String,
        message: String
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_FULL_NAME, fullName)
            // The email goes under the reserved "$email" key, but as an event property, not onto
            // the profile.
            put(MixPanelConstants.KEY_EMAIL, email)
            put(MixPanelConstants.KEY_MESSAGE, message)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_USER_FEEDBACK, jsonObject)
    }

    /**
     * Trigger event for the user currently meditating
     *
     * @param id The user id
     * @param name The user name
     */
    fun triggerUserCurrentlyMeditationEvent(
        id: Int?,
        name: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // The timestamp is taken when the payload is built, in the format getCurrentDate
            // returns, separate from Mixpanel's own event time.
            put(MixPanelConstants.KEY_TIME_STAMP, getCurrentDate())
            // A null user id or name removes the key, so the event may carry only the timestamp.
            put(MixPanelConstants.KEY_USER_ID, id)
            put(MixPanelConstants.KEY_USER_NAME, name)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_USER_CURRENTLY_MEDITATING, jsonObject)
    }

    /**
     * Trigger event for the user active status
     *
     * @param id The user id
     * @param name The user name
     */
    fun triggerUserActiveStatusEvent(
        id: Int?,
        name: String?
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            put(MixPanelConstants.KEY_TIME_STAMP, getCurrentDate())
            put(MixPanelConstants.KEY_USER_ID, id)
            put(MixPanelConstants.KEY_USER_NAME, name)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_USER_ACTIVE, jsonObject)
    }

    /**
     * Trigger event for the last screen
     *
     * @param lastScreenName The last screen name
     */
    @Throws(JSONException::class)
    fun triggerLastScreenEvent(
        lastScreenName: String
    ) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // The screen name is sent as given; nothing checks it against the screen constants.
            put(MixPanelConstants.KEY_SCREEN, lastScreenName)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_LAST_PAGE, jsonObject)
    }

    /**
     * Trigger event that track the time spent not meditating
     *
     * @param watchTime The time spent not meditating
     */
    fun triggerTimeSpentNotMeditating(watchTime: Long) {
        //Creating json object to add data
        val jsonObject = JSONObject().apply {
            // Sent as a long, so large values keep full precision in the JSON.
            put(MixPanelConstants.KEY_USE_TIME, watchTime)
        }

        //Sending event
        sendEvent(MixPanelConstants.EVENT_TIME_SPENT_NOT_MEDITATION, jsonObject)
    }

    /**
     * Sends an event to the MixPanel API with the specified key and JSON object.
     *
     * @param key The key of the event.
     * @param jsonObject The JSON object containing the event data.
     */
    private fun sendEvent(key: String, jsonObject: JSONObject) {
        // track queues the event, and the SDK sends it in later batches, so this returns before
        // delivery.
        mixpanel.track(key, jsonObject)
    }

    /**
     * Increments the people property with the specified key by one.
     *
     * @param key The key of the property.
     */
    private fun incrementEvent(key: String) {
        // The increment is a double; 1.0 adds one to the profile's numeric value and starts it at
        // 1 if it is absent.
        mixpanel.people.increment(key, 1.0)
    }
}
