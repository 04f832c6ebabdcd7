/*
 * Produces a sine tone one 16-bit sample per call; each call advances the phase by
 * 2π·frequency/44100, so frequency changes apply on the next sample.
 */
package com.galnozo.soullink.managers.frequency

private const val SAMPLERATE = 44100
private const val TWO_PI_Div_SAMPLERATE = 2.0 * Math.PI / SAMPLERATE

class Wave {

    private var sinePhase = 0.0

    var frequency = 0f

    fun getNextSample(): Short {
        return (Short.MAX_VALUE * getNextSineSample()).toInt().toShort()
    }

    private fun getNextSineSample(): Double {
        sinePhase += TWO_PI_Div_SAMPLERATE * frequency
        return Math.sin(sinePhase)
    }

}
