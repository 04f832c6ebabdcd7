/*
 * Plays a continuous mono 16-bit tone at 44100 Hz: a background thread fills buffers with samples
 * from a Wave and writes them to a streaming AudioTrack. A volatile playing flag, shared by
 * callers and that thread, controls the loop; once it is cleared, the thread pauses the track and
 * exits. release clears the flag, waits for the thread, then stops the track.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

import com.galnozo.soullink.managers.frequency.Wave

class VolumeFrequencyTask(private val wave: Wave) {

    private var bufferSize = AudioTrack.getMinBufferSize(
        44100,
        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
    )
    private var audioThread: Thread? = null
    @Volatile
    private var playing = false

    private var audioAttributes = AudioAttributes.Builder()
        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
        .build()

    private var audioFormat = AudioFormat.Builder()
        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(44100)
        .build()

    private var audioTrack = AudioTrack(
        audioAttributes,
        audioFormat,
        bufferSize,
        AudioTrack.MODE_STREAM,
        AudioManager.AUDIO_SESSION_ID_GENERATE
    )

    fun setFrequencyVolume(volume: Float) {
        audioTrack.setVolume(volume)
    }

    private fun stopFrequency() {
        playing = false
        audioThread?.join()
    }

    fun playFrequency() {
        // A second call while the flag is set is ignored, so only one thread feeds the track.
        if (playing) return
        playing = true

        audioThread = Thread {
            try {
                audioTrack.play()
                while (playing) {
                    // Write our new audio buffer to the Android internal buffer.
                    val buffer = ShortArray(bufferSize)
                    for (i in buffer.indices) {
                        buffer[i] = wave.getNextSample()
                    }
                    // In streaming mode this write blocks until the track has room, which paces
                    // the loop to playback speed.
                    audioTrack.write(buffer, 0, bufferSize)
                }
                audioTrack.pause()
            } catch (e: Exception) {
                // Clearing the flag after a failure lets playFrequency start a new thread later.
                playing = false
                e.printStackTrace()
            }
        }
        audioThread?.start()
    }

    fun isPlaying() = playing

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    fun release() {
        stopFrequency()
        audioTrack.stop()
    }
}
