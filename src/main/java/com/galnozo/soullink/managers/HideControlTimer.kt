/*
 * Runs a callback once on the main thread after a delay of 3000 ms by default, and can cancel it
 * before it fires.
 */
package com.galnozo.soullink.managers

import android.os.Handler
import android.os.Looper

class HideControlTimer (
    private var intervalMS: Long = 3000L
) {

    private var runnableCode: Runnable? = null
    private var handler = Handler(Looper.getMainLooper())

    private fun startDelayed(onTimer: () -> Unit) {
        runnableCode = Runnable {
            onTimer.invoke()
        }
        handler.postDelayed(runnableCode!!, intervalMS)
    }

    fun start(onTimer: () -> Unit) {
        startDelayed(onTimer)
    }

    fun stop() {
        if (runnableCode != null) {
            // Clears every pending callback on this instance's own handler, including runs posted
            // by earlier start calls.
            handler.removeCallbacksAndMessages(null)
        }
        runnableCode = null
    }
}
