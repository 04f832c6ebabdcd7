package com.galnozo.soullink.utils.mixpanel

/**
 * The MixPanelConstants object contains the constants used for MixPanel events.
 * */
object MixPanelConstants {

    /**
     * The trailing colon is part of the sent value, unlike the "Home:" keys, which carry text
     * after the colon. Editing it changes the screen name that reports group by.
     */
    const val KEY_MEDITATION_DETAIL_SCREEN = "Meditation Detail:"

    /**
     * Constants for search event
     * */
    const val EVENT_SEARCH = "Search"
    /**
     * Shared by the search, tag used and last page events, so renaming it moves all three to a new
     * property.
     */
    const val KEY_SCREEN = "Screen"
    const val KEY_SEARCH_TEXT = "Search Text"

    /**
     * Constants for my list screens
     * */
    const val KEY_MY_LIST_SCREEN = "My List:"
    const val KEY_HOME_MY_LIST_SCREEN = "Home: My List"

    /**
     * Constants for choose screens
     * */
    const val KEY_HOME_MEDITATION_SCREEN = "Home: Choose"
    const val KEY_CREATE_MEDITATION_SCREEN = "Create Meditation: Choose"

    const val KEY_EXPLORE_ALL_FILES_SCREEN = "Explore All Files:"

    /**
     * Constants for time spent watching meditation events
     * */
    const val EVENT_TIME_SPENT_WATCHING_MEDITATION = "Time Spent Watching Meditation"
    const val KEY_ELAPSED_TIME = "Elapsed Time"
    /**
     * Also used by the time spent watching media event, so media rows land in the same columns as
     * meditation rows.
     */
    const val KEY_MEDITATION_ID = "Meditation ID"
    const val KEY_MEDITATION_TITLE = "Meditation Title"

    /**
     * Constants for time spent watching audio event
     * */
    const val EVENT_TIME_SPENT_WATCHING_AUDIO = "Time Spent Watching Audio"
    /**
     * Sent as a string by the audio played and viewed events and as a number by the meditation
     * events, so this property holds both types.
     */
    const val KEY_AUDIO_ID = "Audio ID"
    const val KEY_AUDIO_TITLE = "Audio Title"

    /**
     * Constants for time spent watching video event
     * */
    const val EVENT_TIME_SPENT_WATCHING_VIDEO = "Time Spent Watching Video"
    const val KEY_VIDEO_ID = "Video ID"
    const val KEY_VIDEO_TITLE = "Video Title"

    /**
     * Constants for time spent watching media event
     * */
    const val EVENT_TIME_SPENT_WATCHING_MEDIA = "Time Spent Watching Media"

    /**
     * Constants for frequency used event
     * */
    const val EVENT_FREQUENCY_USED = "Frequency Used"
    const val KEY_FREQUENCY_ID = "Frequency ID"
    const val KEY_FREQUENCY_TITLE = "Frequency Title"

    /**
     * Constants for tag used event
     * */
    const val EVENT_TAG_USED = "Tag Used"
    const val KEY_TAG_ID = "Tag ID"
    const val KEY_TAG_TITLE = "Tag Title"

    /**
     * Constants for user feedback event
     * */
    const val EVENT_USER_FEEDBACK = "User Feedback"
    const val KEY_MESSAGE = "Message"
    /**
     * The dollar sign is escaped so the key is the literal text "$email", Mixpanel's reserved
     * profile email property. It is also reused as an event property in user feedback.
     */
    const val KEY_EMAIL = "\$email"
    const val KEY_FULL_NAME = "Full Name"

    /**
     * Constants for user currently meditation event
     * */
    const val EVENT_USER_CURRENTLY_MEDITATING = "User Currently Meditating"
    const val KEY_USER_NAME = "User Name"
    const val KEY_USER_ID = "User ID"
    /**
     * Shared by the currently meditating and active status events.
     */
    const val KEY_TIME_STAMP = "Time Stamp"

    /**
     * Constants for user active status event
     * */
    const val EVENT_USER_ACTIVE = "User Active Status"

    /**
     * Constants for last screen event
     * */
    const val EVENT_LAST_PAGE = "Last Page"

    /**
     * Constants for time spent not meditating event
     * */
    const val EVENT_TIME_SPENT_NOT_MEDITATION = "Time Spent Not Meditating"
    const val KEY_USE_TIME = "Use Time"

    /**
     * Constants for most viewed event
     * */
    const val EVENT_MEDITATION_COMPILATION_MOST_VIEWED = "Meditation Compilation Most Viewed"

    /**
     * Constants for meditation session started
     * */
    const val EVENT_MEDITATION_SESSION_STARTED = "Meditation Session Started"

    /**
     * Constants for user meditation session completed
     * */
    const val EVENT_MEDITATION_SESSION_COMPLETED = "Meditation Session Completed"
    /**
     * Used as a profile property that is incremented, not as an event property.
     */
    const val KEY_MEDITATION_WATCH_TIME = "Watch Time"

    /**
     * Constants for audio track played event
     * */
    const val EVENT_AUDIO_TRACK_PLAYED = "Audio Track Played"
    /**
     * Start and end keys are shared by the audio and video track played events.
     */
    const val KEY_START_TIME = "Start Time"
    const val KEY_END_TIME = "End Time"

    /**
     * Constants for video track played event
     * */
    const val EVENT_VIDEO_TRACK_PLAYED = "Video Track Played"

    /**
     * Constants for audio track viewed event
     * */
    const val EVENT_AUDIO_VIEWED = "Audio Viewed"

    /**
     * Constants for video track viewed event
     * */
    const val EVENT_VIDEO_VIEWED = "Video Viewed"

    /**
     * Constants for subscription selected event
     * */
    const val EVENT_SUBSCRIPTION_PURCHASED = "Subscription Purchased"
    /**
     * Shared by the purchased and cancelled events, so plan IDs from both can be matched.
     */
    const val KEY_SUBSCRIPTION_PLAN_ID = "Subscription Plan ID"
    const val KEY_START_DATE = "Start Date"
    const val KEY_END_DATE = "End Date"

    /**
     * Constants for subscription cancelled event
     * */
    const val EVENT_SUBSCRIPTION_CANCELLED = "Subscription Cancelled"


    /**
     * Constants for user login keys for MixPanel
     * */
    const val KEY_NAME = "name"
    /**
     * This key and the three below are profile properties set on login, not event properties.
     */
    const val KEY_LOGGED_IN_AS = "Logged In As"
    const val KEY_AGE = "Age"
    const val KEY_GENDER = "Gender"
    const val KEY_IS_GUEST = "Is Guest"
}
