/*
 * The Cast framework asks this class for its settings; only the receiver id is set, and no session
 * types beyond the default Cast one are added.
 */
package com.galnozo.soullink

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The cast options that CastContext.getSharedInstance reads through the manifest: the default
 * media receiver.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * A new options object is built on every call; every other setting keeps the builder's
     * default.
     */
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .build()

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
