/*
 * Plays one audio or video file from the fragment arguments on a locally built ExoPlayer, and
 * hands playback to a Cast player while a cast session is available. The player, cast player,
 * orientation, loop, download and watch-time state all live in filesPlayerViewModel, which every
 * method here reads and writes. setupView reads the arguments first so the later view setup can
 * use the media. The player is created in onStart (SDK above 23) or onResume (23 and below) and
 * released in onPause, when picture-in-picture ends after onStop, or in onDestroy. Around playback
 * the fragment drives full-screen rotation, download polling, favourites, sharing, the video
 * quality popup and network-based quality rules.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import android.app.Activity
import android.content.ContentResolver
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.custom.volume.VerticalTimeBar
import com.galnozo.soullink.databinding.FragmentFilesPlayerBinding
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.HideControlTimer
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.VideoQualityItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.playerfiles.viewmodel.FilesPlayerViewModel
import com.galnozo.soullink.ui.fragments.playermeditation.adapter.VideoQualityRecyclerAdapter
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ConnectionLiveData
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addAlpha
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.drawable
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getArtistParams
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.isScreenRotationTurnedOn
import com.galnozo.soullink.utils.loadArtWork
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.resetAlpha
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setVisibleInvisible
import com.galnozo.soullink.utils.show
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

@EventsSubscriber
@AndroidEntryPoint
class FilesPlayerFragment : Hilt_FilesPlayerFragment<FragmentFilesPlayerBinding>() {

    /**
     * Single source of state for this screen: the local and cast players, the flags isFullScreen,
     * isLoopOn, isCastPlaying, isInPictureInPictureMode, the download flags and the saved resume
     * position all sit here.
     */
    val filesPlayerViewModel: FilesPlayerViewModel by viewModels()
    /**
     * Built anew on every showQualityMenu call; dismissed when a quality is chosen or when the
     * player controller hides.
     */
    private var qualityPopUpMenu: PopupWindow? = null
    /**
     * Created once by initializeVideoQualityAdapter and reused by every later popup, so the
     * selected position carries over between openings of the menu.
     */
    private var videoQualityRecyclerAdapter: VideoQualityRecyclerAdapter? = null
    /**
     * Started each time the player controller becomes visible; its callback hides the controller
     * again unless casting.
     */
    var hideControlTimer = HideControlTimer()
    /**
     * Recreated on every onResume and cleared in onStop, so network changes are only acted on
     * while the fragment is resumed.
     */
    private var connectionLiveData: ConnectionLiveData? = null
    /**
     * Kept as a field so onDestroy can disable it; the settings observer below toggles it as the
     * auto-rotate setting changes.
     */
    private var orientationEventListener: OrientationEventListener? = null
    private var settingsObserver: ContentObserver? = null
    /**
     * One background thread handed to CastContext.getSharedInstance; shut down in onDestroy after
     * the players are released.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()
    /**
     * Non-null exactly while a showError dialog is open; showError checks it so only one error
     * dialog is shown at a time.
     */
    var errorDialog: ConfirmationAlertDialog? = null

    /**
     * In full screen, Back only forces portrait and stays on this screen; a second Back, once out
     * of full screen, leaves through close().
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (filesPlayerViewModel.isFullScreen) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else {
                close()
            }
        }
    }

    /**
     * Order matters: getParams must run before initToolbar, initDownload and initViews, because
     * those read the media that setMedia stores in the view model.
     */
    override fun setupView() {
        activity?.let { filesPlayerViewModel.initPlayerNotificationManager(it) }
        init()
        getParams()
        initToolbar()
        initDownload()
        initViews()
        setListeners()
        registerOnBackPressCallback()
        registerOrientationChangeListener()

        // Starts with the portrait subtitle padding; updateScreenOrientation switches it when the
        // orientation changes.
        setSubtitlesPadding(false)

        val playerView = binding.playerView
        // enableAutoStartPip hands playerView to MainActivity, so it is only called once the view
        // has a finished layout; otherwise it waits for the next layout pass.
        if (playerView.isLaidOut && !playerView.isLayoutRequested) {
            enableAutoStartPip(true)
        } else {
            playerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so auto-start PiP is enabled once, not on every
                    // later layout change.
                    v?.removeOnLayoutChangeListener(this)
                    enableAutoStartPip(true)
                }
            })
        }
    }

    private fun initToolbar() {
        // The profile image is fetched on the IO dispatcher and applied on Main, because views may
        // only be touched on the main thread. ProfileUpdate events run this again.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = filesPlayerViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.toolBar.setProfileImage(profileImage)
            }
        }
    }

    /**
     * Pauses the activity-wide watch timer while this player is open; onDestroy starts it again,
     * so the two calls stay paired.
     */
    private fun init() {
        if (activity is MainActivity) {
            (activity as MainActivity).stopWatchTime()
        }
    }

    /**
     * Only audio media gets the captions toggle; for video the icon is hidden and the caption
     * state is left as it is. A dimmed icon (addAlpha) means off and full alpha means on; the
     * captions click listener relies on that.
     */
    private fun initCaptions() {
        val binding = binding
        if (!filesPlayerViewModel.isMediaTypeAudio()) {
            binding.imageViewCaptions.hide()
            return
        }

        binding.imageViewCaptions.show()
        if (!filesPlayerViewModel.soulPreferences.isCaptionShow) {
            hideCaptions()
            binding.imageViewCaptions.addAlpha()
        } else {
            binding.imageViewCaptions.resetAlpha()
            showCaptions()
        }
    }

    /**
     * Syncs the download label and flags with the download handler, but only when the item id
     * passed in the arguments matches the media id. While the state is queued or downloading it
     * runs itself again through addDelay(1000L), so polling continues until the state becomes
     * completed, failed, stopped or -1.
     */
    private fun initDownload() {
        val soulFileItem = filesPlayerViewModel.soulFilesItemId.toString()
        if (soulFileItem == filesPlayerViewModel.getMediaId()) {
            val videoStatus = filesPlayerViewModel.downloadHandler.getDownloadState(
                filesPlayerViewModel.getMediaId(),
                filesPlayerViewModel.getMediaType(), filesPlayerViewModel.getMediaUrl()
            )
            when (videoStatus) {
                Download.STATE_QUEUED -> {
                    // Example: after a first tap, a queued state sets isQueue and shows "in
                    // queue"; the next poll that sees STATE_DOWNLOADING switches the label to
                    // "downloading".
                    filesPlayerViewModel.isQueue = true
                    binding.textViewLabelDownload.text = getString(R.string.in_queue)
                    addDelay(1000L) {
                        initDownload()
                    }
                }

                Download.STATE_DOWNLOADING -> {
                    filesPlayerViewModel.isDownloading = true
                    binding.textViewLabelDownload.text = getString(R.string.downloading)
                    addDelay(1000L) {
                        initDownload()
                    }
                }

                Download.STATE_COMPLETED -> {
                    // isCompleted makes the download click listener skip starting a new download;
                    // the disabled label shows the finished state.
                    binding.textViewLabelDownload.isEnabled = false
                    filesPlayerViewModel.isCompleted = true
                    binding.textViewLabelDownload.text = getString(R.string.downloaded)
                }

                Download.STATE_FAILED, Download.STATE_STOPPED -> {
                    // A failed or stopped download clears both flags, so the next tap on the
                    // download area starts a new download.
                    filesPlayerViewModel.isDownloading = false
                    filesPlayerViewModel.isQueue = false
                }
            }
            // -1 is what getDownloadState returns here when it has no state for this media; it is
            // treated like a failed download, so a tap can start one.
            if (videoStatus == -1) {
                filesPlayerViewModel.isDownloading = false
                filesPlayerViewModel.isQueue = false
            }
        }
    }

    private fun initViews() {
        binding.apply {
            // Set views visibility
            val audioVolumeLayout =
                playerView.findViewById<ConstraintLayout>(R.id.audioVolumeContainer)!!
            // The custom volume bar is shown only for audio and the quality button only for video;
            // other media types get neither.
            audioVolumeLayout.setVisibleGone(filesPlayerViewModel.isMediaTypeAudio())
            imageViewQuality.setVisibleGone(filesPlayerViewModel.isMediaTypeVideo())
            // Set texts
            val mediaTitle = filesPlayerViewModel.getMediaTitle()
            textviewMeditationTitle.text = mediaTitle
            // Screen readers announce the title as a heading by appending " heading" to the spoken
            // text.
            textviewMeditationTitle.contentDescription = "$mediaTitle heading"
            textViewMeditationTitleLandscape.text = mediaTitle
            textViewMeditationTitleLandscape.contentDescription = "$mediaTitle heading"
            // Frequency-wave items show a fixed label instead of type and length. For other items
            // the visible text uses getDuration, while the spoken text uses getMediaDuration
            // followed by " minutes".
            if (!filesPlayerViewModel.isFrequencyWave()) {
                val type = filesPlayerViewModel.getType()
                textViewMediaLength.text =
                    getString(R.string.type_length, type, filesPlayerViewModel.getDuration())
                textViewMediaLength.contentDescription =
                    getString(R.string.type_length, type, filesPlayerViewModel.getMediaDuration()) + " minutes"
                textViewLabelTitleLandscape.text = type
            } else {
                textViewMediaLength.text = getString(R.string.frequency_wave)
            }
            updateImageFavouriteUI()
            contentDescription()
            updateLoopImageIcon()
        }
    }

    /**
     * Builds screen-reader labels by joining each action's string resource with the media title,
     * for example the share label followed by the title and " button".
     */
    private fun contentDescription() {
        binding.apply {
            val mediaTitle = filesPlayerViewModel.getMediaTitle()
            imageViewDetail.contentDescription = getString(R.string.file_information) + " " + mediaTitle
            textViewLabelArtist.contentDescription = getString(R.string.artist) + " " + mediaTitle + " button"
            textViewLabelShare.contentDescription =  getString(R.string.share) + " " + mediaTitle + " button"
            textViewLabelDownload.contentDescription =  getString(R.string.download) + " " + mediaTitle + " button"
            textViewLabelNotes.contentDescription =  getString(R.string.my_journals) + " " + mediaTitle + " button"
        }
    }

    /**
     * Returns to the previous destination with a fragment result under "media_key_files_player"
     * that carries the current item and the requested destination; the fragment listening for that
     * key decides where to go next.
     */
    internal fun setNavigationResult(navigateTo: PlayerNavigationType) {
        setFragmentResult(
            "media_key_files_player",
            bundleOf(
                "meditation" to filesPlayerViewModel.soulFilesItem,
                "from_media_add_note" to navigateTo,
            )
        )
        findNavController().navigateUp()
        findMainFragment()?.showBottomNavigation()
    }

    /**
     * Both the icon and its spoken label come from getIsLikedByMe. It is called again after a
     * favourite toggle, a summary-dialog change or a FavoriteFileUpdate event, so the icon follows
     * the view model.
     */
    private fun updateImageFavouriteUI() {
        binding.imageViewFavourite.setImageResource(
            if (filesPlayerViewModel.getIsLikedByMe()) R.drawable.icon_selected_favourite_deep_purple
            else R.drawable.icon_un_selected_favourite_deep_purple
        )
        binding.imageViewFavourite.contentDescription =
            if (!filesPlayerViewModel.getIsLikedByMe()) getString(R.string.favourites) + " "  + filesPlayerViewModel.getMediaTitle()
            else getString(R.string.selected_favourites) + " " + filesPlayerViewModel.getMediaTitle()
    }

    private fun setListeners() {
        binding.apply {
            imageViewDetail.setOnClickListener {
                // In full screen, portrait is requested first and close is run through
                // addDelay(310L), so navigation follows the orientation request instead of racing
                // it.
                if (filesPlayerViewModel.isFullScreen) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                addDelay(310L) {
                    close()
                }
            }
            // The landscape info button reuses the detail button's handler, so both follow the
            // same rotate-then-close path.
            imageViewInfoLandscape.setOnClickListener { imageViewDetail.performClick() }
            imageViewCross.setOnClickListener {
                updateOrientationAndClose()
            }
            imageViewFullScreen.setOnClickListener {
                if (filesPlayerViewModel.isFullScreen)
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                else
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            setVolumeListener()
            imageViewLoop.setOnClickListener {
                // The flag is flipped and the icon updated before setRepeatMode is called, which
                // takes no argument and so is called only after the new loop value is in the view
                // model.
                filesPlayerViewModel.isLoopOn = !filesPlayerViewModel.isLoopOn
                updateLoopImageIcon()
                filesPlayerViewModel.setRepeatMode()
            }
            imageViewCaptions.setOnClickListener {
                // The caption state is read from the icon's alpha: exactly 1f counts as on, and
                // any other value counts as off. The preference is saved so initCaptions restores
                // the same choice later.
                val alpha = binding.imageViewCaptions.alpha
                if (alpha == 1f) {
                    filesPlayerViewModel.soulPreferences.isCaptionShow = false
                    binding.imageViewCaptions.addAlpha()
                    hideCaptions()
                } else {
                    filesPlayerViewModel.soulPreferences.isCaptionShow = true
                    binding.imageViewCaptions.resetAlpha()
                    showCaptions()
                }
            }
            imageViewFavourite.setOnClickListener {
                // Guests and non-subscribers see the feature dialog instead. For everyone else the
                // icon is disabled first, so repeated taps cannot send overlapping favourite
                // requests.
                if (filesPlayerViewModel.isGuest() || !filesPlayerViewModel.isSubscribedUser()) {
                    context?.let { context ->
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(context, filesPlayerViewModel.isGuest())
                    }

                } else {
                    binding.imageViewFavourite.disableClick()
                    addOrRemoveFromFavourite()
                }
            }
            constraintLayoutArtist.setOnClickListener {
                navigateToArtistFragment()
            }

            imageViewQuality.setOnClickListener {
                showQualityMenu()
            }

            constraintLayoutShare.setOnClickListener {
                shareMedia()
            }

            constraintLayoutMyNotes.setOnClickListener {
                // Uses the same guest and subscription check as favourites; allowed users leave
                // this screen with a NOTES navigation result.
                if (filesPlayerViewModel.isGuest() || !filesPlayerViewModel.isSubscribedUser()) {
                    context?.let { context ->
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(context, filesPlayerViewModel.isGuest())
                    }
                } else {
                    setNavigationResult(PlayerNavigationType.NOTES)
                }
            }

            // When the controller shows, the top controls appear, and the landscape title, info
            // button and extra margin appear only in full screen. The hide timer is then armed.
            // When the controller hides, the top controls stay up while casting, and any open
            // quality popup is closed.
            playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener
            { visibility ->
                if (visibility == View.VISIBLE) {
                    val isFullScreen = filesPlayerViewModel.isFullScreen

                    constraintTopControls.show()
                    constraintsLandscapeTitleLayout.setVisibleGone(isFullScreen)
                    imageViewInfoLandscape.setVisibleGone(isFullScreen)
                    viewExtraMargin.setVisibleGone(isFullScreen)

                    hideControlTimer.start {
                        // While casting, the controller is left visible after the timer fires.
                        if (!filesPlayerViewModel.isCastPlaying) playerView.hideController()
                    }

                } else {
                    if (!filesPlayerViewModel.isCastPlaying)
                        constraintTopControls.hide()
                    qualityPopUpMenu?.dismiss()
                }
            })

            // Download taps go through the guest and subscription check. A finished download does
            // nothing new; one in progress or queued only shows an info dialog. Otherwise the flag
            // and label are set at once and the download starts.
            constraintLayoutDownload.setOnClickListener {
                context?.let { context ->
                    if (filesPlayerViewModel.isGuest() || !filesPlayerViewModel.isSubscribedUser()) {
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(context, filesPlayerViewModel.isGuest())
                    } else {
                        if (!filesPlayerViewModel.isCompleted) {
                            if (filesPlayerViewModel.isDownloading) {
                                val msg = getString(R.string.download_in_progress)
                                DialogManager.showSuccessAutoDismissDialog(
                                    context,
                                    msg,
                                    R.drawable.icon_info_white
                                )
                            } else {
                                if (filesPlayerViewModel.isQueue) {
                                    val msg = getString(R.string.download_in_queue)
                                    DialogManager.showSuccessAutoDismissDialog(
                                        context,
                                        msg,
                                        R.drawable.icon_info_white
                                    )
                                } else {
                                    filesPlayerViewModel.isDownloading = true
                                    binding.textViewLabelDownload.text =
                                        getString(R.string.downloading)
                                    filesPlayerViewModel.startDownload()
                                }
                            }
                        }
                        // This runs after every allowed tap to re-sync the label with the real
                        // state. Example: a first tap with both flags false starts the download;
                        // initDownload may then read STATE_QUEUED, show "in queue" and start
                        // polling every 1000 ms.
                        initDownload()
                    }
                }
            }
        }
    }

    // Whenever we change the screen rotation then this method is called and we update the the view here
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // In picture-in-picture the size of the player view is left alone;
        // onPictureInPictureModeChanged sets this flag.
        if (!filesPlayerViewModel.isInPictureInPictureMode) {
            val playerView = binding.playerView

            // The height is changed through addDelay(300L), either now if layout is done or after
            // the next layout pass; the listener removes itself so it runs once.
            if (playerView.isLaidOut && !playerView.isLayoutRequested) {
                addDelay(300L) {
                    changePlayerViewHeight()
                }
            } else {
                playerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        addDelay(300L) {
                            changePlayerViewHeight()
                        }
                    }
                })
            }
        }

        // Landscape always means full screen here, and the orientation UI is applied whether or
        // not the player is in PiP.
        updateScreenOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Public entry that applies the same orientation UI as onConfigurationChanged, without the
     * delayed height change.
     */
    fun onWindowFocusChanged(newConfig: Configuration) {
        updateScreenOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Landscape hides the system bars, toolbar and bottom container, raises the subtitle padding
     * (dp65 instead of dp35) and makes the player fill the screen. The controller is hidden and
     * then shown again at the end so its visibility listener re-runs with the new isFullScreen
     * value; that is why isFullScreen is set before showController.
     */
    private fun updateScreenOrientation(isFullScreen: Boolean) {
        binding.apply {
            setSystemUI(isFullScreen)
            filesPlayerViewModel.isFullScreen = isFullScreen
            playerView.hideController()
            toolBar.setVisibleGone(!isFullScreen)
            setSubtitlesPadding(isFullScreen)
            constraintLayoutBottomContainer.setVisibleGone(!isFullScreen)


            changePlayerViewHeight()

            val imageResource =
                if (filesPlayerViewModel.isFullScreen) {
                    R.drawable.icon_fullscreen_epanded_white
                } else {
                    R.drawable.icon_fullscreen_white
                }
            imageViewFullScreen.setImageResource(imageResource)
            // The artwork is reloaded from getVideoImageUrl after each orientation change.
            loadArtWork(playerView, filesPlayerViewModel.getVideoImageUrl())
        }

        binding.playerView.showController()
    }

    // Called on config changed/ screen rotation to update player height
    private fun changePlayerViewHeight() {
        // The player view may sit in a FrameLayout or a ConstraintLayout, so its params are cast
        // to whichever type it has; any other params type throws ClassCastException. Width always
        // matches the parent. Height matches the parent in full screen and is dp250 otherwise.
        binding.apply {
            val params: ViewGroup.MarginLayoutParams =
                if (playerView.layoutParams is FrameLayout.LayoutParams) {
                    playerView.layoutParams as FrameLayout.LayoutParams
                } else {
                    playerView.layoutParams as ConstraintLayout.LayoutParams
                }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            params.height =
                if (filesPlayerViewModel.isFullScreen) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    resources.getDimensionPixelSize(R.dimen.dp250)
                }

            playerView.layoutParams = params
        }
    }

    // This method is used to hide system ui on full screen mode and unhide on exit fullscreen mode
    private fun setSystemUI(hide: Boolean) {
        // Full screen hides the status and navigation bars, and a swipe brings them back only for
        // a short time; leaving full screen restores the default behaviour and shows the bars.
        // Nothing happens when the fragment has no activity.
        activity?.window?.let { window ->
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)

            if (hide) {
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

    /**
     * Every orientation change here goes through requestedOrientation; getOrientation reads the
     * same value back for the orientation listener.
     */
    internal fun setOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    private fun updateLoopImageIcon() {
        binding.imageViewLoop.apply {
            setImageResource(
                if (filesPlayerViewModel.isLoopOn) {
                    R.drawable.icon_repeat_on_white
                } else {
                    R.drawable.icon_repeat_off_white
                }
            )
            // The spoken label follows isLoopOn in the same way as the icon.
            contentDescription = if (filesPlayerViewModel.isLoopOn) "Image Loop On" else "Image Loop Off"
        }
    }

    private fun setVolumeListener() {
        val binding = binding
        // All three views must exist inside the player view's controller layout; each !! throws
        // during setup if one is missing.
        val audioVolumeLayout =
            binding.playerView.findViewById<ConstraintLayout>(R.id.audioVolumeContainer)!!
        val exoAudioVolume = audioVolumeLayout.findViewById<VerticalTimeBar>(R.id.exoAudioVolume)!!
        val audioVolumeIcon = audioVolumeLayout.findViewById<ImageView>(R.id.audio_volume_icon)!!

        // The player controller's hide callbacks are not public, so they are reached by reflection
        val controller =
            binding.playerView::class.java.getDeclaredField("controller").apply {
                isAccessible = true
            }.get(binding.playerView)

        val controlViewLayoutManager = controller::class.java
            .getDeclaredField("controlViewLayoutManager")
            .apply {
                isAccessible = true
            }.get(controller)

        // getMethod finds only public methods, including inherited ones, under exactly these
        // names.
        val removeHideCallbacks =
            controlViewLayoutManager::class.java.getMethod("removeHideCallbacks")
                .apply { isAccessible = true }

        val resetHideCallbacks =
            controlViewLayoutManager::class.java.getMethod("resetHideCallbacks")
                .apply { isAccessible = true }

        // The icon toggles the bar between visible and invisible; the open state is kept in the
        // view model.
        audioVolumeIcon.setOnClickListener {
            filesPlayerViewModel.isAudioVolumeOpen = !filesPlayerViewModel.isAudioVolumeOpen
            exoAudioVolume.setVisibleInvisible(filesPlayerViewModel.isAudioVolumeOpen)
        }

        exoAudioVolume.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // While the volume bar is dragged, the controller's auto-hide is suspended so the
                // controls stay on screen; onScrubStop turns it back on.
                removeHideCallbacks.invoke(controlViewLayoutManager)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // The volume is applied on every move and again on release, with the bar position
                // narrowed to Int.
                filesPlayerViewModel.updateAudioVolume(position.toInt())
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                filesPlayerViewModel.updateAudioVolume(position.toInt())
                resetHideCallbacks.invoke(controlViewLayoutManager)
            }
        })
    }


    private fun navigateToArtistFragment() {
        // Does nothing when the media has no artist id; the id is converted with toInt for the
        // artist graph arguments.
        filesPlayerViewModel.getArtistId()?.let { artistId ->
            findNavController().navigate(
                R.id.nav_graph_artist, getArtistParams(artistId.toInt(), MediaSelectionType.CREATE)
            )
        }
    }

    /**
     * Toggles the favourite through the view model and waits for its LiveData. Failure re-enables
     * the icon and shows the error message. Success flips the liked flag, refreshes the icon and
     * posts FavoriteFileUpdate so other screens can update; the item id falls back to -1 when
     * there is no item.
     */
    private fun addOrRemoveFromFavourite() {
        binding.imageViewFavourite.isEnabled = false
        if (filesPlayerViewModel.getIsLikedByMe()) {
            val data = filesPlayerViewModel.removeFromFavourite()
            // Observed with the fragment as lifecycle owner, so responses arriving after the
            // fragment is destroyed are not delivered.
            data.observe(this) { responseState ->
                if (responseState is ResponseState.Failure) {
                    binding.imageViewFavourite.isEnabled = true
                    context?.let { context ->
                        ConfirmationAlertDialog(
                            context = context,
                            message = responseState.errorMsg
                        ).show()
                    }
                } else if (responseState is ResponseState.Success) {
                    binding.imageViewFavourite.isEnabled = true
                    filesPlayerViewModel.setIsLikedByMe(false)
                    updateImageFavouriteUI()
                    EventBus.getDefault().post(
                        FavoriteFileUpdate(
                            isLikedByMe = false,
                            itemID = filesPlayerViewModel.soulFilesItem?.id ?: -1,
                            fileType = filesPlayerViewModel.getMediaType()
                        )
                    )
                }
            }
        } else {
            // The add path also shows a success dialog. The event is posted only when a context is
            // available, and any exception from the dialog or the post is caught and printed.
            val data = filesPlayerViewModel.addToFavourite()
            data.observe(this) { responseState ->
                if (responseState is ResponseState.Failure) {
                    binding.imageViewFavourite.isEnabled = true
                    context?.let { context ->
                        ConfirmationAlertDialog(
                            context = context,
                            message = responseState.errorMsg
                        ).show()
                    }
                } else if (responseState is ResponseState.Success) {
                    binding.imageViewFavourite.isEnabled = true
                    filesPlayerViewModel.setIsLikedByMe(true)
                    updateImageFavouriteUI()
                    try {
                        context?.let { context ->
                            SuccessAlertDialog(context, getString(R.string.add_to_my_favorites),
                                onAutoDismiss = {}).show()

                            EventBus.getDefault().post(
                                FavoriteFileUpdate(
                                    isLikedByMe = true,
                                    itemID = filesPlayerViewModel.soulFilesItem?.id ?: -1,
                                    fileType = filesPlayerViewModel.getMediaType()
                                )
                            )
                        }
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * With no network an error dialog is shown. Otherwise, when an item is loaded, the share area
     * switches to a loader while a dynamic link is built from the item, the link config and the
     * thumbnail. On success the share text is the formatted message with the lower-cased media
     * type, a newline and the short link. The loader is hidden on completion, whether the link
     * succeeded or failed. With no item nothing happens.
     */
    private fun shareMedia() {
        context?.let { safeContext ->
            if (!AppUtils.isNetworkAvailable(safeContext)) {
                ConfirmationAlertDialog(
                    context = safeContext,
                    message = "No Internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again.",
                    title = "Network Error",
                    okButtonText = getString(R.string.ok),
                    onOKTap = {}
                ).show()
            } else {
                binding.constraintLayoutShare.let { shareView ->
                    filesPlayerViewModel.soulFilesItem?.let { soulFilesItem ->

                        showShareLoader()

                        val dynamicLink = filesPlayerViewModel.run {
                            getDynamicLink(
                                soulFilesItem,
                                getDynamicLinkConfig(),
                                filesPlayerViewModel.getMediaThumbnailImage()
                            )
                        }

                        dynamicLink.addOnSuccessListener { res ->
                            activity?.let { context ->
                                AppUtils.shareData(
                                    activity = (context as Activity),
                                    shareText = getString(
                                        R.string.a_moment_of_serenity_shared_is_a_gift,
                                        filesPlayerViewModel.getMediaType().lowercase(),

                                        ) + "\n" + res.shortLink
                                )
                            }
                        }
                            .addOnCompleteListener {
                                hideShareLoader()
                            }
                    }
                }
            }
        }
    }

    /**
     * "meditation" is read with the typed getSerializable on API 33 and above, and with a safe
     * cast below that; a missing or wrong-typed value leaves the view model's media unchanged.
     * Missing booleans read as false.
     */
    private fun getParams() {
        arguments?.let { bundle ->
            val media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("meditation", SoulFilesItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("meditation") as? SoulFilesItem
            }
            media?.let { item ->
                filesPlayerViewModel.setMedia(item)
            }
        }

        arguments?.let { bundle ->
            bundle.getBoolean("from_download").let { fromDownload ->
                filesPlayerViewModel.isFromDownload = fromDownload
            }
        }

        arguments?.let { bundle ->
            bundle.getBoolean("from_build").let { fromBuild ->
                filesPlayerViewModel.isFromBuild = fromBuild
            }
        }
    }

    /**
     * Installs a new CookieManager as the process-wide default CookieHandler. With
     * ACCEPT_ORIGINAL_SERVER it keeps only cookies set by the server that answered the request.
     */
    private fun setUpCookieManager() {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
    }

    /**
     * The position and playWhenReady are saved before release so the next initPlayer can resume
     * from them. The cast player and PiP media are released even when no local player is attached.
     */
    private fun releasePlayer() {
        binding.playerView.player?.let { exoPlayer ->
            filesPlayerViewModel.lastKnownPosition = exoPlayer.currentPosition
            filesPlayerViewModel.playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
            filesPlayerViewModel.player = null
        }
        filesPlayerViewModel.releaseCastPlayer()
        filesPlayerViewModel.releasePIPMedia()
    }

    /**
     * Releases any existing player first, so only one local player exists at a time. The player is
     * stored in the view model and attached to the view before listeners and media are set, then
     * cookies, cast and custom controls are set up last.
     */
    private fun initPlayer() {
        releasePlayer()
        binding.apply {
            context?.let { safeContext ->
                // Creating and assigning player to the components
                val player = ExoPlayer.Builder(safeContext)
                    .setSeekBackIncrementMs(10000)  // Rewind will now move forward or backward 10 seconds
                    .setSeekForwardIncrementMs(10000)  // Rewind will now move forward or backward 10 seconds
                    .setTrackSelector(
                        DefaultTrackSelector(
                            safeContext,
                            DefaultTrackSelector.Parameters.Builder(safeContext).build()
                        )
                    )
                    .build()
                filesPlayerViewModel.player = player

                playerView.player = player
                // Get the audio component
                val audioVolumeLayout =
                    playerView.findViewById<ConstraintLayout>(R.id.audioVolumeContainer)!!
                val exoAudioVolume =
                    audioVolumeLayout.findViewById<VerticalTimeBar>(R.id.exoAudioVolume)!!
                // Applies the volume bar's current position to the new player, so the volume
                // carries over when the player is rebuilt.
                filesPlayerViewModel.updateAudioVolume(exoAudioVolume.getPosition().toInt())

                // Set listeners on media and player
                player.addListener(object : Player.Listener {
                    // STATE_ENDED records the full duration in seconds as the end time and stops
                    // the watch timer. The summary dialog appears only for items opened from
                    // build, with loop off and outside PiP. Buffering also stops the timer, and
                    // every other state (idle, ready) re-runs initCaptions.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        when(playbackState){
                            Player.STATE_ENDED ->{
                                filesPlayerViewModel.endPlayTime = filesPlayerViewModel.getDurationInSeconds().toInt()
                                stopWatchTime()

                                if (filesPlayerViewModel.isFromBuild && !filesPlayerViewModel.isLoopOn && !filesPlayerViewModel.isInPictureInPictureMode) {
                                    showMeditationSummary()
                                }
                            }
                            Player.STATE_BUFFERING ->{
                                stopWatchTime()
                            }
                            else -> initCaptions()
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        // The watch timer starts only when playback is real, not while the player
                        // reports buffering; stopping it is left to the ENDED and BUFFERING cases
                        // above.
                        if (isPlaying && binding.playerView.player?.playbackState != Player.STATE_BUFFERING) {
                            startWatchTime()
                        }
                    }

                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        super.onPositionDiscontinuity(oldPosition, newPosition, reason)

                        // Only user seeks move the watch window. Example: seeking from 65400 ms to
                        // 120000 ms sets endPlayTime 65 and startPlayTime 120, because integer
                        // division drops the milliseconds.
                        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                            filesPlayerViewModel.endPlayTime = (oldPosition.positionMs / 1000).toInt()
                            filesPlayerViewModel.startPlayTime = (newPosition.positionMs / 1000).toInt()
                        }
                    }
                })

                // -1 marks "no saved position". With a saved position such as 42000, the player
                // seeks to 42000 and setMediaSource is called with resetPosition false, so
                // playback resumes at 42 s; without one, the position resets to the start.
                val haveResumePosition =
                    filesPlayerViewModel.lastKnownPosition.toInt() != -1
                if (haveResumePosition) {
                    player.seekTo(filesPlayerViewModel.lastKnownPosition)
                }
                player.playWhenReady = filesPlayerViewModel.playWhenReady

                // Set Media source
                filesPlayerViewModel.getMediaSource(safeContext)?.let {
                    // When getMediaSource returns null, prepare still runs but with no media set.
                    player.setMediaSource(it, !haveResumePosition)
                }

                player.prepare()

                // Initialize player view UI and views
                playerView.apply {
                    // The controller is enabled but never shown automatically, and it starts
                    // hidden; a tap or updateScreenOrientation brings it up.
                    useController = true
                    setClipToOutline(true)          // Rounding corners on video player
                    controllerHideOnTouch = true
                    setShowNextButton(false)        // Disabling option for seeking to next media item
                    setShowPreviousButton(false)    // Disabling option for seeking to previous media item
                    controllerAutoShow = false

                    hideController()
                }

                // Set thumbnail/ Artwork
                val mediaThumbnailUrl = filesPlayerViewModel.getMediaThumbnailUrl()
                // An empty thumbnail URL leaves the player's default artwork in place.
                if (mediaThumbnailUrl.isNotEmpty()) {
                    loadArtWork(playerView, mediaThumbnailUrl)
                }
                filesPlayerViewModel.initMediaSession(safeContext)
            }
        }
        setUpCookieManager()
        initializeCast()
        showCustomControls()
    }

    /**
     * isSummaryDialogVisible stops the orientation listener from releasing the portrait lock while
     * the dialog is up. The dialog cannot be cancelled. Its home action clicks the detail button
     * (which closes this screen), the note action clicks the notes area, and a favourite change
     * there updates the icon here.
     */
    private fun showMeditationSummary() {
        filesPlayerViewModel.isSummaryDialogVisible = true
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)


        MeditationSummaryDialog(
            setCancelable = false,
            meditation = null,
            media = filesPlayerViewModel.soulFilesItem,
            onSuccess = { onHomePressed ->
                if (onHomePressed) {
                    binding.imageViewDetail.performClick()
                }
                filesPlayerViewModel.isSummaryDialogVisible = false
            },
            onNoteClick = {
                binding.constraintLayoutMyNotes.performClick()
            },
            onAddOrRemoveFromFavourite = { isChecked ->
                filesPlayerViewModel.setIsLikedByMe(isChecked)
                updateImageFavouriteUI()
            }
        ).show(parentFragmentManager,"Summary")
    }

    /**
     * Builds the Cast player from the shared CastContext, reading the task result on the spot, and
     * wires the media-route button and session listener. Any RuntimeException, including one from
     * reading that result, is caught and printed, and cast is then left unset for this player.
     */
    private fun initializeCast() {
        try {
            context?.let {
                filesPlayerViewModel.setCastPlayer(
                    CastPlayer(CastContext.getSharedInstance(it, castExecutor).result),
                    binding.playerView,
                    meditationTime = {
                        filesPlayerViewModel.callAfter10SecMeditation()
                    },
                    meditationHistory = {
                        filesPlayerViewModel.callApiToUpdateMeditationHistory()
                    }
                )
                CastButtonFactory.setUpMediaRouteButton(
                    /* context */ it,
                    /* view */ binding.mediaRouteMenuItem
                )

                // Replaces the route button's indicator with the app's own cast icon.
                binding.mediaRouteMenuItem.setRemoteIndicatorDrawable(it.drawable(R.drawable.icon_cast))

                initializeCastSession()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * A session becoming available marks casting, swaps the UI and moves playback to the cast
     * player. When it goes away the flag clears at once, while the UI swap and the move back to
     * the local player run through addDelay(200L).
     */
    private fun initializeCastSession() {
        context?.let { ctx ->
            filesPlayerViewModel.castPlayer?.setSessionAvailabilityListener(object :
                SessionAvailabilityListener {
                override fun onCastSessionAvailable() {
                    filesPlayerViewModel.isCastPlaying = true
                    showCastRelatedViews(isCastAvailable = true)
                    filesPlayerViewModel.playOnPlayer(ctx, filesPlayerViewModel.castPlayer)
                }

                override fun onCastSessionUnavailable() {
                    filesPlayerViewModel.isCastPlaying = false
                    addDelay(200L) {
                        showCastRelatedViews(isCastAvailable = false)
                        filesPlayerViewModel.playOnPlayer(ctx, filesPlayerViewModel.player)
                    }
                }
            })
        }
    }

    // Method to dynamically update UI when media is casted or not casted
    internal fun showCastRelatedViews(isCastAvailable: Boolean) {
        binding.apply {
            if (isCastAvailable) {
                textViewDeviceName.text = CastContext.getSharedInstance()?.let { context ->
                    context.sessionManager?.let { sessionManger ->
                        sessionManger.currentCastSession?.let { castSession ->
                            castSession.castDevice?.let { castDevice ->
                                castDevice.friendlyName?.let { friendlyName ->
                                    getString(R.string.casting_to_device, friendlyName)
                                }
                            }
                        }
                    }
                } ?: kotlin.run {
                    getString(R.string.casting_to_device, "your device")
                }
                textViewDeviceName.show()

                imageViewQuality.hide()
                imageViewLoop.hide()
                playerView.apply {
                    // Hide it before UI updates so that there is no glitch
                    controllerShowTimeoutMs = 0
                    hideController()

                    useArtwork = false // Update the view here
                    useController = false
                    defaultArtwork = context.drawable(R.drawable.ic_baseline_cast_connected_400)
                }

                imageViewArtWork.loadImage(filesPlayerViewModel.getMediaThumbnailImage())

                layoutCast.show()
                // While casting, the controller visibility listener also skips hiding these top
                // controls.
                constraintTopControls.show()      // Keep the top controls visible while casting
            } else {
                layoutCast.hide()
                textViewDeviceName.hide()
                if (filesPlayerViewModel.isMediaTypeVideo()) imageViewQuality.show()
                imageViewLoop.show()
                playerView.apply {
                    // Restores the 5000 ms auto-hide that casting set to 0; the quality button
                    // comes back only for video.
                    controllerShowTimeoutMs = 5000
                    defaultArtwork = null           // Need to reset here otherwise default constraint icon get replaced with cast icon
                    useArtwork = true
                    useController = true
                    showController()
                }
            }
        }
    }

    /**
     * Requests portrait, then closes through addDelay(500L) so the exit follows the orientation
     * request.
     */
    private fun updateOrientationAndClose() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        addDelay(500L) {
            close()
        }
    }

    /**
     * Leaves this screen and brings the main bottom navigation back.
     */
    internal fun close() {
        findNavController().navigateUp()
        findMainFragment()?.showBottomNavigation()
    }

    private fun registerOnBackPressCallback() {
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * Releases a forced orientation once the device is physically held that way. Example: leaving
     * full screen forces portrait while the phone is still sideways, so neither check matches and
     * nothing happens; when the phone is turned upright (for example reading 10) isPortrait is
     * true, previousOrientation is set and immediately matches, so it is reset to -1 and the
     * activity goes back to SENSOR. After that, getOrientation returns SENSOR and the listener
     * stays idle until the next forced orientation.
     */
    private fun registerOrientationChangeListener() {
        val context = context
        val orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // Device held upright (or upside down) while the screen is locked to portrait
                val isPortrait =
                    (orientation > 340 || orientation < 20 || orientation in 160..200) &&
                            getOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Device held sideways while the screen is locked to landscape
                val isLandscape =
                    ((250 <= orientation && orientation < 291) || (70 <= orientation && orientation < 111)) &&
                            getOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                if (!isPortrait && !isLandscape) {
                    return
                }

                val currentOrientation =
                    if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                // -1 means unset. The first matching reading stores the orientation, so the
                // equality check below succeeds on that same reading.
                if (filesPlayerViewModel.previousOrientation == -1) {
                    // setting current orientation
                    filesPlayerViewModel.previousOrientation = currentOrientation
                }

                // While the summary dialog is visible the lock is kept, so the dialog stays in
                // portrait.
                if (filesPlayerViewModel.previousOrientation == currentOrientation &&
                    !filesPlayerViewModel.isSummaryDialogVisible ) {
                    filesPlayerViewModel.previousOrientation = -1
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                }
            }
        }

        this.orientationEventListener = orientationEventListener
        // The listener runs only when the sensor can report orientation and
        // isScreenRotationTurnedOn is true for this context.
        if (orientationEventListener.canDetectOrientation() && isScreenRotationTurnedOn(context)) {
            orientationEventListener.enable()
        } else {
            orientationEventListener.disable()
        }

        // Watches the ACCELEROMETER_ROTATION system setting on the main looper and enables or
        // disables the listener as it changes; descendants are observed too. onDestroy unregisters
        // it.
        context?.let {
            val contentResolver: ContentResolver = it.contentResolver
            val uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)
            val settingsObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    if (!selfChange) {
                        if (isScreenRotationTurnedOn(it)) {
                            orientationEventListener.enable()
                        } else {
                            orientationEventListener.disable()
                        }
                    }
                }
            }

            contentResolver.registerContentObserver(uri, true, settingsObserver)
            this.settingsObserver = settingsObserver
        }


    }

    /**
     * Returns the activity's requested orientation, or portrait when the fragment has no activity;
     * the result can also be SENSOR or other values, which match neither check above.
     */
    private fun getOrientation(): Int {
        val activity = activity
        var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.let {
            screenOrientation = it.requestedOrientation
        }
        return screenOrientation
    }

    /**
     * The cast button is hidden for audio items; fullscreen and loop are always shown, and quality
     * only for video.
     */
    private fun showCustomControls() {
        binding.imageViewFullScreen.show()
        if (filesPlayerViewModel.isMediaTypeVideo()) binding.imageViewQuality.show()
        binding.imageViewLoop.show()
        binding.mediaRouteMenuItem.setVisibleGone(!filesPlayerViewModel.isMediaTypeAudio())
    }
    /*----------------------------------------IMPLEMENTATION ON WIFI/ CELLULAR------------------*/


    private fun registerNetworkConnectivityCallback() {
        // Old observers are removed before a new ConnectionLiveData is made, so repeated resumes
        // do not stack observers.
        connectionLiveData?.removeObservers(this)
        connectionLiveData = context?.let { safeContext -> ConnectionLiveData(safeContext) }
        connectionLiveData?.observe(this) { connection ->
          if (connection.isConnected) {
                if (connection.isWifi) {
                    setVideoQualityOnWifiOrMobileDataConnection()
                } else {
                    if (filesPlayerViewModel.isWifiOnlyOptionSelected()) {
                        showError(
                            getString(R.string.error_cellular_data_usage_only_wifi),
                            onOKTap = { close() }
                        )
                        binding.playerView.player?.pause()
                    } else {
                        setVideoQualityOnWifiOrMobileDataConnection()
                    }
                }
            } else {
                // Network connection lost
                binding.playerView.player?.pause()
            }
        }
    }

    /**
     * Save data wins and forces the lowest quality. Maximum data forces the highest only until the
     * user has picked a quality by hand. With neither option set, the current quality is kept.
     */
    private fun setVideoQualityOnWifiOrMobileDataConnection() {
        when {
            // Checks for save data option
            filesPlayerViewModel.isSaveDataOptionSelected() -> {
                videoQualityRecyclerAdapter?.setLowestQuality()
                filesPlayerViewModel.setHighestOrLowestQuality(isHighest = false)
            }

            // Checks for maximum data option
            filesPlayerViewModel.isMaximumDataOptionSelected() && !filesPlayerViewModel.isVideoQualityChanged -> {
                videoQualityRecyclerAdapter?.setHighestQuality()
                filesPlayerViewModel.setHighestOrLowestQuality(isHighest = true)
            }
        }
    }

    private fun unRegisterNetworkConnectivityCallback() {
        connectionLiveData?.removeObservers(this)
        connectionLiveData = null
    }

    /*-------------------------------------------------------------------------------------------*/

    override fun onStart() {
        super.onStart()
        // Clears the release flag on every start, so returning from the background while in PiP
        // does not release the player.
        filesPlayerViewModel.shouldReleasePlayerOnNonPIPMode = false
        if (Util.SDK_INT > 23) {
            // On SDK above 23 a player is built only when none exists, so one that survived while
            // in the background or in PiP keeps playing.
            if (filesPlayerViewModel.player == null) initPlayer()
            filesPlayerViewModel.hidePlayerNotification()
        }
    }

    override fun onResume() {
        super.onResume()
        // On SDK 23 and below the player is rebuilt on every resume and released in onPause;
        // initPlayer releases any old one first.
        if (Util.SDK_INT <= 23) {
            initPlayer()
        }
        registerNetworkConnectivityCallback()
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    // Showing error
    private fun showError(errorMessage: String, onOKTap: (() -> Unit)? = null) {
        // While an error dialog is open, later messages are dropped. OK clears the field before
        // running the caller's action, so the next error can be shown.
        context?.let { context ->
            if (errorDialog == null) {
                errorDialog = ConfirmationAlertDialog(
                    context = context,
                    message = errorMessage,
                    okButtonText = context.getString(R.string.ok2),
                    onOKTap = {
                        errorDialog = null
                        onOKTap?.invoke()
                    }
                )
                errorDialog?.show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            // Marks the player for release if PiP mode changes while stopped, and shows the
            // playback notification instead of the on-screen controls.
            filesPlayerViewModel.shouldReleasePlayerOnNonPIPMode = true
            filesPlayerViewModel.showPlayerNotification()
        }
        unRegisterNetworkConnectivityCallback()
    }

    /**
     * Turns off auto-start PiP, stops orientation tracking, releases both players and the cast
     * executor, then stops this screen's watch timer and restarts the activity's timer paused in
     * init.
     */
    override fun onDestroy() {
        // disabling pip
        enableAutoStartPip(false)
        orientationEventListener?.disable()
        orientationEventListener = null
        settingsObserver?.let { observer -> context?.contentResolver?.unregisterContentObserver(observer) }
        settingsObserver = null
        super.onDestroy()
        releasePlayer()
        castExecutor.shutdown()
        filesPlayerViewModel.stopWatchTime()
        if (activity is MainActivity) {
            (activity as MainActivity).startWatchTime()
        }
    }

    /**
     * Share loader
     *
     * */

    private fun showShareLoader() {
        // The share area is disabled while the link is built, so repeated taps cannot start a
        // second link request.
        binding.apply {
            constraintLayoutShare.isEnabled = false
            textViewLabelShare.hide()
            imageViewShare.hide()
            progressBarShare.show()
        }
    }

    private fun hideShareLoader() {
        // The share button comes back through addDelay(500L) after the link task completes.
        addDelay(500L) {
            binding.apply {
                constraintLayoutShare.isEnabled = true
                textViewLabelShare.show()
                imageViewShare.show()
                progressBarShare.hide()
            }
        }
    }

    /**
     * Public hook that pauses whichever player is attached to the view.
     */
    fun stopPlaying() {
        binding.playerView.player?.pause()
    }

    fun startWatchTime() {
        // The view model times playback on playerView and calls these callbacks. Each returned
        // LiveData gets an empty observer tied to this fragment, which keeps it active; the values
        // themselves are ignored.
        filesPlayerViewModel.startWatchTime(binding.playerView,
            meditationTime = {
            val data = filesPlayerViewModel.callAfter10SecMeditation()
            data.observe(this) { }
            },
            meditationHistory = {
                val data = filesPlayerViewModel.callApiToUpdateMeditationHistory()
                data.observe(this) { }
            })
    }

    fun stopWatchTime() {
        filesPlayerViewModel.stopWatchTime()
    }

    /*---------------------------------------- QUALITY MENU OPTIONS -----------------------------------------*/

    private fun showQualityMenu() {
        // The popup is focusable, so touches outside close it. The shared adapter is refreshed
        // with the current qualities and the current auto quality before the data rules run.
        val view: View = layoutInflater.inflate(R.layout.menu_quality, null)
        qualityPopUpMenu = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        view.findViewById<RecyclerView>(R.id.recyclerViewVideoQuality)!!.apply {
            layoutManager = LinearLayoutManager(this@FilesPlayerFragment.context,RecyclerView.VERTICAL,false)
            initializeVideoQualityAdapter()
            adapter = videoQualityRecyclerAdapter

            videoQualityRecyclerAdapter?.setListOfQualities(filesPlayerViewModel.getQualities())
            videoQualityRecyclerAdapter?.setSelectedQuality(filesPlayerViewModel.getCurrentAutoQuality())

            /*---------------------IMPLEMENTATION ON WIFI/ CELLULAR-------------------*/
            // Implements save data option
            if (filesPlayerViewModel.isSaveDataOptionSelected()) {
                filesPlayerViewModel.setHighestOrLowestQuality(isHighest = false)
                videoQualityRecyclerAdapter?.setLowestQuality()
                videoQualityRecyclerAdapter?.setSelectedQuality(VideoQualityItem(-1, 0, 0))
            }

            //Maximum data plan option
            if (filesPlayerViewModel.isMaximumDataOptionSelected() && !filesPlayerViewModel.isVideoQualityChanged) {
                filesPlayerViewModel.setHighestOrLowestQuality(isHighest = true)
                videoQualityRecyclerAdapter?.setHighestQuality()
                videoQualityRecyclerAdapter?.setSelectedQuality(VideoQualityItem(-1, 0, 0))
            }
            /*------------------------------------------------------------------------*/
        }
        // The popup is anchored under the quality button, shifted 100 px to the left.
        qualityPopUpMenu?.showAsDropDown(binding.imageViewQuality, -100, 0)
    }

    private fun initializeVideoQualityAdapter() {
        // The tap callback is built only once, with the adapter. Without save data a tap selects
        // the quality by its index and closes the menu. With save data the popup closes, the
        // adapter's selectedPosition is set to the tapped row, and an error explains that the
        // quality is fixed.
        if (videoQualityRecyclerAdapter == null) videoQualityRecyclerAdapter = context?.let { context ->
            VideoQualityRecyclerAdapter(context, filesPlayerViewModel.getQualities(), filesPlayerViewModel.getCurrentAutoQuality(), onItemChange = { quality, position ->
                //--------------------------------IMPLEMENTATION ON WIFI/ CELLULAR-----------------------------------------------------
                if (!filesPlayerViewModel.isSaveDataOptionSelected()) {
                    filesPlayerViewModel.selectQuality(quality.index)
                    qualityPopUpMenu?.dismiss()
                } else {
                    qualityPopUpMenu?.dismiss()
                    videoQualityRecyclerAdapter?.selectedPosition = position
                    showError(getString(R.string.error_cellular_data_usage_save_data_selected))
                }
                //---------------------------------------------------------------------------------------------------------------------
            })
        }
    }

    /*---------------------- CONTROLS OF THE PLAYER --------------------*/

    private fun showCaptions() {
        filesPlayerViewModel.showHideCaptions(true)
    }

    private fun hideCaptions() {
        filesPlayerViewModel.showHideCaptions(false)
    }

    /**
     * Start and end padding are equal and the bottom padding varies. Captions are white text on
     * the black_70 background in the figtree_medium font.
     */
    private fun setSubtitlePadding(playerView: PlayerView,bottomPadding:Int, start :Int) {
        playerView.subtitleView?.apply {
            setPadding(start, 0, start, bottomPadding);

            setStyle(CaptionStyleCompat(Color.WHITE, context.color(R.color.black_70), 0,0, Color.WHITE, ResourcesCompat.getFont(context, R.font.figtree_medium)))
        }
    }

    /**
     * Landscape lifts captions to dp65 from the bottom, above the larger controls, against dp35 in
     * portrait; the side inset is dp40 either way.
     */
    private fun setSubtitlesPadding(isLandscape: Boolean) {
        setSubtitlePadding(
            binding.playerView,
            bottomPadding= resources.getDimensionPixelSize(if (isLandscape) R.dimen.dp65 else R.dimen.dp35),
            start = resources.getDimensionPixelSize(R.dimen.dp40),
        )
    }

    // region -------------------------------------------------- PIP MODE RELATED -----------------------------------------------------

    // These functions are for picture in picture
    internal fun enableAutoStartPip(autoStartPip: Boolean) {
        // Auto-start PiP is configured only when the host is MainActivity; with any other host
        // this does nothing.
        if (activity is MainActivity) {
            (activity as MainActivity).setPipConfig(autoStartPip, binding.playerView)
        }
    }

    /**
     * Method to handle visibility of the UI when player enters PIP
     * or PIP  UI.
     *
     * @param isInPictureInPictureMode The new picture-in-picture mode.
     * @param newConfig The new configuration.
     *
     * @see Activity.onPictureInPictureModeChanged
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration? = null) {
        // The flag set here makes onConfigurationChanged skip resizing and stops the summary
        // dialog from appearing at playback end.
        filesPlayerViewModel.isInPictureInPictureMode = isInPictureInPictureMode
        binding.playerView.useController = !isInPictureInPictureMode

        if (isInPictureInPictureMode) {
            // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
            binding.constraintTopControls.hide()
        }

        // The toolbar and bottom container hide in PiP and come back on exit; the top controls
        // return with the controller's visibility listener.
        binding.toolBar.setVisibleGone(!isInPictureInPictureMode)
        binding.constraintLayoutBottomContainer.setVisibleGone(!isInPictureInPictureMode)

        // If the fragment was stopped before this PiP change, for example when the PiP window is
        // closed, the player is released here and the flag cleared.
        if (filesPlayerViewModel.shouldReleasePlayerOnNonPIPMode) {
            releasePlayer()
            filesPlayerViewModel.shouldReleasePlayerOnNonPIPMode = false
        }
    }

    /**
     * Pauses playback when the meditation player is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        // Only the OPENED state pauses playback; other states leave it running.
        if (playerState == MotionScrollStatus.OPENED) binding.playerView.player?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // A profile change reloads the toolbar image.
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        // Only events for the item shown here change the favourite state; events for other ids are
        // ignored.
        filesPlayerViewModel.soulFilesItem?.let {
            if (it.id == favoriteFileUpdate.itemID) {
                // update UI here
                filesPlayerViewModel.setIsLikedByMe(favoriteFileUpdate.isLikedByMe)
                updateImageFavouriteUI()
            }
        }
    }

    //endregion------------------------------------------------------------------------------------------------------------------------

    override fun layoutId() = R.layout.fragment_files_player

}
