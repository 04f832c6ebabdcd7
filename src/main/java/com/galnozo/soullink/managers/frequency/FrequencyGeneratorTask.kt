/*
 * Streams a tone from a Wave through an AudioTrack set to 44100 Hz mono 16-bit PCM. playFrequency
 * starts the track, and run, on its own thread, fills blocks from the wave and writes them while
 * isGenerating holds, then pauses the track. isGenerating must be true before run starts, or the
 * loop is skipped and the track is paused at once.
 */
package com.galnozo.soullink.managers.frequency

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

class FrequencyGeneratorTask(private val wave: Wave) : Runnable {
    private val bufferSize = AudioTrack.getMinBufferSize(
        44100,
        AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )

    private val audioAttributes = AudioAttributes.Builder()
        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
        .build()
    private val audioFormat = AudioFormat.Builder()
        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(44100)
        .build()

    private val audioTrack = AudioTrack(
        audioAttributes,
        audioFormat,
        bufferSize,
        AudioTrack.MODE_STREAM,
        AudioManager.AUDIO_SESSION_ID_GENERATE
    )

    /**
     * Volatile so that a change made on another thread is seen by the loop in run, which checks it
     * before each block.
     */
    @Volatile
    var isGenerating = false
    var volume = 1f

    fun playFrequency() {
        audioTrack.play()
    }

    override fun run() {
        try {
            while (isGenerating) {
                val generatedSnd = ShortArray(bufferSize)
                for (i in generatedSnd.indices)
                    generatedSnd[i] = wave.getNextSample()

                // In stream mode this write blocks until the data is queued, which paces the loop
                // to playback.
                audioTrack.write(generatedSnd, 0, bufferSize)
            }

            audioTrack.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFrequencyVolume(volume: Float) {
        this.volume = volume
        audioTrack.setVolume(volume)
    }
}
