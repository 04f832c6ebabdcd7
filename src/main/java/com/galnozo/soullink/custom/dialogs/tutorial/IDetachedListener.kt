package com.galnozo.soullink.custom.dialogs.tutorial

/**
 * Receives the detached showcase with flags telling whether it was dismissed or skipped.
 */
interface IDetachedListener {
    /**
     * [onShowcaseDetached]
     *
     * Called when the showcase is detached.
     *
     * @param showcaseView [MaterialShowcaseView]
     * @param wasDismissed [Boolean]
     * @param wasSkipped [Boolean]
     */
    fun onShowcaseDetached(
        showcaseView: MaterialShowcaseView,
        wasDismissed: Boolean,
        wasSkipped: Boolean
    )
}
