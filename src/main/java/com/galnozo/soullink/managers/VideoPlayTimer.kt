/*
 * Runs a callback repeatedly on the main thread, first after intervalMS and then every intervalMS,
 * until stop is called.
 */
package com.galnozo.soullink.managers

import android.os.Handler
import android.os.Looper

class VideoPlayTimer(private var intervalMS : Long = 1000) {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var runnableCode: Runnable? = null

    private fun startDelayed(onTimer:() -> Unit) {
        runnableCode = Runnable {
            onTimer()
            // reschedule only while not stopped
            runnableCode?.let { handler.postDelayed(it, intervalMS) }
        }
        handler.postDelayed(runnableCode!!, intervalMS)
    }

    fun start(onTimer:() -> Unit) {
        return startDelayed(onTimer)
    }

    fun stop() {
        // The handler is private, so clearing all of its pending posts removes only this timer's
        // ticks.
        if (runnableCode != null) handler.removeCallbacksAndMessages(null)
        runnableCode = null
    }
}
