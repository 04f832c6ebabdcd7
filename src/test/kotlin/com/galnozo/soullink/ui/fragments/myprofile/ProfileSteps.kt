package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.main.MainFragment
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import org.robolectric.shadows.ShadowDialog

/** The steps a user takes to reach the profile, menu and settings screens, shared by their tests. */

/** Taps the Profile item of the bottom navigation and waits for the profile screen. */
internal fun AppStart.openProfileTab(): MyProfileFragment {
    (screen as MainFragment).binding.bottomNavigation.findViewById<View>(R.id.nav_graph_my_profile)!!.tap()
    check(runUntil(20) { tabScreen() is MyProfileFragment }) { "no profile tab" }
    return tabScreen() as MyProfileFragment
}

/** Taps the profile picture in the home toolbar, which opens the side menu. */
internal fun AppStart.openMenu() {
    check(runUntil(20) { tabScreen()?.view?.findViewById<View>(R.id.imageViewProfile) != null }) { "no home toolbar" }
    tabScreen()!!.requireView().findViewById<View>(R.id.imageViewProfile)!!.tap()
    check(runUntilAt(R.id.menuFragment, 10)) { "no menu" }
    idle()
}

/** Opens the side menu and taps its About row, which opens the About screen. */
internal fun AppStart.openAbout() {
    openMenu()
    clickRow((screen as MenuFragment).binding.recycleViewMenu, activity.getString(R.string.about))
    check(runUntilAt(R.id.aboutFragment, 10)) { "no about screen" }
}

/**
 * Taps the row of [list] that shows [text], scrolling the list to it as a user would, and looking
 * again while the list loads (a skeleton's placeholder rows come first).
 */
internal fun AppStart.clickRow(list: RecyclerView, text: String) {
    check(runUntil(20) { scrollToRow(list, text) }) { "no row \"$text\"" }
    rowOf(list, text)!!.tap()
    idle()
}

/** Scrolls [list] through its rows until one shows [text]; the answer tells whether one does. */
internal fun AppStart.scrollToRow(list: RecyclerView, text: String): Boolean {
    var position = 0
    while (rowOf(list, text) == null && position < (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(position++)
        idle(100)
    }
    return rowOf(list, text) != null
}

/** The row's view that answers a tap: the list's child, or the first clickable view inside it. */
private fun rowOf(list: RecyclerView, text: String): View? {
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { child -> (sequenceOf(child) + child.descendants()).any { it is TextView && it.text.toString() == text } }
        ?: return null
    return if (row.hasOnClickListeners()) row else row.descendants().firstOrNull { it.hasOnClickListeners() } ?: row
}

/** Taps the OK button of the confirmation dialog on top. */
internal fun AppStart.confirmDialog() {
    check(runUntil(10) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonOk)?.isShown == true }) { "no confirmation dialog" }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk)!!.tap()
    idle()
}
