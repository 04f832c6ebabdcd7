/*
 * Holds app-wide constants: argument and query keys, platform and sign-in identifiers, paging
 * limits, download and notification keys, player and error text, and a set of preset tag objects.
 * Most entries are compile-time const strings or numbers. PARAM_FROM_MENU_DOWNLOAD is a mutable
 * flag, and the tags are objects built once on first access to this object, so both are state
 * shared by every caller.
 */
package com.galnozo.soullink.utils

import com.galnozo.soullink.models.datamodels.TagModel

object Constants {
    const val EMPTY_TEXT = ""
    /**
     * EMPTY_ID is the string "0", not a number, so it matches only string ids.
     */
    const val EMPTY_ID = "0"
    /**
     * Lower-case platform name; WEB and IOS below follow the same form.
     */
    const val PLATFORM = "android"
    const val GOOGLE_SIGN_IN = "google_sign_in"
    const val FACEBOOK_SIGN_IN = "facebook_sign_in"
    /**
     * Same string as QUERY_EMAIL; the two are separate constants, so changing one leaves the other
     * as it is.
     */
    const val EMAIL = "email"
    const val PUBLIC_PROFILE = "public_profile"
    const val SAMPLE_RATE = 44100
    const val FREQUENCY = 1000F
    const val MIN_VALUE = 1
    const val MAX_MEDITATION_NUMBER = 21
    const val MAX_DAY_VALUE = 31
    const val MAX_WEEK_VALUE = 52
    const val MAX_MONTH_VALUE = 12
    const val BIRTHDAY_PATTERN = "##/##/####"
    const val PHONE_NUMBER_PARENTHESES_PATTERN = "(###) ###-####"
    const val PARAM_RESET_PASSWORD = "reset-password"
    const val MAX_SUPPORT_LINES_COLLAPSED = 2
    const val MAX_LINES_COLLAPSED = 4
    const val IS_FROM_AUTH = "isFromAuth"

    const val PARAM_FROM = "navigation_from"

    const val TITLE = "title"
    const val UPDATE_TYPE_NONE = "none"
    const val UPDATE_TYPE_FORCED = "forced"
    /**
     * Unlike the other keys here, this value contains a space.
     */
    const val INTERNET_CONNECTION = "internet connection"
    const val ERROR = "Error"
    const val YEARLY_PRICE_TYPE = "yearly"
    /**
     * Several limits share 15 (this one, DIALOG_INSPIRATION_LOAD_LIMIT and PLAYER_PLAYED_TIME),
     * but each is its own constant and can change alone.
     */
    const val AVERAGE_LOAD_LIMIT = 15
    const val MAX_QUANTITY_AVERAGE_MINUTES = 1000

    // Argument for edit note
    const val PARAM_SHARED_NOTE = "sharedNote"
    const val PARAM_EDIT_NOTE = "editNote"
    const val PARAM_FROM_BUILD = "from_build"
    const val PARAM_FROM_DOWNLOAD = "from_download"
    /**
     * A plain var, not const: any code can set it, and because it lives in a singleton the value
     * stays until something resets it or the process ends.
     */
    var PARAM_FROM_MENU_DOWNLOAD = false
    const val PARAM_IS_FROM_CREATE = "is_from_create"

    // App links query
    const val QUERY_MEDITATION_ID = "meditationId"
    const val QUERY_EMAIL = "email"
    const val QUERY_HASH = "hash"
    const val QUERY_MEDIA_ID = "mediaId"
    const val QUERY_MEDIA_TYPE = "mediaType"
    const val QUERY_MEDIA_TITLE = "mediaTitle"
    const val QUERY_NOTES_ID = "noteId"

    // Argument constants for Purchase
    const val PARAM_PURCHASED_SUBSCRIPTION = "purchased_subscription"

    // Builder List
    const val MY_LIST_PAGE_MAX_LIMIT = 10
    const val MEDIA_PAGE_MAX_LIMIT = 10
    /**
     * Smaller than MEDIA_PAGE_MAX_LIMIT, 7 against 10.
     */
    const val MEDIA_PAGE_GUEST_LIMIT = 7
    /**
     * Header, item and footer take the values 0, 1 and 2, which must stay distinct, because code
     * that branches on them can tell them apart only by value.
     */
    const val TYPE_HEADER = 0
    const val TYPE_ITEM = 1
    const val TYPE_FOOTER = 2

    const val MIN = "min"
    const val NAV_KEY = "nav_key"
/* Tutorial arguments */
    const val FROM_MEDIA_ADD_NOTE = "from_media_add_note"
    const val FROM_MEDITATION_IS_FROM_TUTORIAL = "from_meditation_is_from_tutorial"
    const val FROM_MEDITATION_ADD_NOTE = "from_meditation_add_note"
    const val LOGGER_ID = "com.app.soullink"

    const val WEB = "web"
    const val IOS = "ios"
    const val GALLERY = "gallery"
    const val PARAM_MEDIA_IS_FROM_TUTORIAL = "media_is_from_tutorial"
    const val PARAM_ADD_MEDITATION_NOTE = "meditation_add_meditation_note"
    const val PARAM_ADD_MEDIA_NOTE = "meditation_add_media_note"

    const val PARAM_MY_NOTE = "my_note"
    const val PARAM_ARTIST = "artist"
    const val PARAM_ARTIST_ID = "artistId"
    const val PARAM_MEDIA_SELECTION_TYPE = "media_selection_type"
    const val PARAM_MEDITATION = "meditation"
    const val PARAM_MEDIA = "media"
    const val PARAM_NOTE = "note"

// Exo download Files
    const val DOWNLOAD_MEDIA_ID = "download_media_id"
    const val DOWNLOAD_MEDIA_UNIQUE_ID = "download_media_unique_id"
    const val DOWNLOAD_MEDIA_TITLE = "download_media_title"
    const val DOWNLOAD_MEDIA_URI = "download_media_uri"
    const val DOWNLOAD_MEDIA_DURATION = "download_media_duration"
    const val DOWNLOAD_MEDIA_TYPE = "download_media_type"
    const val DOWNLOAD_MEDIA_IMAGE_URL = "download_media_image_url"
    const val DOWNLOAD_MEDIA_USER_ID = "download_media_user_id"
    const val DOWNLOAD_MEDIA_SINGLE_FILE = "download_media_file"
    const val DOWNLOAD_MEDIA_COLLECTION_FILE = "download_meditation_file"

    const val NOTIFICATION_ID = "notification_id"
    const val NOTIFICATION_FROM = "notification_from"
    const val NOTIFICATION_TYPE = "notification_type"
    const val NOTIFICATION_KEY = "notification_key"
    const val MEDIA_KEY = "media_key"
    const val MEDIA_KEY_HOME = "media_key_home"
    const val MEDIA_KEY_FILES_PLAYER = "media_key_files_player"
    const val MEDIA_KEY_MEDITATION_PLAYER = "media_key_meditation_player"
    const val PARAM_CREATED_ACHIEVEMENT = "created_achievement"

    const val CREATED_AT = "createdAt"
    const val UPDATED_AT = "updatedAt"
    const val LAST_PLAYED = "lastPlayed"
    const val FIELD = "field"
    const val MAX = "max"

    const val MEDIA_PAGE_MAX_CACHE_SIZE = 100

    const val EXO_DOWNLOAD_ACTION_PAUSE = "EXO_DOWNLOAD_PAUSE"
    const val EXO_DOWNLOAD_ACTION_START = "EXO_DOWNLOAD_START"
    const val EXO_DOWNLOAD_ACTION_CANCEL = "EXO_DOWNLOAD_CANCEL"

// Media controller
    const val PLAYER_10_SEC_PLAYED_TIME = 10
    const val PLAYER_PLAYED_TIME = 15
    const val ERROR_NETWORK_FAILURE = "Network Error"
    const val ERROR_OOPS = "Oops!"
    const val ERROR_NETWORK_FAILURE_MESSAGE = "No Internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again."
    const val PLAYER_MEDITATION_TIMER = 3600

// Dialog inspiration
    const val DIALOG_INSPIRATION_LOAD_LIMIT = 15

    const val HOME_SCENES_LIMIT = 20

    const val FAQ_LOAD_LIMIT = 10
    /**
     * Seven shared TagModel instances, each with a null first argument and Int.MAX_VALUE as the
     * third; only myFavoriteTag is built with selected = true. They are created once, so every
     * caller gets the same object.
     */
    val myFavoriteTag = TagModel(null, "My Favorites", Int.MAX_VALUE, selected = true)
    val allTag = TagModel(null, "All", Int.MAX_VALUE)
    val newTag = TagModel(null, "New", Int.MAX_VALUE)
    val recentTag = TagModel(null, "Recent", Int.MAX_VALUE)
    val downloadTag = TagModel(null, "Downloaded", Int.MAX_VALUE)
    val popularTag = TagModel(null, "Popular", Int.MAX_VALUE)
    val suggestedTag = TagModel(null, "Suggested", Int.MAX_VALUE)

    const val EMAIL_COMPARE_VALUE = 70

}
