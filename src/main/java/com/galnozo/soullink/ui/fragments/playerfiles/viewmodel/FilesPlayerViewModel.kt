/*
 * Holds the playback state for one media file and drives either a local ExoPlayer or a CastPlayer.
 * playOnPlayer switches between the two, saving the outgoing player's position, item index and
 * play-when-ready flag and restoring them on the incoming one. getMediaSource builds the stream
 * from the download cache when isFromDownload is set, or otherwise over HTTP through the app-wide
 * cache, and attaches captions only for audio. Most media getters combine the item from setMedia
 * with base paths from SoulPreferences and fall back to empty strings or zero when no item is set,
 * so setMedia should run before playback, notification or download calls. A timer callback counts
 * watch time and fires analytics and history calls at fixed thresholds, and the quality and
 * caption methods rewrite the local player's track-selection parameters.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.media3.cast.CastPlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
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
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.VideoQualityItem
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.getFileSubtitleConfig
import com.galnozo.soullink.utils.getSubtitleConfig
import com.galnozo.soullink.utils.getVideoFormatTime
import com.galnozo.soullink.utils.download.DownloadUtils
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Because a ViewModel outlives configuration changes, the player references, saved position and
 * current item stored here persist while the hosting screen is recreated.
 */
class FilesPlayerViewModel @Inject constructor(
    val networkClient: NetworkClient,
    val downloadHandler: DownloadHandler,
    val soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {

    /**
     * Local player, assigned from outside. playOnPlayer treats a target equal to this as the local
     * path, and the quality and caption methods act only on it.
     */
    var player: ExoPlayer? = null
    /**
     * Only setCastPlayer assigns it and releaseCastPlayer clears it, so callers can read it but
     * not replace it directly.
     */
    var castPlayer: CastPlayer? = null
        private set
    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSession? = null
    var isFullScreen: Boolean = false
    /**
     * Carried across player switches: handlePreviousPlayer and releaseCastPlayer copy the outgoing
     * player's flag here, and playOnPlayer applies it to the local player.
     */
    var playWhenReady = true
    var isCastPlaying = false
    var isFromBuild = false
    /**
     * Media item index saved from the outgoing player; playOnPlayer uses it with playbackPosition
     * to seek the local player or to seed castCurrentItem.
     */
    var currentItem: Int = 0
    var soulFilesItem: SoulFilesItem? = null
    /**
     * Stored by setMedia next to the item; the history call and the time-spent event read this id,
     * and updateMeditationHistory receives -1 when it is null.
     */
    var soulFilesItemId: Int? = null
    /**
     * When true, getMediaSource reads from the download cache and returns null if no stored
     * download matches the media URL.
     */
    var isFromDownload = false
    var isDownloading: Boolean = false
    /**
     * Count of timer callbacks, compared against the Constants thresholds in startWatchTime; only
     * the timer callback changes it, so stopping and restarting the timer keeps the count.
     */
    private var videoWatchTime = 0
    var shouldReleasePlayerOnNonPIPMode = true
    private var videoPlayTimer: VideoPlayTimer

    var isInPictureInPictureMode = false
    var previousOrientation = -1
    var isQueue = false
    var isLoopOn = false
    var isAudioVolumeOpen = false
    /**
     * -1 means no saved position, which playOnPlayer checks through toInt(); setPlayBackPosition
     * stores only positive values.
     */
    private var playbackPosition = -1L
    var lastKnownPosition = -1L
    var isVideoQualityChanged = false
    var startPlayTime = 0
    /**
     * Assigning this sends a track-played analytics event with the current startPlayTime, so
     * startPlayTime must be set before endPlayTime.
     */
    var endPlayTime = 0
        set(value) {
            field = value
            triggerEventForMediaTrackPlayed()
        }
    var isCompleted = false
    /**
     * The player playOnPlayer last targeted; it is compared to detect a switch and to decide
     * whether releaseCastPlayer may release the cast player.
     */
    private var currentPlayer: Player? = null
    /**
     * castCurrentItem and castPlayBackTime are written by playOnPlayer only when a position was
     * saved; nothing in this class reads them back.
     */
    var castCurrentItem: Int = 0
    var castPlayBackTime: Long = 0
    var isSummaryDialogVisible = false

    /**
     * Loading downloads at creation lets the tracker lookup in getMediaSource find stored files;
     * the safe call skips this when the tracker is null.
     */
    init {
        videoPlayTimer = VideoPlayTimer()
        downloadHandler.downloadTracker?.loadDownloads()
    }

    fun getUser(): User = soulPreferences.user

    fun getProfileImage(): String = soulPreferences.getProfilePicture()

    fun setMedia(soulFilesItem: SoulFilesItem) {
        this.soulFilesItem = soulFilesItem
        soulFilesItemId = soulFilesItem.id
    }

    /**
     * Builds the notification manager with notification id 1000 and a channel from string
     * resources; nothing is shown until showPlayerNotification attaches a player. Title and text
     * are read from the current item each time the notification is drawn.
     */
    fun initPlayerNotificationManager(context: Context) {
        playerNotificationManager = PlayerNotificationManager.Builder(
            context,
            1000,
            context.getString(R.string.player_notification_channel_id)
        )
            .setChannelNameResourceId(R.string.player_notification_channel_name)
            .setChannelDescriptionResourceId(R.string.player_notification_channel_description)
            .setMediaDescriptionAdapter(
                object : PlayerNotificationManager.MediaDescriptionAdapter {
                    override fun getCurrentContentTitle(player: Player): String {
                        return getMediaTitle()
                    }

                    // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for
                    // PendingIntents on Android 12 and later, and FLAG_UPDATE_CURRENT reuses an
                    // existing matching intent.
                    override fun createCurrentContentIntent(player: Player): PendingIntent? {
                        val intent = Intent(context, MainActivity::class.java)
                        return PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }

                    override fun getCurrentContentText(player: Player): String? {
                        return soulFilesItem?.description ?: ""
                    }

                    // The method returns before the IO coroutine has normally run, so the icon
                    // usually arrives through callback.onBitmap rather than through the return
                    // value.
                    override fun getCurrentLargeIcon(
                        player: Player,
                        callback: PlayerNotificationManager.BitmapCallback
                    ): Bitmap? {
                        var bitmap: Bitmap? = null
                        viewModelScope.launch(Dispatchers.IO) {
                            bitmap = Ref.ObjectRef<Bitmap?>().also { getCurrentLargeIcon(it) }.element
                            bitmap?.let { callback.onBitmap(it) }
                        }
                        return bitmap
                    }
                }
            )
            .build()
    }

    /**
     * Releasing first keeps at most one session around the player; when player is null the old
     * session is still released and no new one is created.
     */
    fun initMediaSession(context: Context) {
        releaseMediaSession()
        player?.let {
            mediaSession = MediaSession.Builder(context, it)
                .build()
        }
    }

    /**
     * Attaches the local player, not the cast player, and links the notification's controls to the
     * media session's platform token when a session exists.
     */
    fun showPlayerNotification() {
        playerNotificationManager?.setPlayer(player)
        mediaSession?.platformToken?.let {
            playerNotificationManager?.setMediaSessionToken(it)
        }
    }

    fun hidePlayerNotification() {
        playerNotificationManager?.setPlayer(null)
    }

    private fun releaseMediaSession() {
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * Removes the session and the notification together; the player itself is not stopped or
     * released.
     */
    fun releasePIPMedia() {
        releaseMediaSession()
        hidePlayerNotification()
    }

    /**
     * Reads isLoopOn, so toggle that field before calling; REPEAT_MODE_ONE repeats the current
     * item.
     */
    fun setRepeatMode() {
        player?.repeatMode = if (isLoopOn) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    /**
     * Returns empty when no item is set or its type matches no MediaType entry. The base path
     * depends on the type, and every "audio_" substring is removed from the stored url:
     * audio_track.mp3 becomes the base path plus track.mp3.
     */
    fun getMediaUrl(): String {
        val item = soulFilesItem ?: return ""
        val type = MediaType.entries.firstOrNull { it.type == item.type } ?: return ""
        val url = soulPreferences.getMediaBasePath(type)
            .plus(item.url?.replace("audio_", ""))
        return url
    }

    /**
     * Caption file name joined to the caption base path; empty when no item is set.
     */
    private fun getCCUrl() =
        soulFilesItem?.let { soulPreferences.getClosedCaptionBasePath().plus(it.webVttFile) } ?: ""

    fun getVideoImageUrl() =
        soulPreferences.mediaImagePath().plus(soulFilesItem?.thumbnail ?: "")

    /**
     * -1 stands for no item, so the returned id string is never empty.
     */
    fun getMediaId(): String {
        return (soulFilesItem?.id ?: -1).toString()
    }
    fun getArtistId(): String? {
        return soulFilesItem?.artistId
    }

    fun getMediaTitle(): String {
        return soulFilesItem?.title ?: ""
    }

    fun getMediaType(): String {
        return soulFilesItem?.type ?: ""
    }

    fun getMediaDuration(): String {
        return soulFilesItem?.duration.toString()
    }

    fun getIsLikedByMe(): Boolean {
        return soulFilesItem?.isLikedByMe ?: false
    }

    fun setIsLikedByMe(isLikedByMe: Boolean) {
        soulFilesItem?.isLikedByMe = isLikedByMe
    }

    /**
     * Emits a Failure with code 400 without any network call when no item is set; otherwise emits
     * whatever safeApiCall returns. The block runs once the LiveData becomes active.
     */
    fun removeFromFavourite(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        if (soulFilesItem == null) {
            emit(ResponseState.Failure(false, 400))
            return@liveData
        }

        val result = ApiHandler.safeApiCall { networkClient.removeMediaFavorite(soulFilesItem?.id ?: 0) }
        emit(result)
    }

    /**
     * Same guard as removeFromFavourite; the first argument sent to addMediaFavorite is an empty
     * string.
     */
    fun addToFavourite(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        if (soulFilesItem == null) {
            emit(ResponseState.Failure(false, 400))
            return@liveData
        }

        val result = ApiHandler.safeApiCall { networkClient.addMediaFavorite("", soulFilesItem?.id ?: 0) }
        emit(result)
    }

    /**
     * Takes a 0–100 value and scales it to the 0.0–1.0 range players use, so 40 becomes 0.4; both
     * players get the same volume.
     */
    fun updateAudioVolume(audioVolume: Int) {
        player?.volume = audioVolume.toFloat() / 100
        castPlayer?.volume = audioVolume.toFloat() / 100
    }

    fun getMediaThumbnailImage(): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL).plus(soulFilesItem?.thumbnail ?: "")
    }

    /**
     * Prefers the item's image over its thumbnail and returns empty rather than a bare base path
     * when neither is set.
     */
    fun getMediaThumbnailUrl(): String {
        var thumbnail = getPostFixUrl()
        return if (thumbnail.isNotEmpty()) soulPreferences.getMediaThumbnailBasePath().plus(thumbnail) else ""
    }

    private fun getPostFixUrl(): String {
        var thumbnail = soulFilesItem?.image ?: soulFilesItem?.thumbnail
        thumbnail = thumbnail ?: ""
        return thumbnail
    }

    fun getType(): String {
        return (soulFilesItem?.type ?: "").camelCase()
    }

    fun getDuration(): String {
        return (soulFilesItem?.duration ?: 0.0).getDurationInString()
    }

    /**
     * Treats the stored duration as minutes: 2.5 becomes 150.0 seconds.
     */
    fun getDurationInSeconds(): Double {
        return (soulFilesItem?.duration ?: 0.0) * 60
    }

    /**
     * Case-insensitive, unlike isMediaTypeAudio and isMediaTypeVideo, which compare types exactly.
     */
    fun isFrequencyWave(): Boolean {
        return soulFilesItem?.type?.equals(MediaType.FREQUENCY_WAVE.type, ignoreCase = true) ?: false
    }

    /**
     * Switches playback to the given player. A different outgoing player is first saved, stopped
     * and cleared. The local player is then seeked, given a fresh source and prepared, or the cast
     * player is given a media item. Calling again with the same player skips the save and rebuilds
     * the local source.
     */
    fun playOnPlayer(
        context: Context,
        yourPlayer: Player?,
        updateVideoQualityIcon: ((shouldShowVideoQualityIcon: Boolean) -> Unit)? = null
    ) {
        if (yourPlayer != currentPlayer) {
            handlePreviousPlayer()
        }
        currentPlayer = yourPlayer

        // Seeking before setMediaSource and passing resetPosition as false keeps the saved
        // position; with none saved, the source is set with a reset to its default start.
        if (yourPlayer == this.player) {
            var shouldRestorePosition = false
            if (this.playbackPosition.toInt() != -1) {
                shouldRestorePosition = true
                this.player?.seekTo(this.currentItem, this.playbackPosition)
            }
            val mediaSource = getMediaSource(context)
            if (mediaSource != null) {
                // When getMediaSource returns null the player's source is left unchanged, and
                // prepare still runs.
                this.player?.setMediaSource(mediaSource, !shouldRestorePosition)
            }
            this.player?.playWhenReady = this.playWhenReady
            this.player?.prepare()
            // The quality icon is decided right after prepare, from the tracks the player reports
            // at that moment.
            updateVideoQualityIcon?.invoke(getVideoQualityIconEnabledStatus())
        }
        // The cast receiver is told the file's type from its extension.
        if (yourPlayer == castPlayer) {
            val mediaMetadata =
                MediaMetadata.Builder()
                    .setArtworkUri(Uri.parse(getMediaThumbnailUrl()))
                    .setTitle(getMediaTitle())
                    .build()
            // The extension lookup gives a type such as audio/mpeg for an .mp3 URL; an unknown
            // extension falls back to AUDIO_UNKNOWN.
            val mediaItem = MediaItem.Builder()
                .setUri(getMediaUrl())
                .setMediaMetadata(mediaMetadata)
                .setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(getMediaUrl())) ?: MimeTypes.AUDIO_UNKNOWN)
                .build()
            castPlayer?.setMediaItem(mediaItem)

            // The saved position is not applied to the cast player here; it is only copied into
            // castPlayBackTime and castCurrentItem.
            val playbackPosition = playbackPosition
            if (playbackPosition.toInt() != -1) {
                castPlayBackTime = playbackPosition
                castCurrentItem = currentItem
            }
        }
    }

    /**
     * State is saved only when the outgoing player has not ended, so a finished file does not
     * store its end position; the player is stopped and cleared in every case, leaving it with no
     * media.
     */
    private fun handlePreviousPlayer() {
        val player = currentPlayer ?: return
        if (player.playbackState != Player.STATE_ENDED) {
            setPlayBackPosition(player.currentPosition)
            playWhenReady = player.playWhenReady
            currentItem = player.currentMediaItemIndex
            if (currentItem != currentPlayer?.currentMediaItemIndex) {
                playbackPosition = C.TIME_UNSET
                currentItem = currentPlayer?.currentMediaItemIndex ?: currentItem
            }
        }
        player.stop()
        player.clearMediaItems()
    }

    /**
     * Two paths: downloaded media reads from the download cache without writing to it, while
     * streamed media reads through the app-wide cache over HTTP. In both paths captions are
     * attached only for audio items.
     */
    fun getMediaSource(context: Context): MediaSource? {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSource.Factory(context)
        val application = context.applicationContext as SoulApp
        if (isFromDownload) {
            val downloadCache: Cache =
                DownloadUtils.getDownloadCache(context)
            val subtitleFile = downloadHandler.readFileFromInternalStorage(getCCUrl())
            val subtitleConfig = subtitleFile?.getFileSubtitleConfig()
            // For audio, an unreadable local caption file gives null instead of a list, which
            // leaves newRequest null; for video the empty list replaces any captions on the
            // rebuilt media item.
            val subtitleConfigList: ImmutableList<MediaItem.SubtitleConfiguration>? =
                if (isMediaTypeAudio()) {
                    if (subtitleConfig != null) ImmutableList.of(subtitleConfig) else null
                } else ImmutableList.of()

            // A null write sink makes this cache read-only, so playback never adds to the download
            // cache; misses go to the default data source.
            val cacheDataSourceFactory: DataSource.Factory =
                CacheDataSource.Factory()
                    .setCache(downloadCache)
                    .setUpstreamDataSourceFactory(dataSourceFactory)
                    .setCacheWriteDataSinkFactory(null)

            // Downloads are keyed by media URL, so it must be built the same way as when
            // startDownload stored it; no match means the method returns null.
            val download =
                downloadHandler.downloadTracker?.downloads?.get(Uri.parse(getMediaUrl()))
            download?.let {
                val request = it.request
                return try {
                    val newRequest = subtitleConfigList?.let { subtitleConfigList ->
                        request.toMediaItem().buildUpon().setSubtitleConfigurations(subtitleConfigList).build()
                    }
                    // Falls back to the public factory below if the internal one can't be invoked
                    val method = DownloadHelper::class.java.declaredMethods.firstOrNull {
                        it.name == "createMediaSourceInternal"
                    }
                    method?.isAccessible = true
                    val result = method?.invoke(
                        null,
                        newRequest,
                        cacheDataSourceFactory,
                        null
                    )
                    result as MediaSource
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This path uses the stored request as is, without the caption list built
                    // above.
                    DownloadHelper.createMediaSource(request, cacheDataSourceFactory)
                }
            }
            return null
        }
        // The caption configuration is built for every item but attached only for audio.
        val subtitleConfiguration = getCCUrl().getSubtitleConfig()
        val subtitleConfigList: ImmutableList<MediaItem.SubtitleConfiguration> =
            if (isMediaTypeAudio()) ImmutableList.of(subtitleConfiguration) else ImmutableList.of()

        // FLAG_IGNORE_CACHE_ON_ERROR lets reads go straight to the network when the cache fails
        // instead of failing playback.
        val cacheDataSourceFactory: DataSource.Factory =
            CacheDataSource.Factory().setCache(application.simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.Builder()
            .setSubtitleConfigurations(subtitleConfigList)
            .setUri(getMediaUrl())
            .build()

        return DefaultMediaSourceFactory(context).setDataSourceFactory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)
    }

    /**
     * Acts only while the cast player is the active one, keeping its play-when-ready flag for the
     * next player before releasing it.
     */
    fun releaseCastPlayer() {
        if (castPlayer == currentPlayer) {
            castPlayer?.let {
                playWhenReady = it.playWhenReady
                it.release()
            }
            castPlayer = null
        }
    }

    /**
     * Registers a CastPlayerListener that receives this view model, the player view and both
     * callbacks; the cast player does not start playing until playOnPlayer is called with it.
     */
    fun setCastPlayer(
        castPlayer: CastPlayer,
        playerView: View,
        meditationTime: () -> Unit,
        meditationHistory: () -> Unit
    ) {
        this.castPlayer = castPlayer
        this.castPlayer?.addListener(
            CastPlayerListener(
                castPlayer = castPlayer,
                viewModel = this,
                playerView = playerView,
                meditationTime = meditationTime,
                meditationHistory = meditationHistory
            )
        )
    }

    /**
     * Ignores zero and negative positions, so a call with 0 keeps any earlier saved value.
     */
    fun setPlayBackPosition(position: Long) {
        if (position > 0) this.playbackPosition = position
    }

    /**
     * Sends the current item's URL, title, type, image, duration and caption path to the download
     * handler, with captions only for audio; the URL passed here is the key getMediaSource later
     * uses to find the download.
     */
    fun startDownload() {
        val subtitleConfiguration = getCCUrl().getSubtitleConfig()
        val subtitleConfigList: ImmutableList<MediaItem.SubtitleConfiguration> =
            if (isMediaTypeAudio()) ImmutableList.of(subtitleConfiguration) else ImmutableList.of()
        downloadHandler.startDownload(
            userId = soulPreferences.user.id.toString(),
            meditationId = getMediaId(),
            mediaTitle = getMediaTitle(),
            mediaType = getMediaType(),
            mediaUrl = getMediaUrl(),
            mediaImageUrl = getVideoImageUrl(),
            mediaDuration = getMediaDuration(),
            soulFilesItem = soulFilesItem,
            subtitleConfig = subtitleConfigList,
            captionFileUrl = getCCUrl()
        )
    }

    fun isGuest(): Boolean {
        return soulPreferences.isGuestUser()
    }

    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    fun getDynamicLinkConfig() = soulPreferences.getDeepLinkModel()

    /**
     * Each call returns a new LiveData that makes the request once when observed.
     */
    fun callAfter10SecMeditation(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.callAfter10SecMeditation() }
        emit(result)
    }

    fun callApiToUpdateMeditationHistory(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.updateMeditationHistory(soulFilesItemId ?: -1) }
        emit(result)
    }

    private fun triggerTimeSpentWatchingMeditationEvent(duration:String) {
        mixPanelHandler.incrementTimeSpentWatchingMeditation()
        mixPanelHandler.triggerTimeSpentWatchingMedia(soulFilesItemId, getMediaTitle(), duration)
    }

    /**
     * Reads the duration text the player view shows; a missing view or any exception gives 00:00.
     */
    private fun getExoDurationText(playerView: View): String {
        return try {
            val textView = playerView.findViewById<TextView>(R.id.exo_duration)
            textView!!.text.toString()
        } catch (e: Exception) {
            "00:00"
        }
    }

    /**
     * Each timer callback adds one to videoWatchTime and sends a time-spent event. With
     * isFromBuild set and a non-guest user, meditationTime runs at every multiple of
     * PLAYER_10_SEC_PLAYED_TIME, meditationHistory runs when the count equals PLAYER_PLAYED_TIME,
     * and a current/total progress string is sent. The viewed event fires when the count equals
     * PLAYER_PLAYED_TIME, for any user.
     */
    fun startWatchTime(
        playerView: View,
        meditationTime: () -> Unit,
        meditationHistory: () -> Unit
    ) {
        videoPlayTimer.start {
            videoWatchTime++
            triggerEventForTimeSpentWatchingMedia()
            if (isFromBuild) {
                if (videoWatchTime % Constants.PLAYER_10_SEC_PLAYED_TIME == 0 && !isGuest()) meditationTime()
                if (videoWatchTime == Constants.PLAYER_PLAYED_TIME && !isGuest()) meditationHistory()
                val currentPlaybackTime = player?.currentPosition?.getVideoFormatTime() ?: "00:00"
                val durationText = getExoDurationText(playerView)
                val totalDuration = "${currentPlaybackTime}/${durationText}"
                triggerTimeSpentWatchingMeditationEvent(totalDuration)
            }
            if (videoWatchTime == Constants.PLAYER_PLAYED_TIME) {
                triggerEventForMediaViewed()
            }
        }
    }

    fun stopWatchTime() {
        videoPlayTimer.stop()
    }

    fun isMediaTypeAudio(): Boolean {
        return getMediaType() == MediaType.AUDIO.type
    }

    fun isMediaTypeVideo(): Boolean {
        return getMediaType() == MediaType.VIDEO.type
    }

    /**
     * Items that are neither audio nor video send nothing; the two event methods below split the
     * same way.
     */
    private fun triggerEventForMediaTrackPlayed() {
        if (isMediaTypeVideo())
            mixPanelHandler.triggerVideoTrackPlayedEvent(getMediaId(), getMediaTitle(), startPlayTime, endPlayTime)
        else if (isMediaTypeAudio())
            mixPanelHandler.triggerAudioTrackPlayedEvent(getMediaId(), getMediaTitle(), startPlayTime, endPlayTime)
    }

    private fun triggerEventForMediaViewed() {
        if (isMediaTypeVideo())
            mixPanelHandler.triggerVideoViewedEvent(getMediaId(), getMediaTitle())
        else if (isMediaTypeAudio())
            mixPanelHandler.triggerAudioViewedEvent(getMediaId(), getMediaTitle())
    }

    private fun triggerEventForTimeSpentWatchingMedia() {
        if (isMediaTypeVideo())
            mixPanelHandler.triggerTimeSpentWatchingVideoEvent(getMediaId(), getMediaTitle())
        else if (isMediaTypeAudio())
            mixPanelHandler.triggerTimeSpentWatchingAudioEvent(getMediaId(), getMediaTitle())
    }

    /**
     * Only the local player's current tracks are checked; the cast player is not considered.
     */
    private fun getVideoQualityIconEnabledStatus() = player != null && hasVideoTrack()

    private fun hasVideoTrack(): Boolean {
        // True when the first video group holds at least one track; with no video group the length
        // defaults to 0.
        return (player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.length ?: 0) > 0
    }

    /**
     * Lists one entry per track in the first video group plus an automatic entry with index -1,
     * then reverses the list. Tracks 0, 1, 2 give -1, 2, 1, 0, so automatic comes first and later
     * tracks precede earlier ones. With no video group only the automatic entry is returned.
     */
    fun getQualities(): ArrayList<VideoQualityItem> {
        fun mapGroup(
            trackGroup: Tracks.Group?
        ): ArrayList<VideoQualityItem> {
            val qualities = ArrayList<VideoQualityItem>()
            val trackSupportedCount = trackGroup?.length ?: 0
            for (index in 0 until trackSupportedCount) {
                qualities.add(
                    VideoQualityItem(
                        index,
                        width = trackGroup?.getTrackFormat(index)?.width ?: 0,
                        height = trackGroup?.getTrackFormat(index)?.height ?: 0
                    )
                )
            }
            qualities.add(VideoQualityItem(index = -1, width = 0, height = 0))
            return qualities.reversed().toCollection(ArrayList())
        }

        return mapGroup(player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO })
    }


    /**
     * Reports the format chosen by the first adaptive selection, with index -1 to match the
     * automatic entry in getQualities; width and height are 0 when no adaptive selection exists.
     */
    fun getCurrentAutoQuality(): VideoQualityItem {
        return player?.currentTrackSelections.let { trackSelections ->
            var selection: AdaptiveTrackSelection? = null
            for (i in 0 until (trackSelections?.length ?: 0)) {
                val currentSelection = trackSelections?.get(i)
                if (currentSelection is AdaptiveTrackSelection) {
                    selection = currentSelection
                    break
                }
            }
            VideoQualityItem(
                index = -1,
                width = selection?.selectedFormat?.width ?: 0,
                height = selection?.selectedFormat?.height ?: 0
            )
        }
    }

    /**
     * Clears earlier video overrides and bitrate forcing, then pins one track of the first video
     * group; index -1 keeps only the cleared state, leaving the choice to adaptive selection.
     * isVideoQualityChanged is set in either case.
     */
    fun selectQuality(index : Int) {
        isVideoQualityChanged = true
        val mappedTrackInfo = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup
        val trackSelectionParametersBuilder = player?.trackSelectionParameters?.buildUpon()
        trackSelectionParametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        // Undoes the bitrate forcing set by setHighestOrLowestQuality.
        trackSelectionParametersBuilder?.setForceHighestSupportedBitrate(false)
        trackSelectionParametersBuilder?.setForceLowestBitrate(false)
        // index is a track index carried in a getQualities entry, not a position in that reversed
        // list.
        if (index != -1 && mappedTrackInfo != null) {
            trackSelectionParametersBuilder?.addOverride(TrackSelectionOverride(
                mappedTrackInfo,
                index
            ))
        }
        trackSelectionParametersBuilder?.build()?.let { trackSelectionParameters ->
            player?.trackSelectionParameters = trackSelectionParameters
        }
    }

    /**
     * A null setting is compared as AUTOMATIC's key; the two checks below use the same default.
     */
    fun isWifiOnlyOptionSelected(): Boolean {
        return SelectionItem.WIFI_ONLY.key == (soulPreferences.user.settingCelularDataUsage
            ?: SelectionItem.AUTOMATIC.key)
    }

    fun isSaveDataOptionSelected(): Boolean {
        return SelectionItem.SAVE_DATA.key == (soulPreferences.user.settingCelularDataUsage
            ?: SelectionItem.AUTOMATIC.key)
    }

    fun isMaximumDataOptionSelected(): Boolean {
        return SelectionItem.MAXIMUM_DATA.key == (soulPreferences.user.settingCelularDataUsage
            ?: SelectionItem.AUTOMATIC.key)
    }

    /**
     * Clears manual video overrides so the forced bitrate decides the track; nothing is applied
     * unless the player has a video group.
     */
    fun setHighestOrLowestQuality(isHighest: Boolean) {
        val mappedTrackInfo = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup
        val trackSelectionParametersBuilder = player?.trackSelectionParameters?.buildUpon()
        trackSelectionParametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)

        if (mappedTrackInfo != null) {
            if (isHighest) {
                trackSelectionParametersBuilder?.setForceHighestSupportedBitrate(true)
                trackSelectionParametersBuilder?.setForceLowestBitrate(false)
            } else {
                trackSelectionParametersBuilder?.setForceLowestBitrate(true)
            }
            trackSelectionParametersBuilder?.build()?.let { trackSelectionParameters ->
                player?.trackSelectionParameters = trackSelectionParameters
            }
        }
    }

    /**
     * Clears text overrides, then when showing forces the first track of every non-empty text
     * group; hiding only removes these overrides and leaves text to the player's default
     * selection.
     */
    fun showHideCaptions(show:Boolean) {
        val trackSelectionParametersBuilder = player?.trackSelectionParameters?.buildUpon()
        trackSelectionParametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_TEXT)
        if (show) {
            val mappedTrackInfo = player?.currentTracks?.groups?.filter { it.type == C.TRACK_TYPE_TEXT }
            mappedTrackInfo?.forEach {
                it.mediaTrackGroup.let { trackGroup ->
                    if (trackGroup.length > 0) {
                        trackSelectionParametersBuilder?.addOverride(TrackSelectionOverride(trackGroup, 0))
                    }
                }
            }

        }
        trackSelectionParametersBuilder?.build()?.let { trackSelectionParameters ->
            player?.trackSelectionParameters = trackSelectionParameters
        }
    }
}
