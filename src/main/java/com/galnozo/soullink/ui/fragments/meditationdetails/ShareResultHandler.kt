/*
 * Callback that calls the media view's onShareResult and passes no arguments.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD

private class ShareResultHandler(
    private val mediaView: MediaViewMD
) : () -> Unit {
    override fun invoke() {
        mediaView.onShareResult()
    }
}
