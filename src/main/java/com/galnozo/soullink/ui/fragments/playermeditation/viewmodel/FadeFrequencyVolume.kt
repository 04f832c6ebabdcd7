package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import kotlinx.coroutines.delay

/**
 * Fades the frequency volume of the media player over a set period, manipulating the volume in small steps.
 * This method allows for a gradual increase or decrease in the volume based on the provided parameters,
 * starting either from 0 or from the target volume.
 *
 * @param targetFrequencyVolume The desired final volume level, ranging from 0.0 (silence) to 1.0 (full volume).
 * @param steps The total number of increments to adjust the volume from the current volume to the target volume.
 * @param volumeChangeFactor A multiplier for the volume change per step; its sign sets the fade direction.
 * @param isFadeIn If true, starts from 0; if false, starts from targetFrequencyVolume.
 * @param updateIntervalInMillis The time delay in milliseconds between each volume adjustment step.
 */
suspend fun MeditationPlayerViewModel.fadeFrequencyVolume(
    targetFrequencyVolume: Float,
    steps: Int,
    volumeChangeFactor: Int,
    isFadeIn: Boolean,
    updateIntervalInMillis: Int
) {
    // Calculate the step size based on the target volume and number of steps
    val stepSize: Float = targetFrequencyVolume / steps

    // Initialize the current volume based on the fade direction
    var currentVolume: Float = if (isFadeIn) 0.0f else targetFrequencyVolume

    // Loop through the number of steps to gradually change the volume
    for (i in 0 until steps) {
        // Apply the volume change factor to the step size and increase/decrease current volume
        currentVolume += (stepSize * volumeChangeFactor)

        // Ensure the volume does not exceed the effective target volume
        if (currentVolume > targetFrequencyVolume) {
            // Clamping covers only the upper end. Factor 2, target 1.0, 5 steps, fading in gives
            // 0.4, 0.8, then 1.0 for the last three steps. Fading out is not held at zero: factor
            // -2 from 1.0 gives 0.6, 0.2, -0.2, -0.6, -1.0. With steps = 0 the loop never runs and
            // no volume is set.
            currentVolume = targetFrequencyVolume
        }

        // Update the frequency volume
        updateFrequencyVolume(currentVolume)

        // Pause execution for a short amount of time to create a fade effect
        delay(updateIntervalInMillis.toLong())
    }
}
