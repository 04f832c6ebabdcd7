/*
 * Wraps a Prefser store as the app's shared home for saved settings, session, user, subscription
 * and remote configuration. Each property getter calls prefser.get with a fixed key and a default,
 * and each setter writes straight through with prefser.put. Nothing is cached here, so every read
 * goes back to storage. Helper methods derive answers from those stored objects: login and
 * subscription status, media URLs built from the configuration's base paths, and per-screen
 * tutorial progress kept under keys formed from a prefix plus the screen's prefsName.
 */
package com.galnozo.soullink.utils.preferences

import com.github.pwittchen.prefser.library.rx2.Prefser
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.ConfigurationModel
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.PageScene
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_CONFIGURATION
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_DAILY_QUOTE
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_DEVICE_ID
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_FIREBASE_DEEP_LINK
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_FIREBASE_TOKEN
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_IS_ON_BOARDING_VIEWED
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_IS_TUTORIAL_RESET
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_LOGIN_RESPONSE
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_MIXPANEL_SUBSCRIPTION_CANCELED_EVENT_SENT
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_SETTING_IS_PLAY_DIALOG
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_SETTING_PLAY_GIF
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_SHOW_CAPTION
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_SUBSCRIPTION
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_THEME
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_TUTORIAL
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_TUTORIAL_STEPS
import com.galnozo.soullink.utils.preferences.SoulPreferencesKeys.KEY_USER_RESPONSE
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared; it keeps no state beyond the Prefser reference, so every caller
 * sees the same stored values.
 */
@Singleton
class SoulPreferences @Inject constructor(private var prefser: Prefser) {

    /**
     * Boolean::class.javaObjectType supplies the boxed Boolean class that the typed get expects;
     * false comes back until a value is stored.
     */
    var isIntroductionViewed: Boolean
        get() = prefser.get(KEY_IS_ON_BOARDING_VIEWED, Boolean::class.javaObjectType, false)
        set(value) = prefser.put(KEY_IS_ON_BOARDING_VIEWED, value)

    var isSubscriptionCancelledEventSent: Boolean // whether the Mixpanel subscription-cancelled event was already sent
        get() = prefser.get(KEY_MIXPANEL_SUBSCRIPTION_CANCELED_EVENT_SENT, Boolean::class.javaObjectType, false)
        set(value) = prefser.put(KEY_MIXPANEL_SUBSCRIPTION_CANCELED_EVENT_SENT, value)

    var isTutorialReset: Boolean
        get() = prefser.get(KEY_IS_TUTORIAL_RESET, Boolean::class.javaObjectType, false)
        set(value) = prefser.put(KEY_IS_TUTORIAL_RESET, value)

    /**
     * Unlike the other flags this one defaults to true, so it reads as enabled until something
     * stores false.
     */
    var isPlayPauseGifVideos: Boolean
        get() = prefser.get(KEY_SETTING_PLAY_GIF, Boolean::class.javaObjectType, true)
        set(value) = prefser.put(KEY_SETTING_PLAY_GIF, value)

    var isPlayDialog: Boolean
        get() = prefser.get(KEY_SETTING_IS_PLAY_DIALOG, Boolean::class.javaObjectType, false)
        set(value) = prefser.put(KEY_SETTING_IS_PLAY_DIALOG, value)

    var isCaptionShow: Boolean
        get() = prefser.get(KEY_SHOW_CAPTION, Boolean::class.javaObjectType, false)
        set(value) = prefser.put(KEY_SHOW_CAPTION, value)

    /**
     * Reads back an empty string rather than null when nothing is stored, so callers test for
     * emptiness.
     */
    var firebaseToken: String
        get() = prefser.get(KEY_FIREBASE_TOKEN, String::class.java, "")
        set(value) = prefser.put(KEY_FIREBASE_TOKEN, value)

    var deepLinkData: String
        get() = prefser.get(KEY_FIREBASE_DEEP_LINK, String::class.java, "")
        set(value) = prefser.put(KEY_FIREBASE_DEEP_LINK, value)

    var loginResponse: UserAuth
        get() {
            // A fresh UserAuth() is built on every read and returned when nothing is stored, so
            // isLoggedIn and isGuestUser fall back to whatever that empty object reports.
            val defaultAuth = UserAuth()
            return prefser.get(KEY_LOGIN_RESPONSE, UserAuth::class.java, defaultAuth)
        }
        set(value) = prefser.put(KEY_LOGIN_RESPONSE, value)

    var dailyInspiration: String
        get() = prefser.get(KEY_DAILY_QUOTE, String::class.java,"")
        set(value) = prefser.put(KEY_DAILY_QUOTE, value)

    var user: User
        get() {
            val defaultUser = User()
            return prefser.get(KEY_USER_RESPONSE, User::class.java, defaultUser)
        }
        set(value) = prefser.put(KEY_USER_RESPONSE, value)

    var deviceId: String
        get() = prefser.get(KEY_DEVICE_ID, String::class.java,"")
        set(value) = prefser.put(KEY_DEVICE_ID, value)

    var appConfiguration: ConfigurationModel
        get() {
            val default = ConfigurationModel()
            return prefser.get(KEY_CONFIGURATION, ConfigurationModel::class.java, default)
        }
        set(value) = prefser.put(KEY_CONFIGURATION, value)

    var homeScene: SoulFilesItem
        get() {
            // SoulFilesItem(-1) is the no-scene default; getHomeHeaderMediaUrls detects it by an
            // id of -1, so a stored scene should not use that id.
            val settingItem = SoulFilesItem(-1)
            return prefser.get(KEY_THEME, SoulFilesItem::class.java, settingItem)
        }
        set(value) = prefser.put(KEY_THEME, value)

    var subscription: Subscription
        get() {
            val default = Subscription()
            return prefser.get(KEY_SUBSCRIPTION, Subscription::class.java, default)
        }
        set(value) = prefser.put(KEY_SUBSCRIPTION, value)

    /**
     * These helpers reload loginResponse or subscription from storage on every call.
     */
    fun isLoggedIn() = loginResponse.isLoggedIn()
    fun isGuestUser() = loginResponse.isGuestUser()
    private fun isSubscribed() = subscription.isActive()
    /**
     * A guest is never counted as subscribed, even when the stored subscription reports active.
     */
    fun isSubscribedUser() = !isGuestUser() && isSubscribed()

    fun getClosedCaptionBasePath() : String? {
        return appConfiguration.getClosedCaptionBasePath()
    }

    /**
     * The media path helpers all delegate to appConfiguration, which is reloaded on each call;
     * ORIGINAL applies unless a caller passes another compression type.
     */
    fun getMediaBasePath(mediaType: MediaType, compressionType : CompressionType = CompressionType.ORIGINAL): String {
        return appConfiguration.getMediaBasePath(mediaType, compressionType)
    }

    fun getMediaThumbnailBasePath(compressionType : CompressionType = CompressionType.ORIGINAL) : String {
        return appConfiguration.getMediaThumbnailUrl(compressionType)
    }

    fun meditationUrlPath(): String? {
        return appConfiguration.getMeditationUrlPath()
    }

    fun mediaImagePath(type :CompressionType = CompressionType.ORIGINAL) : String{
        return appConfiguration.getMediaImagePath(type)
    }

    fun userImagePaths(type: CompressionType = CompressionType.ORIGINAL): String {
        return appConfiguration.getUserImagePaths(type)
    }

    fun sceneUrlBasePath(type: CompressionType = CompressionType.ORIGINAL): String {
        return appConfiguration.getSceneUrlPath(type)
    }

    /**
     * Defaults to THUMBNAIL rather than ORIGINAL, and hands the matching user image base path to
     * User.getProfileImage to build the URL.
     */
    fun getProfilePicture(compressionType: CompressionType = CompressionType.THUMBNAIL):String{
        return user.getProfileImage(userImagePaths(compressionType))
    }

    /**
     * The completion flag key is KEY_TUTORIAL followed by the screen's prefsName.
     */
    private fun setTutorialScene(key: ScreenTutorial, isScene: Boolean) {
        prefser.put(KEY_TUTORIAL + key.prefsName, isScene)
    }

    /**
     * Declared nullable, but the false default makes a screen with no stored flag read as false.
     */
    fun isTutorialSeen(key: ScreenTutorial): Boolean? =
        prefser.get(KEY_TUTORIAL + key.prefsName, Boolean::class.javaObjectType, false)

    /**
     * The step count sits under a separate key, KEY_TUTORIAL_STEPS followed by prefsName.
     */
    private fun setTutorialPosition(key: ScreenTutorial, value: Int) {
        prefser.put(KEY_TUTORIAL_STEPS + key.prefsName, value)
    }

    private fun getTutorialPosition(key: ScreenTutorial): Int =
        prefser.get(KEY_TUTORIAL_STEPS + key.prefsName, Int::class.javaObjectType, 0)

    fun increaseTutorialPosition(currentTutorial: ScreenTutorial) {
        // Read-then-write: a stored 2 becomes 3, and a missing value reads as 0 and becomes 1.
        val currentPosition = getTutorialPosition(currentTutorial)
        setTutorialPosition(currentTutorial, currentPosition + 1)
    }

    fun martTutorialAsCompleted (currentTutorial: ScreenTutorial) {
        setTutorialScene(currentTutorial, true)
    }

    /**
     * Only the six listed screens are reset to unseen and step 0; keys for any other screen stay
     * as stored. isTutorialReset ends up equal to the argument, so a call with no argument stores
     * false.
     */
    fun clearTutorials(isResetTutorial: Boolean = false) {
        setTutorialScene(ScreenTutorial.HOME, false)
        setTutorialScene(ScreenTutorial.CREATE, false)
        setTutorialScene(ScreenTutorial.EXPLORE, false)
        setTutorialScene(ScreenTutorial.MY_LIST, false)
        setTutorialScene(ScreenTutorial.MY_PROFILE, false)
        setTutorialScene(ScreenTutorial.MEDITATION_DETAIL, false)

        setTutorialPosition(ScreenTutorial.HOME, 0)
        setTutorialPosition(ScreenTutorial.CREATE, 0)
        setTutorialPosition(ScreenTutorial.EXPLORE, 0)
        setTutorialPosition(ScreenTutorial.MY_LIST, 0)
        setTutorialPosition(ScreenTutorial.MY_PROFILE, 0)
        setTutorialPosition(ScreenTutorial.MEDITATION_DETAIL, 0)
        isTutorialReset = isResetTutorial
    }

    fun isSubscriptionPaused(): Boolean {
        return subscription.isPaused()
    }

    fun getUserRegisteredType(): String? {
        return user.getRegisteredType()
    }

    /**
     * A null download setting counts as not Wi-Fi-only.
     */
    fun isWifiOnly(): Boolean {
        return user.settingDownloadWifiOnly ?: false
    }

    fun getUserAge(): String? {
        return user.getUserAge()
    }

    fun getUserGender(): String? {
        return user.getUserGender()
    }

    fun getDeepLinkModel(): DeepLinkModel {
        return appConfiguration.getDeepLinkModel()
    }

    fun getPrivacyPolicy(): String? {
        return appConfiguration.getPrivacyPolicyUrl()
    }

    fun getTermOfServices(): String? {
        return appConfiguration.getTermsUrl()
    }

    /**
     * The first element joins the media image path with the scene's thumbnail; the second joins
     * the scene base path with its url.
     */
    fun getMidTabHeaderMediaUrls(pageScene: PageScene?): Pair<String?, String?> {
        val url = mediaImagePath() + pageScene?.thumbnail
        val videoUrl = sceneUrlBasePath() + pageScene?.url
        return Pair(url, videoUrl)
    }

    fun getHomeHeaderMediaUrls(): Pair<String?, String?> {
        // With the -1 default scene this returns two nulls instead of bare base paths.
        if (homeScene.id == -1) return Pair(null,null)
        // Each homeScene access reloads it from storage, so this method reads it three times.
        val image = mediaImagePath() + homeScene.image
        val video = sceneUrlBasePath() + homeScene.url
        return Pair(image,video)
    }

    // Falls back to EMAIL when the stored register type is missing or unknown
    private fun getRegisterType(): RegisterType {
        // Matching ignores case; a null registerType is replaced by EMAIL's own type, so it
        // matches EMAIL.
        return RegisterType.entries.firstOrNull {
            it.type.equals(user.registerType ?: RegisterType.EMAIL.type, true)
        } ?: RegisterType.EMAIL
    }

    /**
     * Any matched type other than EMAIL counts as social; a missing or unmatched type does not.
     */
    fun isSocialUser() =  getRegisterType() != RegisterType.EMAIL
}
