package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

/**
 * Loads a large icon bitmap from the meditation thumbnail URL.
 *
 * This method attempts to download the image and decode it into a Bitmap.
 * If the download or decoding fails, it catches the exception and returns null.
 *
 * @return Bitmap? The loaded bitmap if successful; otherwise, null if an exception occurs.
 */
fun MeditationPlayerViewModel.loadLargeIcon(): Bitmap? {
    var largeIcon: Bitmap? = null
    try {
        // Open a connection to the URL and decode the image stream into a Bitmap
        val url = URL(this.getMeditationThumbnail())
        // Blocks the calling thread until the download finishes. decodeStream returns null for
        // data it cannot decode, so null can mean a failed download or an undecodable image.
        largeIcon = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        // Print the stack trace for any exceptions that occur during loading
        e.printStackTrace()
    }
    return largeIcon
}
