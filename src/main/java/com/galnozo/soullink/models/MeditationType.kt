/*
 * Five media combinations of a meditation, each paired with a camelCase string value.
 */
package com.galnozo.soullink.models

enum class MeditationType(val type: String) {
    AUDIO_ONLY("audioOnly"),
    VIDEO_ONLY("videoOnly"),
    AUDIO_VIDEO("audioVideo"),
    AUDIO_FREQUENCY_WAVE("audioFrequencyWave"),
    AUDIO_VIDEO_FREQUENCY("audioVideoFrequencyWave")
}
