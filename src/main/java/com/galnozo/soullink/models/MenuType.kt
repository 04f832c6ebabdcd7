/*
 * Lists menu entries, each pairing a title string resource with an icon and two display flags. The
 * flags default to no notification marker and a visible right arrow. Only NOTIFICATIONS_VISIBLE
 * sets showIsNotifications, and only RESET_TUTORIALS clears showRightArrow, so every other
 * constant keeps both defaults.
 */
package com.galnozo.soullink.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galnozo.soullink.R

/**
 * Flags are the last two parameters, so a constant passing only two arguments takes both defaults.
 */
enum class MenuType(
    @StringRes val titleId: Int,
    @DrawableRes val drawableId: Int,
    val showIsNotifications: Boolean = false,
    val showRightArrow: Boolean = true
) {
    /**
     * LOGIN, CREATE_ACCOUNT and PROFILE share icon_profile and differ only by title.
     */
    LOGIN(R.string.login, R.drawable.icon_profile),
    CREATE_ACCOUNT(R.string.create_account, R.drawable.icon_profile),
    PROFILE(R.string.profile, R.drawable.icon_profile),
    /**
     * NOTIFICATIONS_EMPTY and NOTIFICATIONS_VISIBLE share title and icon and differ only in
     * showIsNotifications, so choosing between them toggles the marker.
     */
    NOTIFICATIONS_EMPTY(R.string.notifications, R.drawable.icon_notification),
    /**
     * The positional true fills showIsNotifications, the third parameter; showRightArrow stays
     * true.
     */
    NOTIFICATIONS_VISIBLE(R.string.notifications, R.drawable.icon_notification, true),
    SETTINGS(R.string.settings, R.drawable.icon_settings),
    /**
     * DOWNLOADS, DOWNLOADING, DOWNLOADED and DOWNLOAD_QUEUE all use icon_download and are told
     * apart only by their titles.
     */
    DOWNLOADS(R.string.downloads, R.drawable.icon_download),
    DOWNLOADING(R.string.downloading, R.drawable.icon_download),
    DOWNLOADED(R.string.downloaded, R.drawable.icon_download),
    DOWNLOAD_QUEUE(R.string.in_queue, R.drawable.icon_download),
    HELP_CENTER(R.string.help_Center, R.drawable.icon_help),
    HOW_IT_WORKS(R.string.how_to_use, R.drawable.icon_how_works),
    ABOUT(R.string.about, R.drawable.icon_about),
    AUTHOR_DETAILS(R.string.author_details, R.drawable.ic_author_details),
    ABOUT_US(R.string.about_us, R.drawable.ic_about_us),
    CONTACT_US(R.string.contact_us, R.drawable.ic_contact_us),
    DATA_PRIVACY_POLICY(R.string.data_privacy_policy, R.drawable.ic_data_privacy_policy),
    TERM_OF_USE(R.string.term_of_use, R.drawable.ic_term_of_use),
    TERM_CONDITION(R.string.term_condition, R.drawable.ic_term_condition),
    ACCESSIBILITY_POLICY(R.string.accessiblity_policy, R.drawable.ic_accessiblity_policy),
    ABOUT_SUPERNAL_WORLD_CREATIONS(R.string.about_supernal_world_creations, R.drawable.ic_about_supernal_world_creations),
    ACCOUNT_SETTINGS(R.string.account_settings, R.drawable.icon_account_setting),
    MEDITATION_REMINDER(R.string.meditation_reminder, R.drawable.ic_reminder),
    MY_SUBSCRIPTION(R.string.my_subscription, R.drawable.icon_my_subscription),
    DAILY_INSPIRATION(R.string.daily_inspiration, R.drawable.icon_inspiration),
    MY_JOURNALS(R.string.my_journals, R.drawable.icon_notes),
    FAQ(R.string.faq, R.drawable.ic_faq),
    REPORT_PROBLEM(R.string.report_problem, R.drawable.ic_report_problem),
    /**
     * The named argument skips showIsNotifications, leaving it false, and hides the right arrow.
     */
    RESET_TUTORIALS(R.string.reset_tutorials, R.drawable.ic_tutorial, showRightArrow = false),
    SUPPORT_REQUEST_HISTORY(R.string.support_requests_history, R.drawable.ic_support_requests_history),
    LIKE_US_ON_FACEBOOK(R.string.like_us_on_facebook, R.drawable.icon_facebook),
    SUBSCRIBE_ON_YOUTUBE(R.string.subscribe_on_youTube, R.drawable.icon_subscribe_youtube),
    FOLLOW_US_ON_INSTAGRAM(R.string.follow_us_on_instagram, R.drawable.icon_instagram),
    CHANGE_PASSWORD(R.string.change_password, R.drawable.ic_change_password),
    /**
     * REMOVE_FROM_FAVORITES and ADDED_TO_FAVORITES use the selected favourite icon, while
     * ADD_TO_FAVORITES uses the unselected one.
     */
    REMOVE_FROM_FAVORITES(R.string.remove_from_favorites, R.drawable.icon_selected_favourite_deep_purple),
    SHARE_WITH_FRIENDS(R.string.share_with_friends, R.drawable.icon_share),
    DOWNLOAD(R.string.download, R.drawable.icon_download),
    JOURNAL_YOUR_THOUGHT(R.string.journal_your_thought, R.drawable.icon_notes),
    ADDED_TO_FAVORITES(R.string.added_to_favorites, R.drawable.icon_selected_favourite_deep_purple),
    ADD_TO_FAVORITES(R.string.add_to_favorites, R.drawable.icon_un_selected_favourite_deep_purple),
    LEARN_MORE(R.string.learn_more, R.drawable.icon_info_deep_purple);
}
