package com.galnozo.soullink.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.io.File
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Loads an image (a URL, a Uri, a file or a resource id) into the view. A placeholder or error of
 * 0 sets none.
 */
fun ImageView.loadImage(url: Any?, placeHolder: Int = 0, error: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeHolder != 0) request = request.placeholder(placeHolder)
    if (error != 0) request = request.error(error)
    request.into(this)
}

/**
 * Loads the image into the view and then calls back with the drawable, or with null when the
 * load fails.
 */
fun ImageView.loadImageWithCallback(
    url: Any?,
    loadingImage: Int = 0,
    errorImage: Int = 0,
    callback: (Drawable?) -> Unit
) {
    var request = Glide.with(this).load(url)
    if (loadingImage != 0) request = request.placeholder(loadingImage)
    if (errorImage != 0) request = request.error(errorImage)
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            callback(null)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            callback(resource)
            return false
        }
    }).into(this)
}

/**
 * Shows the image as the player's artwork, for audio and while casting.
 */
fun PlayerView.loadArtWork(url: String?) {
    Glide.with(this).load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            defaultArtwork = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

@JvmName("loadArtWorkOf")
fun loadArtWork(playerView: PlayerView, url: String?) = playerView.loadArtWork(url)

/**
 * WebVTT captions at the given address, selected by default.
 */
fun String.getSubtitleConfig(): MediaItem.SubtitleConfiguration =
    MediaItem.SubtitleConfiguration.Builder(Uri.parse(this))
        .setMimeType(MimeTypes.TEXT_VTT)
        .setLanguage("en")
        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
        .build()

@JvmName("getSubtitleConfigOf")
fun getSubtitleConfig(url: String): MediaItem.SubtitleConfiguration = url.getSubtitleConfig()

/**
 * WebVTT captions from a downloaded file, selected by default.
 */
fun File.getFileSubtitleConfig(): MediaItem.SubtitleConfiguration =
    Uri.fromFile(this).toString().getSubtitleConfig()

@JvmName("getFileSubtitleConfigOf")
fun getFileSubtitleConfig(file: File): MediaItem.SubtitleConfiguration =
    file.getFileSubtitleConfig()

/**
 * A muted, looping player for a screen's header video. A name without a scheme is taken from the
 * scene storage. It plays when asked to or when the user allows moving headers. The callback gets
 * true while the still image should show (before the first frame and after an error) and false
 * once the video shows.
 */
fun Context.getHeaderPlayer(
    soulPreferences: SoulPreferences,
    url: String,
    playbackPosition: Long,
    play: Boolean = false,
    onReady: (Boolean) -> Unit
): ExoPlayer {
    val videoUrl = if (url.contains("://")) url else soulPreferences.sceneUrlBasePath() + url
    onReady(true)
    return ExoPlayer.Builder(this).build().apply {
        setMediaItem(MediaItem.fromUri(videoUrl))
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0f
        addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                onReady(false)
            }

            override fun onPlayerError(error: PlaybackException) {
                onReady(true)
            }
        })
        seekTo(playbackPosition)
        playWhenReady = play || soulPreferences.isPlayPauseGifVideos
        prepare()
    }
}

/**
 * A duration in minutes as a clock text: 12.5 gives "12:30", 75 gives "1:15:00".
 */
fun Double.getDurationInString(): String = formatSeconds((this * 60).roundToLong())

@JvmName("getDurationInStringOf")
fun getDurationInString(duration: Double?): String = (duration ?: 0.0).getDurationInString()

/**
 * A playback position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
 */
fun Long.getVideoFormatTime(): String = formatSeconds(this / 1000)

@JvmName("getVideoFormatTimeOf")
fun getVideoFormatTime(milliseconds: Long): String = milliseconds.getVideoFormatTime()

private fun formatSeconds(totalSeconds: Long): String {
    val seconds = totalSeconds.coerceAtLeast(0)
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val rest = seconds % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
    else String.format(Locale.US, "%02d:%02d", minutes, rest)
}
