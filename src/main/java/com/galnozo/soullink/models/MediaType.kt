/*
 * Enumerates three media kinds, each bundling a lowercase type string, a display label, an icon, a
 * description string resource, an alternate title and two further string resource ids. Callers
 * pick a constant and read whichever of these values they need, so adding a kind means supplying
 * all seven.
 */
package com.galnozo.soullink.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galnozo.soullink.R

enum class MediaType(
    val type: String,
    val textValue: String,
    @DrawableRes val drawableId: Int,
    @StringRes val descriptionId: Int,
    val alternateTitle: String,
    val subHeading: Int,
    val description: Int
) {
    AUDIO(
        "audio",
        "Audio",
        R.drawable.ic_audio,
        R.string.audio_hiw_description,
        "Audio",
        R.string.explore_audio_sub_heading,
        R.string.explore_audio_description
    ),
    VIDEO(
        "video",
        "Video",
        R.drawable.ic_video,
        R.string.video_hiw_description,
        "Video",
        R.string.explore_video_sub_heading,
        R.string.explore_video_description
    ),
    /**
     * Only here does alternateTitle differ from textValue, switching "Frequency Wave" to the
     * plural "Frequency Waves".
     */
    FREQUENCY_WAVE(
        "frequencyWave",
        "Frequency Wave",
        R.drawable.ic_frequency_waves,
        R.string.frequency_hiw_description,
        "Frequency Waves",
        R.string.explore_frequency_sub_heading,
        R.string.explore_frequency_description
    );
}
