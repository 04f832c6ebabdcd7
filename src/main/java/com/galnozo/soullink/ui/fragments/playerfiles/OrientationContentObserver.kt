/*
 * On each content change, enables the orientation listener if screen rotation is on; otherwise
 * disables it and sets a fixed orientation from the full-screen flag.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.view.OrientationEventListener
import com.galnozo.soullink.utils.isScreenRotationTurnedOn

class OrientationContentObserver(
    private val context: Context,
    private val orientationEventListener: OrientationEventListener,
    private val playerFragment: FilesPlayerFragment,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        if (context.isScreenRotationTurnedOn()) {
            orientationEventListener.enable()
        } else {
            orientationEventListener.disable()
            // Full screen selects 0 and any other state selects 1.
            playerFragment.setOrientation(if (playerFragment.filesPlayerViewModel.isFullScreen) 0 else 1)
        }
    }
}
