/*
 * Callbacks for when a MaterialShowcaseView is displayed and when it is dismissed.
 */
package com.galnozo.soullink.custom.dialogs.tutorial

interface IShowcaseListener {
    fun onShowcaseDisplayed(showcaseView: MaterialShowcaseView)
    fun onShowcaseDismissed(showcaseView: MaterialShowcaseView)
}
