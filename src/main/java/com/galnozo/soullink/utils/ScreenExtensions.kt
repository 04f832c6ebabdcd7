package com.galnozo.soullink.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.fragments.main.MainFragment
import com.galnozo.soullink.utils.mixpanel.MixPanelScreenKeysValues

/*
 * Helpers that name the app's screens.
 */

/**
 * The main screen that holds this fragment, looked up through the parent fragments; a fragment
 * outside it (a player beside it) gets the activity's main screen.
 */
fun Fragment.findMainFragment(): MainFragment? {
    var current = parentFragment
    while (current != null) {
        if (current is MainFragment) return current
        current = current.parentFragment
    }
    return activity?.findMainFragment()
}

@JvmName("findMainFragmentOf")
fun findMainFragment(fragment: Fragment): MainFragment? = fragment.findMainFragment()

/**
 * The main screen among the activity's fragments and those of its navigation host.
 */
fun FragmentActivity.findMainFragment(): MainFragment? =
    supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<MainFragment>()
        .firstOrNull()

/**
 * Opens the files player on the file through the given navigation action. When the player
 * closes asking for the file's notes or details, triggerAction gets that choice and the file.
 */
fun Fragment.startFilesPlayerFragment(
    action: Int,
    soulFilesItem: SoulFilesItem,
    isSourceCreate: Boolean = false,
    isFromDownload: Boolean = false,
    triggerAction: (PlayerNavigationType, SoulFilesItem?) -> Unit
) {
    setFragmentResultListener(Constants.MEDIA_KEY_FILES_PLAYER) { _, bundle ->
        FilesPlayerResultAction(triggerAction, bundle).invoke()
    }
    findNavController().navigate(
        action,
        bundleOf(
            Constants.PARAM_MEDITATION to soulFilesItem,
            Constants.PARAM_FROM_BUILD to isSourceCreate,
            Constants.PARAM_FROM_DOWNLOAD to isFromDownload
        )
    )
}

/**
 * The analytics name of the screen whose class name this is. The web view screen is named after
 * the page title it was opened with. Unlisted classes give the main screen's name.
 */
fun String.getScreenName(fragment: Fragment? = null): String {
    val screen = MixPanelScreenKeysValues.entries.firstOrNull { it.className == this }
    if (screen == MixPanelScreenKeysValues.WEB_VIEW_FRAGMENT) {
        val title = fragment?.arguments?.getString("webViewTitle")
        if (!title.isNullOrEmpty()) return title + MixPanelScreenKeysValues.WEB_VIEW_SCREEN_PAGE.mixPanelScreenName
    }
    return (screen ?: MixPanelScreenKeysValues.MAIN_SCREEN).mixPanelScreenName
}
