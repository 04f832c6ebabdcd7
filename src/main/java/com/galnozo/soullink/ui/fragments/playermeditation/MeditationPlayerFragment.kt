/*
 * Runs the meditation player screen, in an opened full player or a minimized bar moved by a motion
 * layout. It reads the meditation from the arguments, opens a server session, builds the local and
 * cast players through the view model, and wires the player view's controls, volume bars,
 * captions, quality menu, favourites, download, share and notes actions. Moving between OPENED and
 * CLOSED releases or rebuilds the player, switches picture-in-picture auto-start and posts the
 * state on EventBus. Above API 23 the player is created in onStart and released later from the
 * picture-in-picture callback or onDestroy; at or below API 23 it follows onResume and onPause. A
 * sensor listener, a rotation-setting observer and onConfigurationChanged keep the requested
 * orientation and the full-screen layout in step, and network changes re-apply the data-usage
 * quality rules.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.Confirmation2AlertDialog
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.VideoPauseTimerDialog
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.custom.volume.VerticalTimeBar
import com.galnozo.soullink.databinding.FragmentMeditationPlayerBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.HideControlTimer
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.VideoQualityItem
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.playermeditation.adapter.VideoQualityRecyclerAdapter
import com.galnozo.soullink.ui.fragments.playermeditation.viewmodel.MeditationPlayerViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ConnectionLiveData
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.drawable
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.isScreenRotationTurnedOn
import com.galnozo.soullink.utils.loadArtWork
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setVisibleInvisible
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.disableClick
import dagger.hilt.android.AndroidEntryPoint
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both callbacks have defaults, so Kotlin also gives the class a no-argument constructor. When the
 * system recreates the fragment that way, both callbacks are null, and every call goes through
 * ?.let, so those notifications are skipped.
 */
@EventsSubscriber
@AndroidEntryPoint
class MeditationPlayerFragment(
    private var onPlayerStateChanged: ((Boolean) -> Unit)? = null,
    private var onFragmentListener: ((SoulCollectionItem?, PlayerNavigationType) -> Unit)? = null
) : Hilt_MeditationPlayerFragment<FragmentMeditationPlayerBinding>() {

    /**
     * Holds the player, the meditation and the flags this screen reads and writes, such as
     * isFullScreen, isLoopOn, isCastPlaying and the download flags. Because it is scoped to the
     * fragment through viewModels(), these values survive configuration changes.
     */
    val meditationPlayerViewModel: MeditationPlayerViewModel by viewModels()
    /**
     * Starts as OPENED. onStart and onResume create a player only in this state, the orientation
     * listener unlocks rotation only in this state, and maximizePlayer checks for CLOSED to choose
     * between a fresh player and play().
     */
    private var motionLayoutCurrentState: MotionScrollStatus = MotionScrollStatus.OPENED
    /**
     * Started each time the player controller becomes visible. Its callback hides the top controls
     * unless a cast session is playing.
     */
    var hideControlTimer: HideControlTimer = HideControlTimer()

    /**
     * A new popup is built on every showQualityMenu. It is dismissed when a quality is picked or
     * when the controller hides.
     */
    private var qualityPopUpMenu: PopupWindow? = null
    /**
     * Built once and reused by every popup. The network rules also call it to force the lowest or
     * highest quality.
     */
    private var videoQualityRecyclerAdapter: VideoQualityRecyclerAdapter? = null

    /**
     * Replaced on every registration, after the old one's observers are removed. It is set to null
     * when the player closes, so connectivity is watched only while the player is open.
     */
    private var connectionLiveData: ConnectionLiveData? = null
    /**
     * Never cleared after the first show, so the "started on another device" dialog appears at
     * most once per fragment instance.
     */
    private var confirmationAlertDialog: ConfirmationAlertDialog? = null
    private var pauseDialog: Confirmation2AlertDialog? = null
    /**
     * Non-null while an error dialog is on screen, which blocks a second one. Its OK action sets
     * it back to null.
     */
    private var errorDialog: ConfirmationAlertDialog? = null

    /**
     * Assigned in setFrequencyVolumeListener. Its position sets the player's audio volume when the
     * player is created and when it is maximized.
     */
    var exoAudioVolume: VerticalTimeBar? = null
    /**
     * Assigned only when the meditation has a frequency track.
     */
    private var exoFrequencyVolume: VerticalTimeBar? = null

    /**
     * Kept so onDestroy can disable it.
     */
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Kept so onDestroy can unregister it from the content resolver.
     */
    private var rotationSettingObserver: ContentObserver? = null
    /**
     * The single thread that CastContext uses to initialise. onDestroy shuts it down.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()

    /**
     * The order matters. getParams fills the view model before anything reads the meditation.
     * setListeners assigns the volume bars that initializePlayer and maximizePlayer read later.
     * Registration of the back, orientation and network callbacks follows view setup so they find
     * the bound views.
     */
    override fun setupView() {
        activity?.let { context ->
            meditationPlayerViewModel.initPlayerNotificationManager(context)
        }

        init()
        // Also sets isFromDownload, which the session check just below depends on.
        getParams()
        initToolbar()

        // A server play session starts only for signed-in users playing online. Guests and
        // downloaded playback skip it.
        if (!meditationPlayerViewModel.isGuestUser() && !meditationPlayerViewModel.isFromDownload) playMeditationApi()

        setSubtitlesPadding(false)
        initViews()
        playerUI()
        setListeners()
        setUpCookieManager()
        registerOnBackPressCallback()
        registerOrientationChangeListener()
        getMeditationDetails()
        setUpMotionTransitionListener()
        registerNetworkConnectivityCallback()
        meditationPlayerViewModel.triggerMeditationSessionStartedEvent()
        meditationPlayerViewModel.triggerMeditationMostUsedEvent()
        meditationPlayerViewModel.triggerUserCurrentlyMeditationEvent()
        meditationPlayerViewModel.triggerUserActiveStatusEvent()

        // Shows the stored download state on the label at once and starts polling if a download is
        // queued or running.
        initDownload()

        // The picture-in-picture config receives the player view only once it has a settled
        // layout. If that is not yet the case, a one-shot layout listener does it on the next
        // layout pass and then removes itself.
        if (binding.playerView.isLaidOut && !binding.playerView.isLayoutRequested) {
            enableAutoStartPip(true)
        } else {
            binding.playerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    enableAutoStartPip(true)
                }
            })
        }
    }

    /**
     * Keeps the screen on while the player exists and stops the watch-time tracking of both the
     * host activity and the main fragment. onDestroy and the closed state restart the activity's
     * tracking.
     */
    private fun init() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        (activity as? MainActivity)?.stopWatchTime()
        (binding.playerView.videoSurfaceView as? SurfaceView)?.setZOrderMediaOverlay(true)
        findMainFragment()?.stopWatchTime()
    }

    private fun initToolbar() {
        // The profile image is fetched on IO; the toolbar gets it and its actions on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val image = meditationPlayerViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                ToolbarInitializer(this@MeditationPlayerFragment, image).initialize()
            }
        }
    }

    private fun setOrientation(requestedOrientation: Int) {
        activity?.requestedOrientation = requestedOrientation
    }

    /**
     * Falls back to portrait while the fragment has no activity.
     */
    private fun getOrientation() = activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Re-applies the picture-in-picture auto-start after a rotation, 300 ms after the player view
     * has a settled layout. It is enabled only while the player is opened. The new orientation
     * then decides full screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Skipped while in picture-in-picture, so the system's window change does not reset the
        // config.
        if (!meditationPlayerViewModel.isInPictureInPictureMode) {
            if (binding.playerView.isLaidOut && !binding.playerView.isLayoutRequested) {
                addDelay(300) { enableAutoStartPip(currentStateOpened()) }
            } else {
                binding.playerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        addDelay(300) { enableAutoStartPip(currentStateOpened()) }
                    }
                })
            }
        }

        // Landscape is treated as full screen and portrait as the normal layout, whichever of them
        // caused the change.
        updateScreenOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Lets the host re-apply the layout for a configuration it passes in. It uses the same
     * landscape test as onConfigurationChanged.
     */
    fun onWindowFocusChanged(newConfig: Configuration) {
        updateScreenOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Coming back to the foreground cancels the release that onStop had scheduled.
     */
    override fun onStart() {
        super.onStart()
        meditationPlayerViewModel.shouldReleasePlayerOnNonPIPMode = false

        // Above API 23 the player lives from onStart to onStop, so it keeps playing while visible
        // in multi-window.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (motionLayoutCurrentState == MotionScrollStatus.OPENED) {
                // An existing player is reused, for example one kept alive in picture-in-picture,
                // so playback is not restarted.
                if (meditationPlayerViewModel.player == null) {
                    initializePlayer()
                }
                meditationPlayerViewModel.hidePlayerNotification()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // At or below API 23 the player is created only on resume and released on pause.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (motionLayoutCurrentState == MotionScrollStatus.OPENED) {
                initializePlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is not released here. The flag makes the next picture-in-picture change
        // release it, and onDestroy releases it in any case. Until then a notification controls
        // playback.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            meditationPlayerViewModel.shouldReleasePlayerOnNonPIPMode = true
            meditationPlayerViewModel.showPlayerNotification()
        }
    }

    /**
     * Picture-in-picture auto-start is turned off and the orientation hooks are removed before
     * teardown. The player and the view model tasks are released, and the cast executor is
     * stopped. The activity's watch-time tracking resumes because the player is gone.
     */
    override fun onDestroy() {
        enableAutoStartPip(false)
        orientationEventListener?.disable()
        orientationEventListener = null
        rotationSettingObserver?.let { context?.contentResolver?.unregisterContentObserver(it) }
        rotationSettingObserver = null
        super.onDestroy()
        releasePlayer()
        meditationPlayerViewModel.deInitTask()
        castExecutor.shutdown()
        (activity as? MainActivity)?.startWatchTime()
    }

    /**
     * Runs only when the numeric id and the string id agree. Status 0 or 2 polls again every 1000
     * ms. Any other status stops polling; 3, -1, stopped and failed also clear the flags.
     */
    private fun initDownload() {
        // The numeric id is turned into text and compared with the string id, so the block is
        // skipped when the numeric id is null or the two differ.
        if (meditationPlayerViewModel.meditationId.toString() == meditationPlayerViewModel.getMeditationId()) {
            val status = meditationPlayerViewModel.downloadHandler.getDownloadState(
                meditationPlayerViewModel.getMeditationId(),
                meditationPlayerViewModel.getMeditationType(),
                meditationPlayerViewModel.getVideoUrl()
            )

            // 0: queued, 2: downloading, 3: downloaded, -1: not downloading
            when (status) {
                Download.STATE_QUEUED -> {
                    // Only the queue flag is raised here, and isDownloading keeps its value until
                    // a later poll changes it.
                    meditationPlayerViewModel.isQueue = true
                    binding.textViewLabelDownload.text = getString(R.string.in_queue)
                    addDelay(1000) {
                        initDownload()
                    }
                }

                Download.STATE_DOWNLOADING -> {
                    meditationPlayerViewModel.isDownloading = true
                    binding.textViewLabelDownload.text = getString(R.string.downloading)
                    addDelay(1000) {
                        initDownload()
                    }
                }

                Download.STATE_COMPLETED -> {
                    // A completed download disables the label and its container and clears both
                    // flags, so the download row shows "downloaded" from then on.
                    binding.textViewLabelDownload.isEnabled = false
                    binding.constraintLayoutDownload.isEnabled = false
                    meditationPlayerViewModel.isDownloading = false
                    meditationPlayerViewModel.isQueue = false
                    binding.textViewLabelDownload.text = getString(R.string.downloaded)
                }
            }

            if (status == -1 || status == Download.STATE_STOPPED || status == Download.STATE_FAILED) {
                meditationPlayerViewModel.isDownloading = false
                meditationPlayerViewModel.isQueue = false
            }
        }
    }

    /**
     * Reads the keys "is_from_create", "meditation" and "from_download". A missing boolean reads
     * as false, and a missing meditation leaves the view model's meditation unchanged.
     */
    private fun getParams() {
        meditationPlayerViewModel.isFromCreate = arguments?.getBoolean("is_from_create", false) ?: false
        arguments?.let {
            // On API 33 and above the typed getSerializable is used. Older versions cast with as?,
            // so a value of another type becomes null and is ignored.
            val meditation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "meditation",
                    SoulCollectionItem::class.java
                )
                else it.getSerializable("meditation") as? SoulCollectionItem

            if (meditation != null) {
                meditationPlayerViewModel.initMeditation(
                    meditation
                )
            }
        }
        arguments?.let {
            meditationPlayerViewModel.isFromDownload = it.getBoolean("from_download")
        }
    }

    /**
     * Fills the three title views and announces focus on the main containers. The favourite icon,
     * loop icon, artwork and spoken labels are set from the view model's current state.
     */
    private fun initViews() {
        binding.apply {
            val meditationTitle = meditationPlayerViewModel.getMeditationTitle()
            textviewMeditationTitle.text = meditationTitle
            // The word " heading" is added so screen readers announce the title as a heading.
            textviewMeditationTitle.contentDescription = "$meditationTitle heading"
            textViewTitle.text = meditationTitle
            textviewMeditationTitleLanscape.text = meditationTitle
            motionLayout.sendAccessibilityEvent(8)
            toolbarContainer.sendAccessibilityEvent(8)
            constraintLayout2.sendAccessibilityEvent(8)
        }
        updateImageFavouriteUI()
        updateLoopImageIcon()
        loadArkWorkImage()
        contentDescription()
        // Daily meditations hide the notes action and its separator. All others show both.
        if (meditationPlayerViewModel.isDailyMeditation()) {
            binding.viewSeparatorDownload.hide()
            binding.constraintLayoutMyNotes.hide()
        } else {
            binding.constraintLayoutMyNotes.show()
            binding.viewSeparatorDownload.show()
        }
    }

    private fun contentDescription() {
        binding.apply {
            val meditationTitle = meditationPlayerViewModel.getMeditationTitle()
            imageViewDetail.contentDescription = "${getString(R.string.file_information)} $meditationTitle"
            textViewLabelShare.contentDescription = "${getString(R.string.share)} $meditationTitle button"
            textViewLabelDownload.contentDescription = "${getString(R.string.download)} $meditationTitle button"
            textViewLabelNotes.contentDescription = "${getString(R.string.my_journals)} $meditationTitle button"
        }
    }

    /**
     * Shows the frequency and audio volume containers only when the meditation has those tracks.
     * The !! means the player layout must contain both container ids.
     */
    private fun playerUI() {
        binding.apply {
            playerView.findViewById<ConstraintLayout>(R.id.frequencyVolumeContainer)!!
                .setVisibleGone(meditationPlayerViewModel.hasFrequency())

            playerView.findViewById<ConstraintLayout>(R.id.audioVolumeContainer)!!
                .setVisibleGone(meditationPlayerViewModel.hasAudio())

            // Square corners, because the screen starts in the opened state.
            updateRadiusOfCardViews(true)
        }
    }

    /**
     * Wires the audio volume bar, and the frequency bar when the meditation has one, to the view
     * model. While a bar is being dragged, the controller's auto-hide is suspended.
     */
    private fun setFrequencyVolumeListener() {
        binding.apply {
            val audioView = playerView.findViewById<ConstraintLayout>(R.id.audioVolumeContainer)!!
            exoAudioVolume = audioView.findViewById(R.id.exoAudioVolume)

            audioView.findViewById<ImageView>(R.id.audio_volume_icon)!!.setOnClickListener {
                // Tapping the icon toggles the stored open flag. The bar becomes INVISIBLE rather
                // than GONE, so the layout keeps its space.
                meditationPlayerViewModel.isAudioVolumeOpen =
                    !meditationPlayerViewModel.isAudioVolumeOpen
                exoAudioVolume?.setVisibleInvisible(meditationPlayerViewModel.isAudioVolumeOpen)
            }

            // Reflection into the player controls, to keep them visible while a volume bar is dragged
            val controllerField = playerView.javaClass.getDeclaredField("controller")
            // The field and method names must exist on the runtime PlayerView and controller
            // classes, because getDeclaredField and getMethod throw when a name is absent.
            // isAccessible is needed to read private fields.
            controllerField.isAccessible = true
            val controller = controllerField.get(playerView)

            val controlViewLayoutManagerField = controller.javaClass.getDeclaredField("controlViewLayoutManager")
            controlViewLayoutManagerField.isAccessible = true
            val controlViewLayoutManager = controlViewLayoutManagerField.get(controller)

            val removeHideCallbacksMethod = controlViewLayoutManager.javaClass.getMethod("removeHideCallbacks")
            removeHideCallbacksMethod.isAccessible = true

            val resetHideCallbacksMethod = controlViewLayoutManager.javaClass.getMethod("resetHideCallbacks")
            resetHideCallbacksMethod.isAccessible = true

            if (meditationPlayerViewModel.hasFrequency()) {
                val frequencyView = playerView.findViewById<ConstraintLayout>(R.id.frequencyVolumeContainer)!!
                exoFrequencyVolume = frequencyView.findViewById(R.id.exoFrequencyVolume)
                val icFrequencyVolume = frequencyView.findViewById<ImageView>(R.id.frequency_volume_icon)!!

                icFrequencyVolume.setOnClickListener {
                    meditationPlayerViewModel.isFrequencyVolumeOpen =
                        !meditationPlayerViewModel.isFrequencyVolumeOpen
                    exoFrequencyVolume?.setVisibleInvisible(meditationPlayerViewModel.isFrequencyVolumeOpen)
                }


                exoFrequencyVolume?.addListener(object : TimeBar.OnScrubListener {
                    override fun onScrubStart(timeBar: TimeBar, position: Long) {
                        // A drag on the frequency bar first fades between the current audio
                        // position (0 if there is no audio bar) and the frequency position, then
                        // starts the frequency volume task.
                        meditationPlayerViewModel.fadeSound(exoAudioVolume?.position ?: 0L, position)
                        meditationPlayerViewModel.startFrequencyVolumeTask(position)
                        // Stops the controller from auto-hiding while the finger is on the bar.
                        removeHideCallbacksMethod.invoke(controlViewLayoutManager)
                    }

                    override fun onScrubMove(timeBar: TimeBar, position: Long) {
                        // Each move pushes the new frequency position to the sound.
                        meditationPlayerViewModel.updateFrequencySound(position)
                    }

                    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                        meditationPlayerViewModel.stopFrequencyVolumeTask()
                        meditationPlayerViewModel.fadeSound(exoAudioVolume?.position ?: 0L, position)
                        // Restores the normal auto-hide once the drag ends.
                        resetHideCallbacksMethod.invoke(controlViewLayoutManager)
                    }
                })

                // The frequency bar starts at position 20.
                exoFrequencyVolume?.setPosition(20)

            }

            // Starting a drag on the audio bar only holds the controls. Each move and the final
            // stop apply the position, cast to Int, as the audio volume.
            exoAudioVolume?.addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    removeHideCallbacksMethod.invoke(controlViewLayoutManager)
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    meditationPlayerViewModel.updateAudioVolume(position.toInt())
                }

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    meditationPlayerViewModel.updateAudioVolume(position.toInt())
                    resetHideCallbacksMethod.invoke(controlViewLayoutManager)
                }
            })
        }
    }

    /**
     * Attaches every click handler of the screen. Several mini-player buttons forward to their
     * full-player twins through performClick, so the guest and subscription checks live in one
     * place.
     */
    private fun setListeners() {
        binding.apply {
            setFrequencyVolumeListener()

            imageViewCaptions.setOnClickListener {
                // Full alpha means captions are on. For example, alpha 1 gives showCaptions true,
                // which stores false, hides captions and sets alpha to 0.5; the next tap reverses
                // all three.
                val showCaptions = imageViewCaptions.alpha == 1f
                meditationPlayerViewModel.soulPreferences.isCaptionShow = !showCaptions
                meditationPlayerViewModel.showHideCaptions(!showCaptions)
                imageViewCaptions.alpha = if (showCaptions) 0.5f else 1f
            }

            imageViewCross.setOnClickListener {
                // The screen returns to portrait first, and the meditation ends 500 ms later.
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                addDelay(500) { endMeditationAndClose() }
            }

            imageViewLoop.setOnClickListener {
                meditationPlayerViewModel.isLoopOn = !meditationPlayerViewModel.isLoopOn
                updateLoopImageIcon()
                // The loop flag is flipped before setRepeatMode, which reads it.
                meditationPlayerViewModel.setRepeatMode()
            }

            imageViewFullScreen.setOnClickListener {
                // This only requests an orientation. isFullScreen and the layout change later, in
                // updateScreenOrientation, when the configuration change arrives.
                setOrientation(if (meditationPlayerViewModel.isFullScreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }

            imageViewFavourite.setOnClickListener {

                imageViewFavourite.disableClick()

                // Favourites are open only to signed-in subscribers. Guests and non-subscribers
                // get the feature dialog instead.
                if (!meditationPlayerViewModel.isGuestUser() && meditationPlayerViewModel.isSubscribedUser()) {
                    addOrRemoveFromFavourite()
                } else {
                    context?.let {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            it, meditationPlayerViewModel.isGuestUser()
                        )
                    }
                }
            }

            imageViewQuality.setOnClickListener {
                showQualityMenu()
            }

            imageViewMiniFavourite.setOnClickListener {

                imageViewMiniFavourite.disableClick()

                // Forwards to the full-size favourite button so both share one code path.
                imageViewFavourite.performClick()
            }

            // Tapping the minimized bar reports OPENED, animates back to the start state and
            // rebuilds or resumes the player.
            detailFrontClosed.setOnClickListener {
                sendStatusForOpenedState()
                motionLayout.transitionToState(R.id.start)
                maximizePlayer()
            }

            imageViewMiniDownload.setOnClickListener {

                imageViewMiniDownload.disableClick()

                constraintLayoutDownload.performClick()
            }

            // A tap on the video toggles the controller. It is shown once at setup.
            playerView.setControllerHideOnTouch(true)
            playerView.showController()

            constraintLayoutShare.setOnClickListener {
                shareMeditation()
            }

            constraintLayoutMyNotes.setOnClickListener {
                openNote()
            }

            // For signed-in subscribers: downloaded content only disables the row and relabels it;
            // a download in progress or in the queue shows an info toast; otherwise a new download
            // starts. Anyone else gets the feature dialog.
            constraintLayoutDownload.setOnClickListener {
                context?.let {
                    if (!meditationPlayerViewModel.isGuestUser() && meditationPlayerViewModel.isSubscribedUser()) {
                        if (meditationPlayerViewModel.isFromDownload) {
                            binding.constraintLayoutDownload.isEnabled = false
                            binding.textViewLabelDownload.text = getString(R.string.downloaded)
                        } else if (meditationPlayerViewModel.isDownloading) {
                            DialogManager.showSuccessAutoDismissDialog(
                                it,
                                getString(R.string.download_in_progress),
                                R.drawable.icon_info_white
                            )
                        } else if (meditationPlayerViewModel.isQueue) {
                            DialogManager.showSuccessAutoDismissDialog(
                                it,
                                getString(R.string.download_in_queue),
                                R.drawable.icon_info_white
                            )
                        } else {
                            // The queue flag and the label are set before the requests go out, so
                            // a second tap in the meantime shows the queued message instead of
                            // starting again.
                            meditationPlayerViewModel.isQueue = true
                            binding.textViewLabelDownload.text = getString(R.string.downloading)
                            downloadMeditationFiles()
                            downloadObserver()
                        }
                    } else {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            it, meditationPlayerViewModel.isGuestUser()
                        )
                    }
                }
            }

            // Visible: the top controls show, the landscape title, info button and margin appear
            // only in full screen, and the hide timer starts. Hidden: the top controls go away
            // unless casting, and an open quality popup is dismissed.
            playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    constraintTopControls.show()
                    constraintsLandscapeTitleLayout.setVisibleGone(meditationPlayerViewModel.isFullScreen)
                    imageViewInfoLandscape.setVisibleGone(meditationPlayerViewModel.isFullScreen)
                    viewExtraMargin.setVisibleGone(meditationPlayerViewModel.isFullScreen)
                    hideControlTimer.start {
                        if (!meditationPlayerViewModel.isCastPlaying) {
                            binding.constraintTopControls.hide()
                        }
                    }
                } else {
                    if (!meditationPlayerViewModel.isCastPlaying) {
                        constraintTopControls.hide()
                    }
                    qualityPopUpMenu?.dismiss()
                }
            })

            imageViewInfoLandscape.setOnClickListener {
                binding.imageViewDetail.performClick()
            }

            imageViewDetail.setOnClickListener {
                finishActivityWithParams(PlayerNavigationType.DETAIL)
            }

            // The empty listeners make these views clickable, so taps on them are consumed and do
            // not reach the views underneath.
            detailContainer.setOnClickListener { }

            detailFront.setOnClickListener { }

            motionLayout.setOnClickListener { }
        }
    }

    /**
     * Reports the end of the session to the server, then closes the player.
     */
    fun endMeditationAndClose() {
        endMeditationApi()
        closeMeditation()
    }

    /**
     * Closes without the end-session call. The conflict dialogs use it when the session is not
     * this device's to end. Closing sends the CLOSED status, so watch-time tracking resumes and
     * the network observer is dropped.
     */
    fun closeMeditation() {
        EventBus.getDefault().post(EventAccessibility())
        sendStatusForClosedState()
        findMainFragment()?.closeMeditationPlayer()
    }

    /**
     * Builds a new popup over the shared adapter, marks the current quality, and then lets the
     * data-usage preferences override the selection.
     */
    private fun showQualityMenu() {
        val view = layoutInflater.inflate(R.layout.menu_quality, null)

        qualityPopUpMenu = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // Set focusable to true
        )

        val recyclerViewVideoQuality = view.findViewById<RecyclerView>(R.id.recyclerViewVideoQuality)!!

        recyclerViewVideoQuality.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        initializeVideoQualityAdapter()
        recyclerViewVideoQuality.adapter = videoQualityRecyclerAdapter

        videoQualityRecyclerAdapter?.setListOfQualities(meditationPlayerViewModel.getQualities())
        videoQualityRecyclerAdapter?.setSelectedQuality(meditationPlayerViewModel.getCurrentAutoQuality())

        // With save-data on, the player is forced to the lowest quality and the list shows it.
        // Selection is first set to the placeholder item and then back to the current quality.
        if (meditationPlayerViewModel.isSaveDataOptionSelected()) {
            meditationPlayerViewModel.setHighestOrLowestQuality(false)
            videoQualityRecyclerAdapter?.setLowestQuality()
            videoQualityRecyclerAdapter?.setSelectedQuality(VideoQualityItem(-1, 0, 0))
            videoQualityRecyclerAdapter?.setSelectedQuality(meditationPlayerViewModel.getCurrentAutoQuality())
        }

        // With maximum data on, the highest quality is forced only until the user has changed the
        // quality by hand.
        if (meditationPlayerViewModel.isMaximumDataOptionSelected() && !meditationPlayerViewModel.isVideoQualityChanged) {
            meditationPlayerViewModel.setHighestOrLowestQuality(true)
            videoQualityRecyclerAdapter?.setHighestQuality()
            videoQualityRecyclerAdapter?.setSelectedQuality(VideoQualityItem(-1, 0, 0))
        }

        // Drops down from the quality button, shifted 100 px to the left.
        qualityPopUpMenu?.showAsDropDown(binding.imageViewQuality, -100, 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initializeVideoQualityAdapter() {
        // Created only once, and only while a context exists. Later calls keep the existing
        // adapter.
        videoQualityRecyclerAdapter = videoQualityRecyclerAdapter ?: context?.let {
            VideoQualityRecyclerAdapter(it,
                meditationPlayerViewModel.getQualities(),
                meditationPlayerViewModel.getCurrentAutoQuality()
            ) { item, position ->
                if (!meditationPlayerViewModel.isSaveDataOptionSelected()) {
                    // Without save-data, the picked index goes straight to the player and the
                    // popup closes.
                    meditationPlayerViewModel.selectQuality(item.index)
                    qualityPopUpMenu?.dismiss()
                } else {
                    qualityPopUpMenu?.dismiss()
                    // With save-data on, the pick is not applied. The list is redrawn at the
                    // clicked position and an error explains why.
                    videoQualityRecyclerAdapter?.selectedPosition = position
                    videoQualityRecyclerAdapter?.notifyDataSetChanged()

                    val errorMessage = getString(R.string.error_cellular_data_usage_save_data_selected)
                    showErrorDialog(message = errorMessage)
                }
            }
        }
    }

    /**
     * With showMiniPlayerView false the player closes entirely instead of shrinking, as when notes
     * are opened from the summary dialog.
     */
    private fun openNote(showMiniPlayerView: Boolean = true) {
        if (!meditationPlayerViewModel.isGuestUser() && meditationPlayerViewModel.isSubscribedUser()) {
            finishActivityWithParams(PlayerNavigationType.NOTES, showMiniPlayerView)
        } else {
            context?.let {
                DialogManager.showGuestAndNonSubscribedFeatureDialog(
                    it, meditationPlayerViewModel.isGuestUser()
                )
            }
        }
    }

    /**
     * Registers the download with the view model first. After 100 ms it queues each file the
     * meditation has (audio, video, frequency wave) and starts polling the download state.
     */
    private fun downloadMeditationFiles() {
        meditationPlayerViewModel.startMeditationDownload()
        addDelay(100) {
            meditationPlayerViewModel.meditation?.audio?.let {
                startMediaDownload(it)
            }
            meditationPlayerViewModel.meditation?.video?.let {
                startMediaDownload(it)
            }
            meditationPlayerViewModel.meditation?.frequencyWave?.let {
                startMediaDownload(it)
            }
            initDownload()
        }
    }

    private fun startMediaDownload(soulFilesItem: SoulFilesItem) {
        meditationPlayerViewModel.startMediaDownload(soulFilesItem)
    }

    /**
     * Leaves the player for another screen, either by shrinking it to the mini bar or by ending
     * the session and closing it.
     */
    private fun finishActivityWithParams(
        navigateTo: PlayerNavigationType, showMiniPlayerView: Boolean = true
    ) {
        // Mini-bar path: the cast overlay is hidden, CLOSED is reported and the motion layout
        // animates to its end state.
        if (showMiniPlayerView) {
            binding.layoutCast.hide()
            sendStatusForClosedState()
            binding.motionLayout.transitionToState(R.id.end)
        } else {
            // In full screen the player first returns to portrait, and the close waits 500 ms;
            // otherwise it runs at once.
            val orientation = meditationPlayerViewModel.isFullScreen
            if (orientation) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            addDelay(if (orientation) 500 else 0) {
                endMeditationApi()
                closeMeditation()
            }
        }
        // On both paths the listener gets the meditation and the target 500 ms later. For example,
        // the info button shrinks the player and then asks for the detail screen.
        addDelay(500) {
            onFragmentListener?.let { it(meditationPlayerViewModel.meditation, navigateTo) }
        }
    }

    /**
     * Installs a process-wide default CookieHandler that accepts cookies only from the server that
     * set them. It applies to java.net connections made anywhere in the process.
     */
    private fun setUpCookieManager() {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
    }

    /**
     * Besides the two heart icons and the spoken label, it tells the main fragment's detail screen
     * about the new state, passing id 0 when the meditation id is null.
     */
    private fun updateImageFavouriteUI() {
        val isLikedByMe = meditationPlayerViewModel.isLikedByMe
        val meditationTitle = meditationPlayerViewModel.getMeditationTitle()
        findMainFragment()?.markMeditationDetailScreenItemAsFavourite(
            meditationPlayerViewModel.meditationId ?: 0, isLikedByMe
        )
        binding.apply {
            imageViewFavourite.setImageResource(
                if (isLikedByMe) R.drawable.icon_selected_favourite_deep_purple else R.drawable.icon_un_selected_favourite_deep_purple
            )

            imageViewMiniFavourite.setImageResource(
                if (isLikedByMe) R.drawable.icon_selected_favourite_deep_purple else R.drawable.icon_un_selected_favourite_deep_purple
            )
            imageViewFavourite.contentDescription =
                if (isLikedByMe) "${getString(R.string.selected_favourites)} $meditationTitle" else "${getString(R.string.favourites)} $meditationTitle"
        }
    }

    private fun updateLoopImageIcon() {
        binding.apply {
            imageViewLoop.setImageResource(
                if (meditationPlayerViewModel.isLoopOn) R.drawable.icon_repeat_on_white else R.drawable.icon_repeat_off_white
            )

            imageViewLoop.contentDescription =
                if (meditationPlayerViewModel.isLoopOn) "Image Loop On" else "Image Loop Off"
        }
    }

    private fun updateFullScreenIcon() {
        binding.apply {
            imageViewFullScreen.setImageResource(
                if (meditationPlayerViewModel.isFullScreen) R.drawable.icon_fullscreen_epanded_white else R.drawable.icon_fullscreen_white
            )
        }
    }

    /**
     * Applies full screen for landscape and the normal layout for portrait: system bars, share
     * button, controller, toolbar, subtitle padding and player height. In landscape the
     * drag-to-minimize transition is switched off and the motion layout uses the full-screen start
     * state.
     */
    private fun updateScreenOrientation(isLandscape: Boolean) {
        binding.apply {
            setSystemUI(isLandscape)
            constraintLayoutShare.isEnabled = !isLandscape
            // This is the only place in this file that sets isFullScreen, so it follows the
            // orientation the activity actually reports.
            meditationPlayerViewModel.isFullScreen = isLandscape
            playerView.hideController()
            motionLayout.setFullScreen(isLandscape)
            toolBar.setVisibleGone(!isLandscape)
            setSubtitlesPadding(isLandscape)
            motionLayout.enableTransition(
                R.id.playerTransition, !isLandscape
            )

            if (isLandscape) {
                binding.motionLayout.setTransition(
                    R.id.fullStart, R.id.start
                )
            } else {
                binding.motionLayout.setTransition(
                    R.id.start, R.id.end
                )
            }

            // Must come after isFullScreen is set, because the height reads it.
            changePlayerViewHeight()

            updateFullScreenIcon()
            loadArkWorkImage()
        }
    }

    /**
     * Subtitles sit 65 dp above the bottom in landscape and 35 dp in portrait, with 40 dp on each
     * side.
     */
    private fun setSubtitlesPadding(isLandscape: Boolean) {
        val paddingBottom =
            resources.getDimensionPixelSize(if (isLandscape) R.dimen.dp65 else R.dimen.dp35)
        val paddingHorizontal =
            resources.getDimensionPixelSize(R.dimen.dp40)

        setupSubtitle(paddingBottom, paddingHorizontal)
    }

    private fun setupSubtitle(bottomPadding: Int, horizontalPadding: Int) {
        binding.playerView.subtitleView?.apply {
            setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)

            val backgroundColor = context.color(R.color.black_70)
            val typeface = ResourcesCompat.getFont(context, R.font.figtree_medium)

            val captionStyle =
                CaptionStyleCompat(Color.WHITE, backgroundColor, 0, 0, Color.WHITE, typeface)
            setStyle(captionStyle)

        }
    }

    private fun loadArkWorkImage() {
        binding.apply {
            playerView.loadArtWork(meditationPlayerViewModel.getVideoImageUrl())
        }
    }

    /**
     * In landscape the system bars are hidden and return briefly on a swipe. Portrait restores
     * them with the default behaviour.
     */
    private fun setSystemUI(isLandscape: Boolean) {
        activity?.window?.let {
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)

            if (isLandscape) {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            } else {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            }
        }

    }

    private fun addOrRemoveFromFavourite() {
        if (meditationPlayerViewModel.isLikedByMe) {
            removeFromFavourite()
        } else {
            addToFavourite()
        }
    }

    /**
     * The heart flips on Loading before the server answers, and Failure flips it back. Success
     * shows a toast and posts a FavoriteMeditationUpdate with the meditation id, or -1 if there is
     * none.
     */
    private fun removeFromFavourite() {
        meditationPlayerViewModel.removeFromFavourite().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    meditationPlayerViewModel.isLikedByMe = !meditationPlayerViewModel.isLikedByMe
                    updateImageFavouriteUI()
                }

                is ResponseState.Success -> {
                    context?.let {
                        SuccessAlertDialog(it,
                            getString(R.string.removed_from_favorites),
                            onAutoDismiss = {}).show()
                        EventBus.getDefault().post(
                            FavoriteMeditationUpdate(
                                false,
                                meditationPlayerViewModel.meditation?.id ?: -1
                            )
                        )
                    }
                }

                is ResponseState.Failure -> {
                    meditationPlayerViewModel.isLikedByMe = !meditationPlayerViewModel.isLikedByMe
                    updateImageFavouriteUI()
                }
                else -> {}
            }
        }
    }

    /**
     * Works like removeFromFavourite but adds: the same optimistic flip, the same revert on
     * Failure, and an update posted with true on Success.
     */
    private fun addToFavourite() {
        meditationPlayerViewModel.addToFavourite().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    meditationPlayerViewModel.isLikedByMe = !meditationPlayerViewModel.isLikedByMe
                    updateImageFavouriteUI()
                }

                is ResponseState.Success -> {
                    context?.let {
                        SuccessAlertDialog(it,
                            getString(R.string.added_to_favorites),
                            onAutoDismiss = {}).show()
                        EventBus.getDefault().post(
                            FavoriteMeditationUpdate(
                                true,
                                meditationPlayerViewModel.meditation?.id ?: -1
                            )
                        )
                    }
                }

                is ResponseState.Failure -> {
                    meditationPlayerViewModel.isLikedByMe = !meditationPlayerViewModel.isLikedByMe
                    updateImageFavouriteUI()
                }
                else -> {}
            }
        }
    }

    /**
     * Observing with this fragment as owner keeps the request alive while the fragment is active.
     * Every outcome is ignored.
     */
    private fun updatePlayBackHistory() {
        meditationPlayerViewModel.callApiToUpdateMeditationHistory().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}
                is ResponseState.Failure -> {}
                else -> {}
            }
        }
    }

    /**
     * Does nothing without a meditation. The spinner shows while the short link is built. On
     * success the share is reported to the server and the share sheet opens with the message and
     * the link. The spinner is cleared whether or not the link succeeds.
     */
    private fun shareMeditation() {
        meditationPlayerViewModel.meditation?.let { meditation ->
            showShareLoader()

            meditation.getDynamicLink(
                meditationPlayerViewModel.getDynamicLinkConfig(),
                meditationPlayerViewModel.getMediaThumbnailImage()
            ).addOnSuccessListener { shortDynamicLink ->
                shareObserver()

                activity?.let {
                    AppUtils.shareData(
                        it, "${
                            getString(
                                R.string.a_moment_of_serenity_shared_is_a_gift,
                                getString(R.string.meditation_lowercase)
                            )
                        }\n${shortDynamicLink.shortLink}"
                    )
                }
            }.addOnCompleteListener {
                hideShareLoader()
            }
        }
    }

    /**
     * Tied to this fragment's lifecycle. minimizePlayer removes the callback and maximizePlayer
     * adds it back, so back is handled only while the player is open.
     */
    private fun registerOnBackPressCallback() {
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * When the server returns the full meditation, it replaces the one taken from the arguments.
     */
    private fun getMeditationDetails() {
        meditationPlayerViewModel.getMeditationDetails().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    responseState.data.result?.let { meditation ->
                        meditationPlayerViewModel.initMeditation(
                            meditation
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Unlocks the screen to follow the sensor once the device is held in the same way as the
     * locked orientation. It also watches the system auto-rotate setting to turn the listener on
     * and off.
     */
    private fun registerOrientationChangeListener() {
        val orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // Device held upright (near 0 or 180 degrees) while the screen is locked to portrait
                val isPortrait = !((orientation <= 340 && orientation >= 20) && (160 > orientation || orientation >= 201) || getOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // Device held sideways while the screen is locked to landscape
                val isLandscape =
                    ((250 <= orientation && orientation < 291) || (70 <= orientation && orientation < 111)) && getOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // For example, with portrait locked, 10° or 185° count as portrait and 90° counts
                // as neither. With landscape locked, 90° or 270° count as landscape.
                if (isPortrait || isLandscape) {

                    // The first matching reading seeds the previous value (0 for landscape, 1 for
                    // portrait). The same reading then equals it, so the unlock runs at once
                    // unless the summary dialog is showing or the player is minimized.
                    if (meditationPlayerViewModel.previousOrientation == -1) {
                        meditationPlayerViewModel.previousOrientation = if (isLandscape) 0 else 1
                    }

                    val currentOrientation = if (isLandscape) 0 else 1

                    if (meditationPlayerViewModel.previousOrientation == currentOrientation && !meditationPlayerViewModel.isSummaryDialogVisible && motionLayoutCurrentState == MotionScrollStatus.OPENED) {
                        meditationPlayerViewModel.previousOrientation = -1
                        // Resets the seed so the next lock starts over, then hands rotation back
                        // to the sensor.
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                    }
                }
            }
        }

        this.orientationEventListener = orientationEventListener

        // The listener runs only when the device can report orientation and auto-rotate is on.
        if (orientationEventListener.canDetectOrientation() && isScreenRotationTurnedOn(context)) {
            orientationEventListener.enable()
        } else {
            orientationEventListener.disable()
        }

        context?.contentResolver?.let {
            // The observer watches the system auto-rotate setting, with its callbacks posted on
            // the main thread.
            val uriFor = Settings.System.getUriFor("accelerometer_rotation")
            val handler = Handler(Looper.getMainLooper())

            rotationSettingObserver = object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {

                        if (isScreenRotationTurnedOn(context)) {
                            orientationEventListener.enable()
                        } else {
                            // When auto-rotate is turned off, the screen is locked to the current
                            // mode: landscape if full screen, portrait otherwise.
                            orientationEventListener.disable()
                            setOrientation(
                                if (!meditationPlayerViewModel.isFullScreen) {
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                } else {
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                }
                            )
                        }
                    }
                }
            rotationSettingObserver?.let { observer ->
                it.registerContentObserver(uriFor, true, observer)
            }
        }
    }

    /**
     * Builds the local player in the view model and attaches it to the player view, or attaches
     * null when there is no context. It then sets the audio volume (0 if there is no audio bar),
     * shows the custom controls, makes sure the quality adapter exists and sets up casting.
     */
    private fun initializePlayer() {
        binding.playerView.player = context?.let {
            meditationPlayerViewModel.initializePlayer(
                it,
                { },

                { },
                { },
                {
                    // On this callback the frequency tasks stop, the summary opens unless in
                    // picture-in-picture, and completion is reported to the server.
                    meditationPlayerViewModel.stopFrequencyTasks()
                    if (!meditationPlayerViewModel.isInPictureInPictureMode) showMeditationSummary()
                    videoCompleteObserver()
                },
                {
                    // Guests never trigger the ten-second or history calls.
                    if (!meditationPlayerViewModel.isGuestUser()) callAfter10SecMeditation()
                },
                {
                    if (!meditationPlayerViewModel.isGuestUser()) updatePlayBackHistory()
                },
                {
                    showMeditationWatchConfirmationDialog()
                },
                { },
                {
                    // The view model enables or disables the quality button through this callback.
                    binding.imageViewQuality.isEnabled = it
                },
                {
                    "${meditationPlayerViewModel.getCurrentPosition()}/${getExoDurationText()}"
                }, {
                    showHideCaptions()
                }
            )
        }
        // The player starts at the audio bar's current position.
        meditationPlayerViewModel.updateAudioVolume(exoAudioVolume?.position?.toInt() ?: 0)
        showCustomControls()
        initializeVideoQualityAdapter()
        initializeCast()
    }

    /**
     * The captions button appears only when there is an audio track, and it restores the saved
     * caption choice and its alpha.
     */
    private fun showHideCaptions() {
        if (meditationPlayerViewModel.hasAudio()) {
            binding.imageViewCaptions.show()
            val showCaption = meditationPlayerViewModel.soulPreferences.isCaptionShow
            meditationPlayerViewModel.showHideCaptions(showCaption)
            binding.imageViewCaptions.alpha = if (showCaption) 1f else 0.5f
        } else {
            binding.imageViewCaptions.hide()
        }
    }

    /**
     * Wraps the shared CastContext in a CastPlayer with its own callbacks, sets up the route
     * button and listens for sessions. Reading the task's result throws a RuntimeException if the
     * task is still pending or has failed; it is caught and printed, and the rest of the cast
     * setup is skipped.
     */
    private fun initializeCast() {
        try {
            context?.let { context ->
                meditationPlayerViewModel.setCastPlayer(
                    CastPlayer(
                        CastContext.getSharedInstance(
                            context, castExecutor
                        ).result
                    ), {
                        if (!meditationPlayerViewModel.isGuestUser()) callAfter10SecMeditation()
                    }, {
                        if (!meditationPlayerViewModel.isGuestUser()) updatePlayBackHistory()
                    }, {
                        showMeditationWatchConfirmationDialog()
                    }, { },
                    {
                        "${meditationPlayerViewModel.getCurrentPosition()}/${getExoDurationText()}"
                    })
                CastButtonFactory.setUpMediaRouteButton(
                    context,
                    binding.mediaRouteMenuItem
                )
                binding.mediaRouteMenuItem.apply {
                    setAlwaysVisible(true)
                    setRemoteIndicatorDrawable(context.drawable(R.drawable.icon_cast))
                }
                initializeCastSession()
            }
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
    }

    /**
     * A new session moves playback to the cast player and shows the cast overlay. When the session
     * ends, playback returns to the local player after 200 ms, together with the normal controls.
     */
    private fun initializeCastSession() {
        context?.let { context ->
            meditationPlayerViewModel.castPlayer?.setSessionAvailabilityListener(object :
                SessionAvailabilityListener {
                override fun onCastSessionAvailable() {
                    meditationPlayerViewModel.isCastPlaying = true
                    showCastRelatedViews(true)
                    meditationPlayerViewModel.playOnPlayer(
                        context, meditationPlayerViewModel.castPlayer
                    )
                }

                override fun onCastSessionUnavailable() {
                    meditationPlayerViewModel.isCastPlaying = false
                    addDelay(200) {
                        showCastRelatedViews(false)
                        meditationPlayerViewModel.playOnPlayer(
                            context, meditationPlayerViewModel.player
                        )
                    }
                }
            })
        }
    }

    /**
     * While casting, the controller is disabled with no timeout, the artwork shows a cast icon,
     * and the quality and loop buttons hide. Turning casting off restores a 5000 ms controller
     * timeout and shows the controller.
     */
    fun showCastRelatedViews(isCastAvailable: Boolean) {
        binding.apply {
            if (isCastAvailable) {

                // Uses the current cast device's friendly name, or "your device" when any link in
                // that chain is null.
                textViewDeviceName.text = getString(
                    R.string.casting_to_device,
                    CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.castDevice?.friendlyName
                        ?: "your device"
                )
                textViewDeviceName.show()

                imageViewQuality.hide()
                imageViewLoop.hide()

                playerView.apply {
                    controllerShowTimeoutMs = 0
                    hideController()
                    useArtwork = true
                    useController = false

                    defaultArtwork = context.drawable(R.drawable.ic_baseline_cast_connected_400)
                }

                imageViewArtWork.loadImage(
                    meditationPlayerViewModel.getMeditationArtWork()
                )

                layoutCast.show()
                constraintTopControls.show()
            } else {
                layoutCast.hide()
                textViewDeviceName.hide()

                imageViewQuality.show()
                imageViewLoop.show()

                playerView.apply {
                    controllerShowTimeoutMs = 5000
                    defaultArtwork = null
                    useArtwork = false
                    useController = true

                    showController()
                }
            }
        }
    }

    /**
     * The pause dialog is dismissed before the view model drops the player, so it never outlives
     * the player.
     */
    private fun releasePlayer() {
        dismissPauseDialog()
        meditationPlayerViewModel.releasePlayer()
    }

    private fun dismissPauseDialog() {
        pauseDialog?.let {
            it.dismiss()
            pauseDialog = null
        }
    }

    /**
     * While the summary is visible the flag keeps the orientation listener from unlocking
     * rotation. It is cleared only by the first callback. A favourite result there closes the
     * player and opens the detail screen.
     */
    private fun showMeditationSummary() {
        meditationPlayerViewModel.isSummaryDialogVisible = true
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val summaryDialog = MeditationSummaryDialog(
            false,
            meditationPlayerViewModel.meditation,
            null,
            { isFavorite ->
                if (isFavorite) {
                    finishActivityWithParams(PlayerNavigationType.DETAIL, false)
                }
                meditationPlayerViewModel.isSummaryDialogVisible = false
            },
            { openNote(false) },
            {
                // Keeps the player's heart in step with a favourite change made inside the
                // summary.
                meditationPlayerViewModel.isLikedByMe = it
                updateImageFavouriteUI()
            }
        )
        summaryDialog.show(parentFragmentManager, "Summary")
    }

    /**
     * Not shown in picture-in-picture. Answering true stops the frequency tasks and opens the
     * summary; false resumes playback.
     */
    private fun showMeditationWatchConfirmationDialog() {
        if (!meditationPlayerViewModel.isInPictureInPictureMode) {
            val videoDialog = VideoPauseTimerDialog {
                meditationPlayerViewModel.isContinueDialogVisible = false
                if (it) {
                    meditationPlayerViewModel.stopFrequencyTasks()
                    showMeditationSummary()
                } else {
                    meditationPlayerViewModel.play()
                }
            }
            videoDialog.show(parentFragmentManager, "Timer")
        }
    }

    private fun downloadObserver() {
        meditationPlayerViewModel.downloadMeditation().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}

                is ResponseState.Failure -> {}

                else -> {}
            }
        }
    }

    /**
     * Playback is held until the server accepts the session. On success the session id is stored
     * and watch-time tracking starts.
     */
    private fun playMeditationApi() {
        meditationPlayerViewModel.player?.playWhenReady = false
        meditationPlayerViewModel.playMeditationApi().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    meditationPlayerViewModel.player?.playWhenReady = true
                    responseState.data.result?.id?.let {
                        meditationPlayerViewModel.meditationSessionId = it
                    }
                    callSessionResumeApi()
                }

                is ResponseState.Failure -> {
                    // Connection failures are told apart only by this substring in the error
                    // message. Other failures are taken to mean a session is already running
                    // elsewhere.
                    if (!responseState.errorMsg.contains("Internet connection")) {
                        showMeditationStopPlayDialog()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * After the user chooses to take over, this follows the success path of playMeditationApi.
     * Failure keeps playback held.
     */
    private fun closePlayedMeditations() {
        meditationPlayerViewModel.closePlayedMeditations().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    meditationPlayerViewModel.player?.playWhenReady = true
                    responseState.data.result?.id?.let {
                        meditationPlayerViewModel.meditationSessionId = it
                    }
                    callSessionResumeApi()

                }

                is ResponseState.Failure -> {
                    meditationPlayerViewModel.player?.playWhenReady = false
                }

                else -> {}
            }
        }
    }

    /**
     * Starts the main fragment's watch-time tracking for this session. getMeditationId() must
     * parse as Int, or toInt throws. If the session is replaced, the new id is stored. If a
     * conflict is reported, playback stops, a dialog shows and tracking stops.
     */
    private fun callSessionResumeApi() {
        findMainFragment()?.startWatchTime(
            meditationPlayerViewModel.meditationSessionId.toString(),
            meditationPlayerViewModel.getMeditationId().toInt(), {
                meditationPlayerViewModel.meditationSessionId = it
            }, {
                meditationPlayerViewModel.player?.playWhenReady = false
                showMeditationPlayingDialog()
                findMainFragment()?.stopWatchTime()
            })
    }

    /**
     * Yes takes over the session, and No closes the player without ending the session.
     */
    private fun showMeditationStopPlayDialog() {
        context?.let {
            val dialog = ConfirmationAlertDialog(it,
                getString(R.string.meditation_session_in_progress_on_another_device),
                getString(R.string.meditation_is_already_in_progress_on_another_device),
                it.getString(R.string.yes),
                it.getString(R.string.no),
                { closePlayedMeditations() },
                { closeMeditation() })
            dialog.show()
        }
    }

    /**
     * The only action is OK, which closes the player without ending the session.
     */
    private fun showMeditationPlayingDialog() {
        if (confirmationAlertDialog == null) {
            context?.let {
                confirmationAlertDialog = ConfirmationAlertDialog(it,
                    getString(R.string.meditation_started_on_another_device),
                    getString(R.string.meditation_has_been_started_on_another_device),
                    it.getString(R.string.ok),
                    "",
                    { closeMeditation() },
                    null)
                confirmationAlertDialog?.show()
            }
        }
    }

    /**
     * Watch-time tracking stops before the end request goes out. The response is ignored.
     */
    fun endMeditationApi() {
        findMainFragment()?.stopWatchTime()
        meditationPlayerViewModel.endMeditationApi().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}

                is ResponseState.Failure -> {}

                else -> {}
            }
        }
    }

    private fun shareObserver() {
        meditationPlayerViewModel.shareMeditation().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}

                is ResponseState.Failure -> {}

                else -> {}
            }
        }
    }

    private fun videoCompleteObserver() {
        meditationPlayerViewModel.completeMeditation().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}

                is ResponseState.Failure -> {}

                else -> {}
            }
        }
    }

    private fun callAfter10SecMeditation() {
        meditationPlayerViewModel.callAfter10SecMeditation().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {}

                is ResponseState.Failure -> {}

                else -> {}
            }
        }
    }

    /**
     * Resets the activity to portrait before the view goes away, so other screens do not stay in
     * landscape.
     */
    override fun onDestroyView() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onDestroyView()
    }

    /**
     * Back in full screen only returns to portrait; otherwise it ends and closes the meditation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (meditationPlayerViewModel.isFullScreen) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else {
                endMeditationAndClose()
            }
        }
    }

    /**
     * Maps motion-layout states to player work. SCROLLING hides the controls and reports
     * minimized, OPENED and CLOSED maximize or minimize, and PAUSE_HOME_PLAYER is only forwarded.
     * The background is white only when OPENED.
     */
    private fun setUpMotionTransitionListener() {
        binding.motionLayout.setOnPlayerStateChanged { motionScrollStatus ->
            updateBackgroundColor(motionScrollStatus)
            when (motionScrollStatus) {
                MotionScrollStatus.SCROLLING -> {
                    hidePlayerControls()
                    onPlayerStateChanged?.let { it(true) }
                }

                MotionScrollStatus.OPENED -> {
                    enableAutoStartPip(true)
                    sendStatusForOpenedState()
                    maximizePlayer()
                }

                MotionScrollStatus.CLOSED -> {
                    enableAutoStartPip(false)
                    sendStatusForClosedState()
                    minimizePlayer()
                }

                MotionScrollStatus.PAUSE_HOME_PLAYER -> {
                    sendStatusForPausedState()
                }

                else -> {}
            }
        }
    }

    private fun sendStatusForPausedState() {
        sendMeditationPlayerMotionScrollStatusToHomeFragment(MotionScrollStatus.PAUSE_HOME_PLAYER)
    }

    /**
     * Besides posting CLOSED, it restarts the activity's watch-time tracking and stops watching
     * the network.
     */
    fun sendStatusForClosedState() {
        EventBus.getDefault().post(EventAccessibility())
        sendMeditationPlayerMotionScrollStatusToHomeFragment(MotionScrollStatus.CLOSED)
        (activity as? MainActivity)?.startWatchTime()
        unRegisterNetworkConnectivityCallback()
    }

    /**
     * The reverse of the closed state: the activity's tracking stops and the network observer is
     * registered again.
     */
    private fun sendStatusForOpenedState() {
        (activity as? MainActivity)?.stopWatchTime()
        sendMeditationPlayerMotionScrollStatusToHomeFragment(MotionScrollStatus.OPENED)
        registerNetworkConnectivityCallback()
    }

    private fun sendMeditationPlayerMotionScrollStatusToHomeFragment(status: MotionScrollStatus) {
        EventBus.getDefault().post(status)
    }

    /**
     * A player released by minimizePlayer is rebuilt. Otherwise playback resumes. The state is set
     * to OPENED last, because the choice above reads the old value.
     */
    private fun maximizePlayer() {
        meditationPlayerViewModel.canShowPauseDialog(true)

        if (motionLayoutCurrentState == MotionScrollStatus.CLOSED) {
            initializePlayer()
        } else {
            meditationPlayerViewModel.play()
        }

        exoAudioVolume?.let {
            meditationPlayerViewModel.updateAudioVolume(it.position.toInt())
        }

        showPlayerControls()

        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        onPlayerStateChanged?.let { it(false) }
        registerOnBackPressCallback()
        updateRadiusOfCardViews(true)
        motionLayoutCurrentState = MotionScrollStatus.OPENED
    }

    /**
     * Releases the player, hides every control and rounds the corners. It removes the back
     * callback and copies the last position and duration to the mini bar before the state becomes
     * CLOSED.
     */
    private fun minimizePlayer() {
        meditationPlayerViewModel.canShowPauseDialog(false)
        releasePlayer()
        hidePlayerControls()
        binding.layoutCast.hide()
        hideCustomControls()
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        onPlayerStateChanged?.let { it(true) }
        updateRadiusOfCardViews(false)
        onBackPressedCallback.remove()
        setDurationOnMiniPlayerView()
        motionLayoutCurrentState = MotionScrollStatus.CLOSED
    }

    private fun showCustomControls() {
        binding.apply {
            linearLayoutControlsContainer.show()
            imageViewFullScreen.show()
            imageViewQuality.show()
            mediaRouteMenuItem.show()
            imageViewLoop.show()
        }
    }

    private fun hideCustomControls() {
        binding.apply {
            linearLayoutControlsContainer.hide()
            imageViewFullScreen.hide()
            imageViewQuality.hide()
            mediaRouteMenuItem.hide()
            imageViewLoop.hide()
        }
    }

    /**
     * White when opened and transparent for every other state, so the screen behind shows while
     * dragging or minimized.
     */
    private fun updateBackgroundColor(it: MotionScrollStatus) {
        context?.let { context ->
            binding.motionLayout.setBackgroundColor(
                context.color(
                    if (it == MotionScrollStatus.OPENED) R.color.white else R.color.transparent
                )
            )
        }
    }

    /**
     * Writes "position/duration" to the mini bar. A position still reading "00:00" leaves the old
     * text in place.
     */
    private fun setDurationOnMiniPlayerView() {
        binding.apply {
            val textView = playerView.findViewById<TextView>(R.id.exo_position)!!
            val exoElapsedTime =
                textView.text.toString() + "/" + getExoDurationText()

            if (textView.text != "00:00") {
                textViewTime.text = exoElapsedTime
            }
        }
    }

    /**
     * Returns "00:00" when the duration view is missing or reading it throws.
     */
    private fun getExoDurationText(): String {
        var exoDurationText = "00:00"
        try {
            val textView = binding.playerView.findViewById<TextView>(R.id.exo_duration)!!
            exoDurationText = textView.text.toString()
        } catch (_: Exception) {

        }
        return exoDurationText
    }

    /**
     * Opened means square corners. Minimized rounds both top corners of the image container, only
     * the top-left of constraintLayout2, and all corners of the player view, which is clipped to
     * that outline.
     */
    private fun updateRadiusOfCardViews(isOpened: Boolean) {
        val shapePathModel = ShapeAppearanceModel().toBuilder()

        shapePathModel.setTopLeftCorner(
            CornerFamily.ROUNDED
        ) { resources.getDimensionPixelSize(if (isOpened) R.dimen.dp0 else R.dimen.dp10).toFloat() }
        shapePathModel.setTopRightCorner(
            CornerFamily.ROUNDED
        ) { resources.getDimensionPixelSize(if (isOpened) R.dimen.dp0 else R.dimen.dp10).toFloat() }

        binding.topImageContainer.shapeAppearanceModel = shapePathModel.build()

        val shapePathModel2 = ShapeAppearanceModel().toBuilder()
        shapePathModel2.setTopLeftCorner(
            CornerFamily.ROUNDED
        ) { resources.getDimensionPixelSize(if (isOpened) R.dimen.dp0 else R.dimen.dp10).toFloat() }
        binding.constraintLayout2.shapeAppearanceModel = shapePathModel2.build()
        binding.playerView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = resources.getDimensionPixelSize(if (isOpened) R.dimen.dp0 else R.dimen.dp10).toFloat()
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        binding.playerView.clipToOutline = true
    }

    private fun hidePlayerControls() {
        binding.playerView.useController = false
        binding.playerView.hideController()
    }

    private fun showPlayerControls() {
        binding.playerView.useController = true
        binding.playerView.showController()
    }

    /**
     * The player view's layout params must be either FrameLayout or ConstraintLayout params, or
     * the cast throws. Full screen fills the parent; otherwise the height is 250 dp.
     */
    private fun changePlayerViewHeight() {
        val layoutParams = if (binding.playerView.layoutParams is FrameLayout.LayoutParams) {
            binding.playerView.layoutParams as FrameLayout.LayoutParams
        } else {
            binding.playerView.layoutParams as ConstraintLayout.LayoutParams
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height =
            if (meditationPlayerViewModel.isFullScreen) FrameLayout.LayoutParams.MATCH_PARENT
            else resources.getDimensionPixelSize(R.dimen.dp250)
        binding.playerView.layoutParams = layoutParams
    }

    private fun showShareLoader() {
        binding.apply {
            constraintLayoutShare.isEnabled = false
            textViewLabelShare.hide()
            imageViewShare.hide()
            progressBarShare.show()
        }
    }

    /**
     * The share button returns 500 ms after the link request completes.
     */
    private fun hideShareLoader() {
        addDelay(500) {
            binding.apply {
                constraintLayoutShare.isEnabled = true
                textViewLabelShare.show()
                imageViewShare.show()
                progressBarShare.hide()
            }
        }
    }

    /**
     * Old observers are removed first, so reopening the player does not stack callbacks. Wi-Fi
     * applies the quality rules. Cellular with the Wi-Fi-only option pauses and shows an error
     * whose OK ends the meditation. A lost connection pauses with the pause dialog held off for
     * 200 ms.
     */
    private fun registerNetworkConnectivityCallback() {
        connectionLiveData?.removeObservers(this)
        connectionLiveData = context?.let { ConnectionLiveData(it) }
        connectionLiveData?.observe(this) { network ->
            if (network.isConnected) {
                if (network.isWifi) {
                    setVideoQualityOnWifiOrMobileDataConnection()
                } else {
                    if (meditationPlayerViewModel.isWifiOnlyOptionSelected()) {
                        showErrorDialog(
                            message = getString(R.string.error_cellular_data_usage_only_wifi),
                            onOKTap = { endMeditationAndClose() }
                        )
                        meditationPlayerViewModel.pause()
                    } else setVideoQualityOnWifiOrMobileDataConnection()
                }
            } else {
                meditationPlayerViewModel.canShowPauseDialog(false)
                meditationPlayerViewModel.pause()
                addDelay(200) { meditationPlayerViewModel.canShowPauseDialog(true) }
            }
        }
    }

    /**
     * Save-data is checked first, so it wins over maximum data. Maximum data applies only if the
     * user has not picked a quality by hand.
     */
    private fun setVideoQualityOnWifiOrMobileDataConnection() {
        if (meditationPlayerViewModel.isSaveDataOptionSelected()) {
            meditationPlayerViewModel.setHighestOrLowestQuality(false)
            videoQualityRecyclerAdapter?.setLowestQuality()
        } else if (meditationPlayerViewModel.isMaximumDataOptionSelected() && !meditationPlayerViewModel.isVideoQualityChanged) {
            meditationPlayerViewModel.setHighestOrLowestQuality(true)
            videoQualityRecyclerAdapter?.setHighestQuality()
        }
    }

    private fun unRegisterNetworkConnectivityCallback() {
        connectionLiveData?.removeObservers(this)
        connectionLiveData = null
    }

    /**
     * Shows at most one error dialog at a time, titled "Oops!" by default. Its OK clears the field
     * before running the caller's action, so a later error can show again.
     */
    private fun showErrorDialog(
        title: String = "Oops!", message: String, onOKTap: (() -> Unit)? = null
    ) {
        if (errorDialog == null) {
            errorDialog = context?.let {
                ConfirmationAlertDialog(it,
                    title,
                    message,
                    it.getString(R.string.ok),
                    "",
                    { errorDialog = null; onOKTap?.invoke() },
                    null)
            }
            errorDialog?.show()
        }
    }

    /**
     * True when the motion layout last settled in the opened state.
     */
    fun currentStateOpened() = motionLayoutCurrentState == MotionScrollStatus.OPENED

    /**
     * Updates the heart only when the id matches the loaded meditation. A null meditation id
     * ignores every call.
     */
    fun markMeditationAsFavourite(id: Int, favourite: Boolean) {
        if (meditationPlayerViewModel.meditationId != null) {
            if (id == meditationPlayerViewModel.meditationId) {
                meditationPlayerViewModel.isLikedByMe = favourite
                updateImageFavouriteUI()
            }
        }
    }

    /**
     * Does nothing unless the host is MainActivity, which receives the flag and the player view.
     */
    fun enableAutoStartPip(autoStartPip: Boolean) {
        if (activity is MainActivity) {
            (activity as MainActivity).setPipConfig(
                autoStartPip, binding.playerView
            )
        }
    }

    /**
     * Removes the controller, toolbar and detail panels while in picture-in-picture and restores
     * them on exit. If onStop had scheduled a release, for example after the picture-in-picture
     * window is closed, the player is released now and the flag is cleared.
     */
    fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration? = null
    ) {
        binding.apply {
            meditationPlayerViewModel.isInPictureInPictureMode = isInPictureInPictureMode
            playerView.useController = !isInPictureInPictureMode

            if (isInPictureInPictureMode) constraintTopControls.hide()

            toolBar.setVisibleGone(!isInPictureInPictureMode)
            detailContainer.setVisibleGone(!isInPictureInPictureMode)
            detailFront.setVisibleGone(!isInPictureInPictureMode)
            detailFrontClosed.setVisibleGone(!isInPictureInPictureMode)
        }

        if (meditationPlayerViewModel.shouldReleasePlayerOnNonPIPMode) {
            releasePlayer()
            meditationPlayerViewModel.shouldReleasePlayerOnNonPIPMode = false
        }
    }

    /**
     * A profile change reloads the profile image and rebuilds the toolbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    /**
     * Applies a favourite change posted from any screen, but only for the loaded meditation and
     * only when it has an id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        meditationPlayerViewModel.meditation?.let {
            if (it.id != null && it.id == favoriteMeditationUpdate.itemID) {
                meditationPlayerViewModel.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
                updateImageFavouriteUI()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_meditation_player
    }
}
