package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import kotlinx.coroutines.delay

/**
 * Fades the audio volume of the media player over a specified duration.
 *
 * This function smoothly transitions the volume from the current level to a target level
 * either increasing or decreasing, using a coroutine-based approach. It updates the volume
 * in small steps with a delay between each step to create a gradual fading effect.
 *
 * @param targetAudioVolume The target volume level to fade to, typically between 0.0 and 1.0.
 * @param steps The number of steps to divide the fade process into; more steps create a smoother fade.
 * @param volumeChangeFactor A multiplier for the volume change per step; its sign sets the fade direction.
 * @param isFadeIn If true, starts from 0; if false, starts from targetAudioVolume.
 * @param updateIntervalInMillis The delay between volume updates in milliseconds, controlling the fade's smoothness.
 */
suspend fun MeditationPlayerViewModel.fadeAudioVolume(
    targetAudioVolume: Float,
    steps: Int,
    volumeChangeFactor: Int,
    isFadeIn: Boolean,
    updateIntervalInMillis: Int
){
    // Calculate the step size for volume changes
    val stepSize: Float = targetAudioVolume / steps

    // Initialize the current volume based on the fade direction
    var currentVolume: Float = if (isFadeIn) 0.0f else targetAudioVolume

    // Loop through the number of steps to gradually change the volume
    for (i in 0 until steps) {
        // Apply the volume change factor to the step size
        currentVolume += (stepSize * volumeChangeFactor)

        // Ensure the volume does not exceed the effective target volume
        if (currentVolume > targetAudioVolume) {
            // Only the top is clamped, so a factor above 1 reaches the target early and holds it
            // there. Example: target 0.8, 4 steps, factor 1, fading in gives 0.2, 0.4, 0.6, 0.8
            // over 4 × interval ms. Fading out with factor -1 gives 0.6, 0.4, 0.2, then about 0.0,
            // since float rounding is not clamped at zero.
            currentVolume = targetAudioVolume
        }

        // Update the audio volume
        this.updateAudioVolume(currentVolume)

        // Pause execution for a short amount of time to create a fade effect
        delay(updateIntervalInMillis.toLong())
    }


}
