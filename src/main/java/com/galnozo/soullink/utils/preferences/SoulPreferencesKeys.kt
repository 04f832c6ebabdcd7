/*
 * Holds the string keys under which SoulPreferences stores each value in Prefser. Values already
 * saved depend on these exact strings, so renaming one leaves the old data unreachable.
 */
package com.galnozo.soullink.utils.preferences

object SoulPreferencesKeys {
    const val KEY_IS_LOGGED_IN = "key_is_logged_in"
    const val KEY_IS_GUEST_LOGIN = "key_is_guest_login"
    const val KEY_IS_ON_BOARDING_VIEWED = "key_is_introduction_viewed"
    const val KEY_IS_TUTORIAL_RESET = "is_tutorial_reset"
    const val KEY_FIREBASE_TOKEN = "key_firebase_token"
    const val KEY_LOGIN_RESPONSE = "key_login_response"
    const val KEY_USER_RESPONSE = "key_user_response"
    const val KEY_DAILY_QUOTE = "key_daily_quote"
    const val KEY_DEVICE_ID = "key_device_id"
    const val KEY_THEME = "key_home_theme"
    const val KEY_SETTING_IS_PLAY_DIALOG = "key_setting_is_play_dialog"
    const val KEY_SETTING_PLAY_GIF = "key_setting_play_gif"
    const val KEY_SHOW_CAPTION = "key_show_caption"
    const val KEY_CONFIGURATION = "key_app_configuration"
    const val KEY_FIREBASE_DEEP_LINK = "key_firebase_deep_link"
    const val KEY_SUBSCRIPTION = "key_subscription"

    /**
     * KEY_TUTORIAL and KEY_TUTORIAL_STEPS are prefixes; SoulPreferences appends a screen's
     * prefsName to form that screen's completion key and step key.
     */
    const val KEY_TUTORIAL = "tutorial_"
    const val KEY_TUTORIAL_HOME = "home"
    const val KEY_TUTORIAL_CREATE = "create"
    const val KEY_TUTORIAL_EXPLORE = "explore"
    const val KEY_TUTORIAL_MY_LIST = "my_list"
    const val KEY_TUTORIAL_MY_PROFILE = "my_profile"
    const val KEY_TUTORIAL_MEDITATION_DETAIL = "meditation_detail"
    const val KEY_TUTORIAL_STEPS = "tutorial_steps_"

    /**
     * Unlike the rest, this key is camelCase with no key_ prefix; stored flags are found only by
     * this exact string.
     */
    const val KEY_MIXPANEL_SUBSCRIPTION_CANCELED_EVENT_SENT = "isSubscriptionCancelledEventSent"
}
