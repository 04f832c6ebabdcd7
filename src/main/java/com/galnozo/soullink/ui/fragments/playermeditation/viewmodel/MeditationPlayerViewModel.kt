/*
 * Drives playback of one meditation. It holds the selected SoulCollectionItem and builds an
 * ExoPlayer whose media source comes either from the download cache or from a stream through the
 * app-wide cache, or it hands playback to a CastPlayer. An optional tone generator follows the
 * meditation's frequency list as the playback position moves. Player listeners start and stop a
 * watch timer, and its ticks drive analytics, milestone callbacks, a stop-and-ask dialog and the
 * tone pitch. When playback moves between players, the position, item index and playWhenReady are
 * saved by handlePreviousPlayer or the release methods and reapplied by playOnPlayer. Server calls
 * are one-shot liveData builders that emit the ApiHandler.safeApiCall result.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.media3.cast.CastPlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import com.galnozo.soullink.utils.Constants
import com.google.common.collect.ImmutableList
import com.galnozo.soullink.R
import com.galnozo.soullink.SoulApp
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.managers.VideoPlayTimer
import com.galnozo.soullink.managers.frequency.FrequencyGeneratorTask
import com.galnozo.soullink.managers.frequency.Wave
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MeditationReferenceType
import com.galnozo.soullink.models.VideoQualityItem
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.request.MeditationSessionRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.download.DownloadUtils
import com.galnozo.soullink.utils.getFileSubtitleConfig
import com.galnozo.soullink.utils.getSubtitleConfig
import com.galnozo.soullink.utils.getVideoFormatTime
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.VolumeFrequencyTask

@HiltViewModel
class MeditationPlayerViewModel @Inject constructor(val networkClient: NetworkClient, val downloadHandler: DownloadHandler, val soulPreferences: SoulPreferences, val mixPanelHandler: MixPanelHandler) : ViewModel() {
    /**
     * Source of every URL, subtitle path, frequency check and analytics field below, so it must be
     * set through initMeditation before the player is built; while it is null, most getters fall
     * back to empty strings or "0".
     */
    var meditation: SoulCollectionItem? = null
    private val videoPlayTimer = VideoPlayTimer()
    /**
     * The local player, assigned in initializePlayer before playOnPlayer runs, because
     * playOnPlayer tells the local and cast paths apart by comparing its argument with this field.
     */
    var player: ExoPlayer? = null
    /**
     * Saved across player switches and releases and reapplied by playOnPlayer and play(), so a
     * paused session stays paused after a rebuild or a cast hand-off.
     */
    private var playWhenReady = true
    /**
     * Count of watch timer ticks since the ViewModel was created; the milestone checks in
     * startWatchTime test it with modulo and equality.
     */
    private var watchTime = 0
    /**
     * -1 means no position has been saved yet; setPlayBackPosition only ever stores positive
     * values, so a zero or negative position leaves the previous value in place.
     */
    private var playbackPosition: Long = -1L
    var currentItem = 0
    var isFromDownload = false
    private var trackSelector: TrackSelector? = null
    var isDownloading: Boolean = false
    var isSummaryDialogVisible: Boolean = false
    var isContinueDialogVisible: Boolean = false
    var isLoopOn: Boolean = false
    var isFullScreen: Boolean = false
    var isInPictureInPictureMode: Boolean = false
    var isFromCreate: Boolean = false
    var isQueue: Boolean = false
    var shouldReleasePlayerOnNonPIPMode: Boolean = true
    var meditationSessionId: Int = 0

    var isVideoPause = false
    /**
     * Reads and writes go to the meditation itself; reading gives false when there is no
     * meditation, and writing does nothing in that case.
     */
    var isLikedByMe: Boolean
        @JvmName("getIsLikedByMe") get() = meditation?.isLikedByMe ?: false
        @JvmName("setIsLikedByMe") set(value) {
            meditation?.isLikedByMe = value
        }
    private var mediaSession: MediaSession? = null
    private var playerNotificationManager: PlayerNotificationManager? = null

    @SuppressLint("UnsafeOptInUsageError")
    fun initPlayerNotificationManager(context: Context) {
        // Builds the notification manager only; it shows nothing until showPlayerNotification
        // gives it a player. 1000 is the notification id passed to the builder.
        playerNotificationManager = PlayerNotificationManager.Builder(
            context,
            1000,
            context.getString(R.string.player_notification_channel_id)
        )
            .setChannelNameResourceId(R.string.player_notification_channel_name)
            .setChannelDescriptionResourceId(R.string.player_notification_channel_description)
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): String {
                    // Uses the same title fallback as the rest of the ViewModel, so an unset
                    // meditation gives an empty title.
                    return getMeditationTitle()
                }

                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    val intent = Intent(context, MainActivity::class.java)
                    // Opens MainActivity with request code 0; FLAG_IMMUTABLE is combined with
                    // FLAG_UPDATE_CURRENT because newer Android versions require the mutability of
                    // a PendingIntent to be stated.
                    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }

                override fun getCurrentContentText(player: Player): String {
                    return meditation?.description ?: ""
                }

                override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                    // The bitmap is fetched on an IO coroutine, so this method normally returns
                    // before largeIcon is set and gives null; the image then arrives through
                    // callback.onBitmap once it has been decoded.
                    var largeIcon: Bitmap? = null
                    viewModelScope.launch(Dispatchers.IO) {
                        // Any failure to open or decode the thumbnail URL is absorbed by
                        // runCatching, which leaves the notification without a large icon rather
                        // than throwing.
                        largeIcon = runCatching {
                            URL(getMeditationThumbnail()).openStream().use { BitmapFactory.decodeStream(it) }
                        }.getOrNull()
                        largeIcon?.let { callback.onBitmap(it) }
                    }
                    return largeIcon
                }
            })
            .build()
    }

    /**
     * Takes a 0–100 slider value; convertVolume turns 60 into 0.6. The value is written to both
     * players so the level carries over if playback moves to cast.
     */
    fun updateAudioVolume(audioVolume: Int) {
        player?.volume = convertVolume(audioVolume)
        castPlayer?.volume = convertVolume(audioVolume)
    }

    fun updateAudioVolume(audioVolume: Float) {
        player?.volume = audioVolume
        castPlayer?.volume = audioVolume
    }

    var isAudioVolumeOpen = false
    var isFrequencyVolumeOpen = false
    private val wave = Wave()
    /**
     * Separate wave used by volumeFrequencyTask. Its frequency comes from the app configuration's
     * frequencyTone, or 1000f when that is absent.
     */
    private val volumeWave: Wave = Wave().apply {
        frequency = soulPreferences.appConfiguration.frequencyTone?.toFloat() ?: 1000f
    }
    /**
     * Generator for the meditation's own tone; setFrequencyValue changes the pitch of the shared
     * wave while this task runs.
     */
    private val generatorTask = FrequencyGeneratorTask(wave)
    private var volumeFrequencyTask: VolumeFrequencyTask = VolumeFrequencyTask(volumeWave)

    init {
        // Loads the tracker's download index up front so buildMediaSource can find the download
        // request for the current URL when isFromDownload is set.
        downloadHandler.downloadTracker?.loadDownloads()
    }

    /**
     * Frequencies taken from the meditation's frequency wave. They split the media duration into
     * equal slices, one value per slice, and setFrequencyValue picks the slice for the current
     * position.
     */
    private var frequencyArray: ArrayList<Float> = arrayListOf()
    private var fadeFrequencyJob: Job? = null
    private var fadeAudioJob: Job? = null

    /**
     * Same 0–100 scale as updateAudioVolume(Int); it does nothing for meditations without
     * frequency values.
     */
    private fun updateFrequencyVolume(volume: Int) {
        if (hasFrequency()) {
            generatorTask.setFrequencyVolume(convertVolume(volume))
        }
    }

    fun updateFrequencyVolume(volume: Float) {
        if (hasFrequency()) {
            generatorTask.setFrequencyVolume(volume)
        }
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    var castPlayer: CastPlayer? = null
    var isCastPlaying = false
    var castPlayTime = 0L
    var castCurrentItem = 0

    /**
     * Wires a cast player into the same watch-time flow as the local player; playOnPlayer later
     * loads media into it when it becomes the current player.
     */
    fun setCastPlayer(
        castPlayer: CastPlayer,
        on10Seconds: () -> Unit,
        addToRecentMeditationList: () -> Unit,
        onShowDiscontinueDialog: () -> Unit,
        onError: (PlaybackException) -> Unit,
        getCurrentDuration: () -> String
    ) {
        this.castPlayer = castPlayer
        castPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    // Playing on cast starts the same timer as local playback, so analytics and
                    // the stop-and-ask dialog keep working while casting.
                    startWatchTime(on10Seconds, addToRecentMeditationList, onShowDiscontinueDialog, getCurrentDuration)
                } else {
                    stopWatchTime()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Resume the cast session at the position the local player had reached
                if (playbackState == Player.STATE_READY && castPlayTime > 0) {
                    castPlayer.seekTo(castCurrentItem, castPlayTime)
                    castPlayTime = 0L
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                onError(error)
            }
        })
    }

    /**
     * Single thread on which generatorTask runs; deInitTask shuts it down and
     * executeFrequencyTasks creates a new one when needed.
     */
    private var executorService = Executors.newSingleThreadExecutor()

    /**
     * Sets the starting pitch before the task is queued, so the tone begins at the slice for the
     * current position. Casting skips the tone because it would play on the phone, not on the
     * receiver.
     */
    private fun executeFrequencyTasks() {
        if (hasFrequency() && !isCastPlaying) {
            setFrequencyValue()
            if (executorService.isShutdown) {
                executorService = Executors.newSingleThreadExecutor()
            }
            // Each call queues generatorTask again on the single thread; playFrequency is then
            // called on the task directly.
            executorService.execute(generatorTask)
            generatorTask.playFrequency()
        }
    }

    /**
     * Maps the position to a slice of the duration. For example, a 60000 ms duration with 6 values
     * gives timeDivider 10000, and position 25000 gives 2.5, floored to index 2.
     */
    private fun setFrequencyValue() {
        if (hasFrequency()) {
            val duration = player?.duration
            val currentPosition = player?.currentPosition
            // When there is no player, both the divider and the index fall back to zero, which
            // gives index 0.
            val timeDivider = (duration?.div(frequencyArray.size)) ?: 0L
            val calculatedIndex = currentPosition?.div(timeDivider.toFloat()) ?: 0.0f
            val index = floor(calculatedIndex).toInt()

            // An index outside the list, for example one past the last slice, leaves the current
            // pitch unchanged.
            if (index in frequencyArray.indices) {
                val frequencyValue = frequencyArray[index]

                // Use the frequency that belongs to the current part of the playback
                wave.frequency = frequencyValue
            }
        }
    }

    /**
     * Only clears the flag; the generator is expected to stop producing sound once isGenerating is
     * false. The executor thread itself is not stopped here.
     */
    fun stopFrequencyTasks() {
        if (hasFrequency()) {
            generatorTask.isGenerating = false
        }
    }

    fun getUser(): User {
        return soulPreferences.user
    }

    /**
     * Emits once with the result of fetching the meditation by getMeditationId, which is "0" when
     * no meditation is set.
     */
    fun getMeditationDetails() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getMeditation(getMeditationId()) })
    }

    /**
     * meditationInitialized makes frequency setup run only once per ViewModel, even when the
     * meditation is set again after a details reload.
     */
    fun initMeditation(soulCollectionItem: SoulCollectionItem) {
        meditation = soulCollectionItem
        meditationId = soulCollectionItem.id
        if (hasFrequency() && !meditationInitialized) {
            initFrequency()
            meditationInitialized = true
        }
    }

    /**
     * Starts the tone at the first frequency value and at volume 20, which convertVolume turns
     * into 0.2; with an empty list nothing starts.
     */
    private fun initFrequency() {
        frequencyArray = meditation?.frequencyWave?.frequencyValues ?: arrayListOf()
        if (frequencyArray.isNotEmpty()) {
            val frequencyValue = frequencyArray.firstOrNull()
            wave.frequency = frequencyValue ?: 0f
            executeFrequencyTasks()
            updateFrequencyVolume(20)
        }
    }

    private fun getCCUrl(): String {
        // Joins the closed-caption base path with the audio file's VTT name; the result is empty
        // when the meditation has no audio.
        return meditation?.audio?.let { soulPreferences.getClosedCaptionBasePath() + it.webVttFile } ?: ""
    }


    private fun getFileCCUrl(mediaItem: SoulFilesItem): String {
        return soulPreferences.getClosedCaptionBasePath() + mediaItem.webVttFile
    }

    /**
     * Picks the playback URL. A URL starting with "https" is used as it is. With no video, the
     * audio URL is used under the audio base path with every "audio_" removed. Otherwise the
     * meditation URL goes under the meditation path. The same value is the key for finding a
     * download.
     */
    fun getVideoUrl(): String {
        return if (meditation?.url?.startsWith("https") == true) {
            meditation?.url ?: ""
        } else {
            if (meditation?.video == null) {
                soulPreferences.getMediaBasePath(MediaType.AUDIO) + meditation?.audio?.url?.replace("audio_", "")
            } else {
                soulPreferences.meditationUrlPath() + meditation?.url
            }
        }
    }

    private fun getMediaUrl(soulFilesItem: SoulFilesItem): String {
        // The match is case-sensitive, so a type that differs only in letter case finds no base
        // path and gives an empty URL.
        val entry = MediaType.entries.firstOrNull { it.type.equals(soulFilesItem.type, ignoreCase = false) }
        return if (entry != null) {
            soulPreferences.getMediaBasePath(entry) + soulFilesItem.url?.replace("audio_", "")
        } else {
            return ""
        }
    }

    private fun getMeditationImage(): String {
        // Prefers image over thumbnail; with no meditation the base path is followed by the text
        // "null", because string concatenation renders a null.
        return soulPreferences.getMediaThumbnailBasePath() + meditation?.let { it.image ?: it.thumbnail ?: "" }
    }

    private fun getMediaImageUrl(mediaFile: SoulFilesItem?): String {
        return if (mediaFile != null) {
            return soulPreferences.mediaImagePath() + (mediaFile.image ?: mediaFile.thumbnail ?: "")
        } else {
            ""
        }
    }

    /**
     * Fallback order: the meditation's own image, its thumbnail, then the image or thumbnail of
     * its video, audio and frequency-wave files, and finally an empty name under the image base
     * path.
     */
    fun getVideoImageUrl(): String {
        return if (meditation != null) {
            val image = meditation?.let {
                when {
                    it.image.isNullOrEmpty().not() -> it.image
                    it.thumbnail.isNullOrEmpty().not() -> it.thumbnail
                    else -> getImageFromType(meditation?.video) ?: getImageFromType(meditation?.audio) ?: getImageFromType(meditation?.frequencyWave) ?: ""
                }
            }
            return soulPreferences.mediaImagePath() + image
        } else {
            ""
        }
    }

    /**
     * The JVM name keeps this function from clashing with the generated getter of the Int?
     * property meditationId, which has the same JVM signature.
     */
    @JvmName("getMeditationIdString")
    fun getMeditationId(): String {
        return meditation?.id?.toString() ?: "0"
    }

    fun getMeditationType(): String {
        return meditation?.meditationType?.toString() ?: "0"
    }

    private fun getImageFromType(item: SoulFilesItem?): String? {
        return when {
            item?.image.isNullOrEmpty().not() -> item?.image
            item?.thumbnail.isNullOrEmpty().not() -> item?.thumbnail
            else -> null
        }
    }

    fun getMeditationTitle(): String {
        return meditation?.title ?: ""
    }

    private fun getMeditationDuration(): String {
        return meditation?.duration.toString()
    }

    /**
     * Emits Loading first and then the server result; with no meditation it emits Failure(false,
     * 400) instead of calling the server. An id of null is sent as 0.
     */
    fun removeFromFavourite() = liveData {
        emit(ResponseState.Loading)

        meditation?.let { mDetails ->
            emit(ApiHandler.safeApiCall { networkClient.removeMeditationFavorite(mDetails.id ?: 0) })
        } ?: kotlin.run {
            emit(ResponseState.Failure(false, 400))
        }
    }

    /**
     * Mirrors removeFromFavourite; it sends an empty string as the first argument together with
     * the meditation id.
     */
    fun addToFavourite() = liveData {
        emit(ResponseState.Loading)

        meditation?.let { mDetails ->
            emit(ApiHandler.safeApiCall { networkClient.addMeditationFavorite("", mDetails.id ?: 0) })
        } ?: kotlin.run {
            emit(ResponseState.Failure(false, 400))
        }
    }

    /**
     * No Loading state here. A missing id is sent as -1, and a missing meditation gives
     * Failure(false, 400).
     */
    fun callApiToUpdateMeditationHistory() = liveData {
        meditation?.let { meditationData ->
            emit(ApiHandler.safeApiCall { networkClient.updateMeditationHistory(meditationData.id ?: -1) })
        } ?: kotlin.run {
            emit(ResponseState.Failure(false, 400))
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun buildMediaSource(context: Context): MediaSource? {
        val userAgent = Util.getUserAgent(
            context, context.getString(R.string.app_name)
        )
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
        }

        val defaultDataSourceFactory = DefaultDataSource.Factory(context)

        var mediaSource: MediaSource? = null

        // Downloaded playback reads the subtitle from a local file whose path is found from the
        // caption URL. When this is a video and no file exists, the subtitle list is null; for
        // audio it is always empty.
        if (isFromDownload) {
            val downloadCache = DownloadUtils.getDownloadCache(context)

            val file = downloadHandler.readFileFromInternalStorage(getCCUrl())
            val subtitleConfiguration: MediaItem.SubtitleConfiguration? = file?.let { getFileSubtitleConfig(it) }

            val subtitleConfigurations: ImmutableList<MediaItem.SubtitleConfiguration>? =
                if (meditation != null && meditation!!.hasVideo()) {
                    subtitleConfiguration?.let { listOf(it) }?.let { ImmutableList.copyOf(it) }
                } else {
                    ImmutableList.of()
                }

            // A null write sink makes this factory read-only: data comes from the download cache,
            // with the default data source as the upstream source.
            val cacheDataSourceFactory = CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(defaultDataSourceFactory).setCacheWriteDataSinkFactory(null)
            val downloadRequest = downloadHandler.downloadTracker?.downloads?.get(Uri.parse(getVideoUrl()))?.request
            if (downloadRequest != null) {
                try {
                    // When subtitleConfigurations is null, modifiedMediaItem is null too and is
                    // passed to the reflected call as it is.
                    val modifiedMediaItem = subtitleConfigurations?.let {
                        downloadRequest.toMediaItem().buildUpon().setSubtitleConfigurations(it).build()
                    }
                    // The internal factory accepts a media item that carries the subtitle configurations
                    val method = DownloadHelper::class.java.declaredMethods.find { it.name == "createMediaSourceInternal" }
                    method?.isAccessible = true
                    mediaSource = method?.invoke(null, modifiedMediaItem, cacheDataSourceFactory, null) as MediaSource
                } catch (e: Exception) {
                    e.printStackTrace()
                    mediaSource = DownloadHelper.createMediaSource(downloadRequest, cacheDataSourceFactory)
                }
            }
        } else {
            // Streaming playback attaches the caption URL as a subtitle only for audio; video gets
            // an empty subtitle list here.
            val subtitleConfiguration = getSubtitleConfig(getCCUrl())
            val subtitleConfigurations: ImmutableList<MediaItem.SubtitleConfiguration> =
                if (meditation != null && meditation!!.hasVideo()) {
                    ImmutableList.of()
                } else {
                    ImmutableList.of(subtitleConfiguration)
                }
            val mediaItem = MediaItem.Builder().setSubtitleConfigurations(subtitleConfigurations).setUri(getVideoUrl()).setMediaMetadata(MediaMetadata.Builder().setArtworkUri(getMeditationThumbnail().toUri()).build()).build()

            // Streams through the app-wide simpleCache with HTTP upstream and the app user agent;
            // FLAG_IGNORE_CACHE_ON_ERROR makes reads go to the network when the cache fails.
            val upStreamFactory = CacheDataSource.Factory().apply {
                setCache((context.applicationContext as SoulApp).simpleCache)
                setUpstreamDataSourceFactory(httpDataSourceFactory)
                setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }

            mediaSource = if (meditation != null && meditation!!.hasVideo()) {
                // Video URLs are prepared as HLS. With chunkless preparation turned off, the
                // player loads media chunks to learn the track formats instead of relying only on
                // the playlist.
                HlsMediaSource.Factory(upStreamFactory).setAllowChunklessPreparation(false).createMediaSource(mediaItem)
            } else {
                DefaultMediaSourceFactory(context).setDataSourceFactory(upStreamFactory).createMediaSource(mediaItem)
            }
        }

        return mediaSource
    }

    /**
     * Starts the tone if it is not already generating, then counts timer ticks. On every tick it
     * updates the pitch slice and logs time spent. At multiples of PLAYER_10_SEC_PLAYED_TIME it
     * calls on10Seconds, exactly at PLAYER_PLAYED_TIME it calls on15Seconds once, and at multiples
     * of PLAYER_MEDITATION_TIMER it pauses and asks whether to continue.
     */
    fun startWatchTime(on10Seconds: () -> Unit, on15Seconds: () -> Unit, onShowDiscontinueDialog: () -> Unit, getCurrentCurrentDuration: () -> String) {
        if (hasFrequency() && generatorTask.isGenerating.not()) {
            generatorTask.isGenerating = true
            executeFrequencyTasks()
        }
        videoPlayTimer.start {
            setFrequencyValue()
            watchTime += 1
            triggerTimeSpentWatchingMeditationEvent(getCurrentCurrentDuration)
            if (watchTime % Constants.PLAYER_10_SEC_PLAYED_TIME == 0) {
                on10Seconds.invoke()
            }

            if (watchTime == Constants.PLAYER_PLAYED_TIME) {
                on15Seconds.invoke()
            }

            if (watchTime % Constants.PLAYER_MEDITATION_TIMER == 0) {
                // The flag is set before the pause so that the pause handler in setPlayerListener
                // does not also show the pause dialog.
                isContinueDialogVisible = true
                stopWatchTime()
                player?.pause()
                onShowDiscontinueDialog.invoke()
            }
        }
    }

    /**
     * Stops the tone as well as the timer, so every path that stops counting also silences the
     * generator.
     */
    fun stopWatchTime() {
        stopFrequencyTasks()
        videoPlayTimer.stop()
    }

    var previousOrientation: Int = -1

    /**
     * Builds a new local player with 10 second seek steps, attaches the listeners, replaces any
     * earlier media session and starts loading through playOnPlayer. The callbacks are kept by the
     * listener for as long as the player lives.
     */
    fun initializePlayer(
        context: Context,
        onShowPauseDialog: (Boolean) -> Unit,
        onShowBuffering: (Boolean) -> Unit,
        onRepeatStarted: () -> Unit,
        onVideoEnded: () -> Unit,
        on10Seconds: () -> Unit,
        addToRecentMeditationList: () -> Unit,
        onShowDiscontinueDialog: () -> Unit,
        onError: (PlaybackException) -> Unit,
        updateVideoQualityIcon: (Boolean) -> Unit,
        getCurrentCurrentDuration: () -> String,
        stateReady: () -> Unit
    ): ExoPlayer {

        val exoPlayerBuilder = ExoPlayer.Builder(context)
        trackSelector = DefaultTrackSelector(context, DefaultTrackSelector.Parameters.Builder(context).build())
        val exoPlayer = exoPlayerBuilder
            .setTrackSelector(trackSelector!!)
            .setSeekBackIncrementMs(10000) // Set seek backward to 10 seconds
            .setSeekForwardIncrementMs(10000).build()
        exoPlayer.repeatMode = if (isLoopOn) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // addToRecentMeditationList is passed into the on15Seconds slot, so it runs once when
        // watchTime reaches PLAYER_PLAYED_TIME.
        setPlayerListener(
            exoPlayer,
            onShowPauseDialog,
            onShowBuffering,
            onRepeatStarted,
            onVideoEnded,
            on10Seconds,
            addToRecentMeditationList,
            onShowDiscontinueDialog,
            onError,
            updateVideoQualityIcon,
            getCurrentCurrentDuration,
            stateReady
        )
        // Releases the previous session first, so at most one MediaSession exists per ViewModel.
        releaseMediaSession()
        mediaSession = MediaSession.Builder(context, exoPlayer).build()
        // Must be set before playOnPlayer, which loads media only when its argument equals player.
        player = exoPlayer
        playOnPlayer(context, exoPlayer, updateVideoQualityIcon)
        return player!!
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun showPlayerNotification() {
        // The session token lets the notification expose media controls through the platform media
        // session.
        playerNotificationManager?.setPlayer(player)
        mediaSession?.platformToken?.let { playerNotificationManager?.setMediaSessionToken(it) }
     }

    @SuppressLint("UnsafeOptInUsageError")
    fun hidePlayerNotification() {
        playerNotificationManager?.setPlayer(null)
     }

    private fun releaseMediaSession() {
        mediaSession?.release()
        mediaSession = null
    }

    private var currentPlayer: Player? = null
    /**
     * Switches output between the local and cast players. The old player's position, index and
     * playWhenReady are captured before currentPlayer changes, then reapplied to the new player.
     */
    fun playOnPlayer(context: Context, yourPlayer: Player?, updateVideoQualityIcon: ((Boolean) -> Unit)? = null) {
        if (yourPlayer != currentPlayer) {
            handlePreviousPlayer()
        }
        currentPlayer = yourPlayer
        if (yourPlayer == player) {
            if (hasFrequency()) {
                generatorTask.isGenerating = true
            }

            // The seek is done before setMediaSource, and resetPosition is passed as !seek, so a
            // saved position survives loading the new source instead of being reset to the start.
            val seek = playbackPosition.toInt() != -1
            if (seek) player?.seekTo(currentItem, playbackPosition)
            buildMediaSource(context)?.let {
                player?.setMediaSource(it, !seek)
            }
            player?.playWhenReady = playWhenReady
            player?.prepare()
            updateVideoQualityIcon?.invoke(getVideoQualityIconEnabledStatus())
        }
        if (yourPlayer == castPlayer) {

            if (hasFrequency()) {
                stopFrequencyTasks()
            }

            val mediaMetadata = MediaMetadata.Builder()
                .setArtworkUri(getMeditationThumbnail().toUri())
                .setTitle(getMeditationTitle())
                .build()

            val mediaItem = MediaItem.Builder()
                .setUri(getVideoUrl())
                .setMediaMetadata(mediaMetadata)
                .setMimeType(
                    if (meditation?.hasVideo() == true) MimeTypes.APPLICATION_M3U8
                    else MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(getVideoUrl())) ?: MimeTypes.AUDIO_UNKNOWN
                )
                .build()

            castPlayer?.setMediaItem(mediaItem)

            // The cast player is not seeked here. The position is stored and applied by the cast
            // listener when the receiver reports STATE_READY.
            val seek = playbackPosition.toInt() != -1
            if (seek) {
                castPlayTime = playbackPosition
                castCurrentItem = currentItem
            }
        }
    }

    /**
     * Saves where the outgoing player stopped, unless it already ended, so the next player resumes
     * there; the outgoing player is then stopped and emptied.
     */
    private fun handlePreviousPlayer() {
        currentPlayer?.apply {
            if (playbackState != Player.STATE_ENDED) {
                setPlayBackPosition(currentPosition)
                this@MeditationPlayerViewModel.playWhenReady = getPlayWhenReady()
                currentItem = currentMediaItemIndex
                if (currentItem != currentPlayer?.currentMediaItemIndex) {
                    playbackPosition = C.TIME_UNSET
                    currentPlayer?.let { currentItem = it.currentMediaItemIndex }
                }
            }

            stop()
            clearMediaItems()
        }
    }


    /**
     * Call this after changing isLoopOn so that a running player picks up the new mode;
     * initializePlayer applies it only at build time.
     */
    fun setRepeatMode() {
        player?.repeatMode = if (isLoopOn) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    private fun setPlayerListener(
        exoPlayer: ExoPlayer,
        onShowPauseDialog: (Boolean) -> Unit,
        onShowBuffering: (Boolean) -> Unit,
        onRepeatStarted: () -> Unit,
        onVideoEnded: () -> Unit,
        on10Seconds: () -> Unit,
        on15Seconds: () -> Unit,
        onShowDiscontinueDialog: () -> Unit,
        onError: (PlaybackException) -> Unit,
        updateVideoQualityIcon: (Boolean) -> Unit,
        getCurrentCurrentDuration: () -> String,
        stateReady: () -> Unit
    ) {
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Only a deliberate pause counts here. Buffering, the end of playback, an error or
                // casting do not stop the timer or show the pause dialog through this path.
                if (!isPlaying && (player?.playbackState != Player.STATE_BUFFERING && player?.playbackState != Player.STATE_ENDED && player?.playerError == null) && !isCastPlaying) {
                    stopWatchTime()

                    // The pause dialog is skipped while the continue dialog is showing or after
                    // canShowPauseDialog(false).
                    if (!isContinueDialogVisible && showPauseDialog) {
                        isVideoPause = true
                        onShowPauseDialog.invoke(true)
                    }
                }
                // Resuming hides a pause dialog that this listener showed, then restarts the watch
                // timer.
                if (isPlaying && player?.playbackState != Player.STATE_BUFFERING) {
                    if (isVideoPause) {
                        isVideoPause = false
                        onShowPauseDialog.invoke(false)
                    }
                    startWatchTime(on10Seconds, on15Seconds, onShowDiscontinueDialog, getCurrentCurrentDuration)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                updateVideoQualityIcon(getVideoQualityIconEnabledStatus())
                // Buffering is hidden on every state change and shown again only for
                // STATE_BUFFERING, so the indicator never stays on after buffering ends.
                onShowBuffering.invoke(false)
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        onShowBuffering.invoke(true)
                        stopWatchTime()
                    }
                    Player.STATE_ENDED -> {
                        triggerMeditationSessionCompletedEvent()
                        // With looping on, the session-completed event still fires on each pass;
                        // playback restarts from 0 through play(), which applies the saved
                        // playWhenReady.
                        if (isLoopOn) {
                            onRepeatStarted.invoke()
                            player?.seekTo(0)
                            play()
                        } else {
                            stopWatchTime()
                            onVideoEnded.invoke()
                        }
                    }
                    else -> {
                        // Every other state, IDLE and READY, is reported through stateReady.
                        stateReady.invoke()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                stopWatchTime()
                updateVideoQualityIcon(getVideoQualityIconEnabledStatus())
                // Falling behind a live window is recovered by jumping to the default position and
                // preparing again; the error is still passed to onError afterwards.
                if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                    player?.seekToDefaultPosition()
                    player?.prepare()
                } else if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
                    onShowBuffering.invoke(false)
                }
                onError(error)
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                updateVideoQualityIcon(getVideoQualityIconEnabledStatus())
            }
        })
    }

    private var showPauseDialog = true
    /**
     * Releases only the player that is currently active. Casting is marked as off first, so
     * frequency methods that check isCastPlaying act again after a rebuild.
     */
    fun releasePlayer() {
        isCastPlaying = false
        if (currentPlayer == player)
            releaseLocalPlayer()
        if (currentPlayer == castPlayer)
            releaseCastPlayer()
        stopWatchTime()
    }

    private fun releaseLocalPlayer() {
        player?.also {
            // Position and index are kept only when positive, so a release at the start or on the
            // first item does not overwrite an earlier saved value.
            if (player!!.currentPosition > 0) setPlayBackPosition(player!!.currentPosition)
            if (player!!.currentMediaItemIndex > 0) currentItem = player!!.currentMediaItemIndex
            playWhenReady = player!!.getPlayWhenReady()
            it.release()
        }
        // The session and notification are torn down together with the player, so neither keeps a
        // reference to a released player.
        releaseMediaSession()
        hidePlayerNotification()
        player = null
    }

    private fun releaseCastPlayer() {
        castPlayer?.also {
            playWhenReady = castPlayer!!.getPlayWhenReady()
            it.release()
        }
        castPlayer = null
    }

    /**
     * Acts on whichever player is current, so the same call serves the local and cast paths.
     */
    fun play() {
        currentPlayer?.playWhenReady = playWhenReady
        currentPlayer?.play()
    }

    fun playMeditationApi() = liveData {
        // The request pairs the device id with the meditation id, serialized to a map for the form
        // body.
        val request = MeditationSessionRequest(soulPreferences.deviceId, getMeditationId())
        emit(ApiHandler.safeApiCall { networkClient.postPlayMeditation(AppUtils.serializeToMap(request).toMutableMap()) })
    }

    fun closePlayedMeditations() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.closePlayedMeditations(soulPreferences.deviceId) })
    }

    fun endMeditationApi() = liveData {
        // Uses meditationSessionId, which stays 0 until a caller sets it.
        emit(ApiHandler.safeApiCall { networkClient.postEndMeditation(meditationSessionId.toString()) })
    }

    fun downloadMeditation() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.downloadMeditation() })
    }

    fun shareMeditation() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.shareMeditation() })
    }

    fun completeMeditation() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.completeMeditation() })
    }

    fun callAfter10SecMeditation() = liveData {
        emit(ApiHandler.safeApiCall { networkClient.callAfter10SecMeditation() })
    }

    fun startMeditationDownload() {
        // Passes meditation in the meditation slot and null for the file slot; the video URL is
        // the download key that buildMediaSource later looks up.
        downloadHandler.startDownload(
            soulPreferences.user.id.toString(),
            getMeditationId(),
            getMeditationTitle(),
            MediaInfoType.MEDITATION.title,
            getVideoUrl(),
            getMeditationImage(),
            getMeditationDuration(),
            meditation,
            null,
            null,
            getCCUrl()
        )
    }

    fun startMediaDownload(file: SoulFilesItem) {
        // File downloads fill the file slot instead of the meditation slot and use the file's own
        // media, image and caption URLs.
        downloadHandler.startDownload(
            soulPreferences.user.id.toString(),
            file.id.toString(),
            file.title.toString(),
            file.type.toString(),
            getMediaUrl(file),
            getMediaImageUrl(file),
            file.duration.toString(),
            null,
            file,
            null,
            getFileCCUrl(file)
        )
    }

    fun pause() {
        currentPlayer?.pause()
    }

    fun canShowPauseDialog(showPauseDialog: Boolean) {
        this.showPauseDialog = showPauseDialog
    }

    /**
     * Guards initMeditation so frequency setup runs once per ViewModel.
     */
    private var meditationInitialized = false

    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    fun hasFrequency(): Boolean {
        // Both the meditation's own flag and a non-empty value list are required, so every tone
        // method does nothing for an empty frequency list.
        return meditation?.hasFrequency() == true && meditation?.frequencyWave?.frequencyValues?.isNotEmpty() == true
    }

    fun hasAudio(): Boolean {
        return meditation?.hasAudio() == true
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    fun getDynamicLinkConfig(): DeepLinkModel? {
        return soulPreferences.getDeepLinkModel()
    }

    fun getMeditationThumbnail(): String {
        // Uses the THUMBNAIL compression path; a null thumbnail becomes an empty name, and a null
        // meditation appends the text "null".
        return soulPreferences.getMediaThumbnailBasePath(CompressionType.THUMBNAIL) + meditation?.let { it.thumbnail ?: "" }
    }

    fun getMediaThumbnailImage(): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL) + meditation?.thumbnail
    }

    fun getMeditationArtWork(): String {
        return soulPreferences.mediaImagePath(CompressionType.COMPRESSED) + meditation?.getArtWork()
    }

    fun isDailyMeditation(): Boolean {
        return meditation?.type == MeditationReferenceType.DAILY.type
    }

    /**
     * The quality button is enabled only when a local player exists and its current tracks contain
     * a non-empty video group.
     */
    private fun getVideoQualityIconEnabledStatus(): Boolean {
        return ((player != null) && hasVideoTrack())
    }

    private fun hasVideoTrack(): Boolean {
        return (player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.length ?: 0) > 0
    }

    /**
     * Lists each track of the first video group by its index, then adds an auto entry with index
     * -1. Reversing puts auto first: tracks 0, 1, 2 come out as -1, 2, 1, 0.
     */
    fun getQualities(): ArrayList<VideoQualityItem> {
        val qualities = arrayListOf<VideoQualityItem>()
        val videoTrackGroup = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
        for (index in 0 until (videoTrackGroup?.length ?: 0)) {
            val format = videoTrackGroup?.getTrackFormat(index)
            qualities.add(VideoQualityItem(index, width = format?.width ?: 0, height = format?.height ?: 0))
        }
        qualities.add(VideoQualityItem(-1, 0, 0))
        return qualities.reversed().toCollection(ArrayList())
    }

    /**
     * Reports the resolution the adaptive selection has currently chosen, under index -1 to match
     * the auto entry; it gives 0x0 when no adaptive selection is active.
     */
    fun getCurrentAutoQuality(): VideoQualityItem {
        val trackSelections = player?.currentTrackSelections
        for (selectionIndex in 0 until (trackSelections?.length ?: 0)) {
            val trackSelection = trackSelections?.get(selectionIndex)
            if (trackSelection is AdaptiveTrackSelection) {
                return VideoQualityItem(-1, width = trackSelection.selectedFormat.width, height = trackSelection.selectedFormat.height)
            }
        }
        return VideoQualityItem(-1, 0, 0)
    }

    /**
     * Index -1 only clears the video overrides, which returns to adaptive selection; any other
     * index pins that track of the first video group.
     */
    fun selectQuality(index: Int) {
        isVideoQualityChanged = true
        val mediaTrackGroup = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup
        val parametersBuilder = player?.trackSelectionParameters?.buildUpon()
        parametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        parametersBuilder?.setForceHighestSupportedBitrate(false)
        if (index != -1 && mediaTrackGroup != null) {
            parametersBuilder?.addOverride(TrackSelectionOverride(mediaTrackGroup, index))
        }
        parametersBuilder?.build()?.let { player?.trackSelectionParameters = it }
    }

    var isVideoQualityChanged = false

    fun isWifiOnlyOptionSelected(): Boolean {
        // Elvis binds tighter than ==, so a missing setting is compared as AUTOMATIC; the two
        // methods below follow the same rule.
        return SelectionItem.WIFI_ONLY.key == soulPreferences.user.settingCelularDataUsage ?: SelectionItem.AUTOMATIC.key
    }

    fun isSaveDataOptionSelected(): Boolean {
        return SelectionItem.SAVE_DATA.key == soulPreferences.user.settingCelularDataUsage ?: SelectionItem.AUTOMATIC.key
    }

    fun isMaximumDataOptionSelected(): Boolean {
        return SelectionItem.MAXIMUM_DATA.key == soulPreferences.user.settingCelularDataUsage ?: SelectionItem.AUTOMATIC.key
    }

    /**
     * Clears any pinned track and forces either the highest supported or the lowest bitrate;
     * without a video group, the parameters are left unchanged.
     */
    fun setHighestOrLowestQuality(isHighest: Boolean) {
        val mediaTrackGroup = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup
        val parametersBuilder = player?.trackSelectionParameters?.buildUpon()
        parametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        if (mediaTrackGroup != null) {
            when (isHighest) {
                true -> parametersBuilder?.setForceHighestSupportedBitrate(true)
                false -> parametersBuilder?.setForceLowestBitrate(true)
            }
            parametersBuilder?.build()?.let { player?.trackSelectionParameters = it }

        }
    }

    fun triggerMeditationSessionStartedEvent() {
        meditation?.let { mixPanelHandler.triggerMeditationSessionStartedEvent(it) }
    }

    fun triggerMeditationSessionCompletedEvent() {
        meditation?.let { mixPanelHandler.triggerMeditationSessionCompletedEvent(it) }
    }

    fun triggerMeditationMostUsedEvent() {
        val audioId = meditation?.audio?.id
        val videoId = meditation?.video?.id
        val frequencyId = meditation?.frequencyWave?.id
        val audioTitle = meditation?.audio?.title
        val videoTitle = meditation?.video?.title
        val frequencyTitle = meditation?.frequencyWave?.title
        mixPanelHandler.triggerMeditationCompilationMostUsedEvent(meditationId, getMeditationTitle(), audioId, videoId, frequencyId, audioTitle, videoTitle, frequencyTitle)
    }

    /**
     * Called on every timer tick, so the time-spent counter is incremented and an event is sent
     * once per tick, with the duration text produced by the caller's callback.
     */
    private fun triggerTimeSpentWatchingMeditationEvent(getCurrentCurrentDuration: () -> String) {
        mixPanelHandler.incrementTimeSpentWatchingMeditation()
        val audioId = meditation?.audio?.id
        val videoId = meditation?.video?.id
        val frequencyId = meditation?.frequencyWave?.id
        val audioTitle = meditation?.audio?.title
        val videoTitle = meditation?.video?.title
        val frequencyTitle = meditation?.frequencyWave?.title
        mixPanelHandler.triggerTimeSpentWatchingMeditationEvent(
            meditationId, getMeditationTitle(), audioId, videoId, frequencyId, audioTitle, videoTitle, frequencyTitle, getCurrentCurrentDuration())
    }

    fun triggerUserCurrentlyMeditationEvent() {
        mixPanelHandler.triggerUserCurrentlyMeditationEvent(soulPreferences.user.id, soulPreferences.user.fullName)
    }

    fun triggerUserActiveStatusEvent() {
        mixPanelHandler.triggerUserActiveStatusEvent(soulPreferences.user.id, soulPreferences.user.fullName)
    }


    /**
     * Set from the item id in initMeditation and sent with the analytics events.
     */
    var meditationId: Int? = 0

    /**
     * shutdownNow interrupts the running generator task; executeFrequencyTasks builds a new
     * executor if the tone is started again.
     */
    fun deInitTask() {
        if (!executorService.isShutdown) {
            executorService.shutdownNow()
        }
        stopFrequencyTasks()
    }

    /**
     * Formats the local player's position; it gives "00:00" when there is no local player,
     * including while casting.
     */
    fun getCurrentPosition(): String {
        return player?.let { getVideoFormatTime(it.currentPosition) } ?: "00:00"
    }

    fun setPlayBackPosition(positionMs: Long) {
        if (positionMs > 0)
            playbackPosition = positionMs
    }

    /**
     * Moves volume over 10 steps of 20 ms, about 200 ms. Fading in from 0.5 goes 0.05, 0.10 ...
     * 0.5; fading out starts from the player's current volume and reaches 0. Audio and tone fade
     * at the same time in separate jobs.
     */
    fun fadeSound(currentAudioVolume: Long, currentFrequencyVolume: Long, isFadeIn: Boolean = true) {
        val initialVolume = if (!isFadeIn) player?.volume ?: 0f else convertVolume(currentAudioVolume.toInt())
        val initialFrequencyVolume = if (!isFadeIn) generatorTask.volume else convertVolume(currentFrequencyVolume.toInt())
        val sign = if (isFadeIn) 1 else -1
        val steps = 10
        val stepDelayMs = 20
        if (initialVolume > 0f) {
            // A null isActive means no job was ever started; a fade already in progress is not
            // restarted, so repeated calls do not overlap.
            if (fadeAudioJob?.isActive == null || fadeAudioJob?.isActive == false) {
                fadeAudioJob = viewModelScope.launch {
                    // Moves the volume in equal steps from silence up, or from the current level down
                    val stepSize = initialVolume / steps
                    var volume = if (isFadeIn) 0f else initialVolume
                    repeat(steps) {
                        volume = (volume + sign * stepSize).coerceIn(0f, initialVolume)
                        // Goes through the Float overload, which sets both the local and the cast
                        // player.
                        updateAudioVolume(volume)
                        delay(stepDelayMs.toLong())
                    }
                }
            }
        }
        if (initialFrequencyVolume > 0f) {
            if (fadeFrequencyJob?.isActive == null || fadeFrequencyJob?.isActive == false) {
                fadeFrequencyJob = viewModelScope.launch {
                    val stepSize = initialFrequencyVolume / steps
                    var volume = if (isFadeIn) 0f else initialFrequencyVolume
                    repeat(steps) {
                        volume = (volume + sign * stepSize).coerceIn(0f, initialFrequencyVolume)
                        updateFrequencyVolume(volume)
                        delay(stepDelayMs.toLong())
                    }
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    fun showHideCaptions(show: Boolean) {
        val override = player?.trackSelectionParameters?.buildUpon()

        // For video, text tracks are switched on or off as a type. For audio, each text group is
        // forced to its first track when shown; when hidden, the overrides are only cleared.
        if (meditation != null && meditation!!.hasVideo()) {
            override?.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !show)
        } else {
            override?.clearOverridesOfType(C.TRACK_TYPE_TEXT)

            if (show) {
                val trackGroups = player?.currentTracks?.groups?.filter { it.type == C.TRACK_TYPE_TEXT }

                for (group in trackGroups.orEmpty()) {
                    val subGroup = group.mediaTrackGroup
                    if (subGroup.length > 0) {
                        override?.addOverride(TrackSelectionOverride(subGroup, 0))
                    }
                }
            }
        }

        override?.build()?.let { player?.trackSelectionParameters = it }
    }

    /**
     * Changes only the level of the separate volumeFrequencyTask, on the 0–100 scale, and does
     * nothing while casting.
     */
    fun updateFrequencySound(frequency: Long) {
        if (hasFrequency() && !isCastPlaying) {
            volumeFrequencyTask.setFrequencyVolume(convertVolume(frequency.toInt()))
        }
    }

    fun startFrequencyVolumeTask(frequency: Long) {
        if (hasFrequency() && !isCastPlaying) {
            volumeFrequencyTask.setFrequencyVolume(convertVolume(frequency.toInt()))
            volumeFrequencyTask.playFrequency()
        }
    }

    @Throws(InterruptedException::class)
    fun stopFrequencyVolumeTask() {
        if (hasFrequency() && !isCastPlaying) {
            volumeFrequencyTask.setPlaying(false)
            volumeFrequencyTask.setFrequencyVolume(0f)
            volumeFrequencyTask.release()
        }
    }

    /**
     * Maps the 0–100 scale used across this ViewModel to the 0–1 range players take: 20 gives 0.2
     * and 100 gives 1.0.
     */
    private fun convertVolume(volume: Int): Float {
        return volume / 100f
    }
}
