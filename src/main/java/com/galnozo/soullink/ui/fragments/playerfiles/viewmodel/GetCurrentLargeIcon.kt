/*
 * Downloads the media thumbnail and decodes it into the caller's bitmap holder, which stays
 * unchanged if any step throws.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

import kotlin.jvm.internal.Ref

suspend fun FilesPlayerViewModel.getCurrentLargeIcon(bitmap: Ref.ObjectRef<Bitmap?>) {
    try {
        val url = URL(getMediaThumbnailImage())
        val conn = url.openConnection()
        // use closes the stream even when decoding fails.
        bitmap.element = conn.getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
