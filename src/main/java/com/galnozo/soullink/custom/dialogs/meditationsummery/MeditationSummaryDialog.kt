/*
 * Shows a summary dialog for either a meditation or a single media file, with a title, a details
 * button and a menu of actions: favourite, share, download and journal. onCreateView builds the
 * binding and runs setUpView, which wires the adapter, list, buttons and download state in a fixed
 * order. Menu clicks come back through the adapter callback and go through a
 * login-and-subscription gate. Favourite changes flip the shared model's isLikedByMe first and
 * flip it back if the request fails. Downloads are handed to the view model's downloadHandler, and
 * initDownload then polls every 100 ms to update the download row.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.collect.ImmutableList
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.meditationsummery.adapters.MeditationSummaryAdapter
import com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel.MeditationSummaryViewModel
import com.galnozo.soullink.databinding.DialogMeditationSummaryBinding
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.getSubtitleConfig
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * When both meditation and media are passed, every branch checks meditation first, so it wins. The
 * callbacks default to no-ops, and the passed models are changed in place when the favourite state
 * toggles.
 */
@AndroidEntryPoint
class MeditationSummaryDialog(
    private val setCancelable: Boolean = false,
    val meditation: SoulCollectionItem? = null,
    val media: SoulFilesItem? = null,
    private val onSuccess: (Boolean) -> Unit = {},
    private val onNoteClick: () -> Unit = {},
    private val onAddOrRemoveFromFavourite: (Boolean) -> Unit = {},
) : Hilt_MeditationSummaryDialog() {
    // Assigned in onCreateView, so reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogMeditationSummaryBinding

    // Holds at most one spinner, so showLoading and dismissLoading can replace or close the
    // current one.
    private var loadingDialog: CustomSpinDialogAlertMessage? = null

    // Both view models are scoped to this fragment, so they live and die with the dialog.
    private val meditationSummaryViewModel by viewModels<MeditationSummaryViewModel>()
    private val menuViewModel by viewModels<MenuViewModel>()

    // Stays null when the fragment has no context during initAdapter; every later use goes through
    // ?., so those calls do nothing.
    private var menuAdapter: MeditationSummaryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMeditationSummaryBinding.inflate(inflater)
        // Applies the constructor flag to both the back button and outside touches.
        this.isCancelable = setCancelable
        this.dialog?.setCanceledOnTouchOutside(setCancelable)
        setUpView()
        return binding.root
    }

    // The order matters: the adapter must exist before initRecycleView attaches it and updates row
    // 0, and before initDownload writes row 2.
    private fun setUpView() {
        initViews()
        initAdapter()
        initRecycleView()
        initListeners()
        initDownload()
    }

    // The label and button fall back to empty text and the title to "-" when neither a meditation
    // nor a media item is given.
    fun initViews() {
        val labelText = if (meditation != null) { binding.root.context.getString(R.string.meditation_summary)} else media?.let { binding.root.context.getString(R.string.media_summary) } ?: ""
        val titleText = if (meditation != null) { meditation.title } else media?.title ?: "-"
        var buttonText = if (meditation != null) { binding.root.context.getString(R.string.meditation_details)} else media?.let { binding.root.context.getString(R.string.media_details) } ?: ""

        binding.textViewLabelTitle.text = labelText
        binding.textViewTitle.text = titleText
        binding.buttonMeditationDetail.text = buttonText
    }

    private fun initAdapter() {
        context?.let {
            // The menu list depends on whether the meditation is a daily one; for media, false is
            // always passed. The callback receives the tapped MenuType plus an optional callback
            // that ends the sharing spinner.
            menuAdapter = MeditationSummaryAdapter(it,  menuViewModel.getMeditationSummaryList(if(meditation != null) { meditationSummaryViewModel.isDailyMeditation(meditation)} else { false }),{ menuType, stopSharingState ->
                when (menuType) {
                    // Each gated action runs only for a logged-in, subscribed user; anyone else
                    // gets the guest or non-subscribed prompt instead.
                    MenuType.ADD_TO_FAVORITES -> {
                        if ((!meditationSummaryViewModel.isGuestUser && meditationSummaryViewModel.isSubscribedUser)) {
                            addToFavourite()
                        } else {
                            DialogManager.showGuestAndNonSubscribedFeatureDialog(
                                it, meditationSummaryViewModel.isGuestUser
                            )
                        }
                    }
                    // This row shows the already-favourited state, so tapping it removes the
                    // favourite.
                    MenuType.ADDED_TO_FAVORITES -> {
                        if ((!meditationSummaryViewModel.isGuestUser && meditationSummaryViewModel.isSubscribedUser)) {
                            removeFromFavourite()
                        } else {
                            DialogManager.showGuestAndNonSubscribedFeatureDialog(
                                it, meditationSummaryViewModel.isGuestUser
                            )
                        }
                    }
                    MenuType.SHARE_WITH_FRIENDS -> {
                        if(meditation != null) {
                            // A missing stop callback is replaced with a no-op, so the share
                            // methods can always invoke it.
                            shareMeditation(stopSharingState ?: {})
                        } else if(media != null) {
                            shareMedia(stopSharingState ?: {})
                        }
                    }
                    // For a meditation, downloadMeditationFiles schedules its own polling. For
                    // media, polling starts 500 ms after the download request so the handler can
                    // report a state.
                    MenuType.DOWNLOAD -> {
                        if ((!meditationSummaryViewModel.isGuestUser && meditationSummaryViewModel.isSubscribedUser)) {
                            if(meditation != null) {
                                downloadMeditationFiles()
                            } else if (media != null) {
                                startMediaDownload(media)
                                addDelay(500L) {
                                    initDownload()
                                }
                            }
                            downloadObserver()
                        } else {
                            DialogManager.showGuestAndNonSubscribedFeatureDialog(
                                it, meditationSummaryViewModel.isGuestUser
                            )
                        }
                    }
                    MenuType.JOURNAL_YOUR_THOUGHT -> {
                        if ((!meditationSummaryViewModel.isGuestUser && meditationSummaryViewModel.isSubscribedUser)) {
                            // Runs the caller's note callback, then closes this dialog.
                            onNoteClick.invoke()
                            dismiss()
                        } else {
                            DialogManager.showGuestAndNonSubscribedFeatureDialog(
                                it, meditationSummaryViewModel.isGuestUser
                            )
                        }
                    }
                    else -> {}
                }
            }, false)
        }
    }

    // Registers the meditation itself as a download of type MEDITATION, with its video URL, image,
    // duration and caption URL. It is only reached when meditation is non-null, so the !! holds.
    private fun downloadMeditationFiles() {
        meditationSummaryViewModel.downloadHandler.startDownload(
            meditationSummaryViewModel.soulPreferences.user.id.toString(),
            meditation?.id.toString(),
            meditation?.title.toString(),
            MediaInfoType.MEDITATION.title,
            meditationSummaryViewModel.getVideoUrl(meditation!!),
            meditationSummaryViewModel.getMeditationImage(meditation),
            meditation.duration.toString(),
            meditation,
            null,
            null,
            meditationSummaryViewModel.getCCUrl(meditation)
        )

        // The child files are queued 100 ms after the parent entry: one download for each of
        // audio, video and frequencyWave that is present. Polling then starts 500 ms later, about
        // 600 ms after the tap.
        addDelay(100L) {
            meditation?.audio?.let {
                //start media download
                startMediaDownload(it)
            }
            meditation?.video?.let {
                //start media download
                startMediaDownload(it)
            }
            meditation?.frequencyWave?.let {
                //start media download
                startMediaDownload(it)
            }

            addDelay(500L) {
                initDownload()
            }
        }
    }

    // A null type is compared as an empty string rather than throwing.
    private fun isMediaTypeAudio(file: SoulFilesItem): Boolean {
        return (file.type ?: "") == MediaType.AUDIO.type
    }

    // The subtitle configuration is attached only to audio files; the caption URL is still passed
    // as the last argument for every file type.
    private fun startMediaDownload(file: SoulFilesItem) {
        val mediaCCUrl = meditationSummaryViewModel.getFileCCUrl(file)
        val subtitleConfiguration = getSubtitleConfig(mediaCCUrl)
        val list =
            if (isMediaTypeAudio(file)) ImmutableList.of(subtitleConfiguration) else ImmutableList.of()

        meditationSummaryViewModel.downloadHandler.startDownload(
            meditationSummaryViewModel.soulPreferences.user.id.toString(),
            file.id.toString(),
            file.title.toString(),
            file.type.toString(),
            meditationSummaryViewModel.getMediaUrl(file),
            meditationSummaryViewModel.getMediaImageUrl(file),
            file.duration.toString(),
            null,
            file,
            list,
            mediaCCUrl
        )
    }

    // Reads the handler's state for the meditation, or else the media, and reflects it in row 2.
    // QUEUED and DOWNLOADING reschedule this method every 100 ms; COMPLETED stops the loop. Any
    // other state leaves the row unchanged and stops polling. For example, the states QUEUED,
    // DOWNLOADING, DOWNLOADING and COMPLETED give four polls 100 ms apart, and the row ends as
    // DOWNLOADED.
    fun initDownload() {
        val mediaId = meditation?.id?.toString() ?: media?.id?.toString() ?: ""
        val mediaType = meditation?.meditationType ?: media?.type ?: ""
        val url = if (meditation != null) {
            meditationSummaryViewModel.getVideoUrl(meditation)
        } else if (media != null) {
            meditationSummaryViewModel.getMediaUrl(media)
        } else ""

        val status = meditationSummaryViewModel.downloadHandler.getDownloadState(
            mediaId, mediaType, url
        )

        when (status) {
            // queued
            Download.STATE_QUEUED -> {
                // Position 2 is assumed to be the download entry in the list from
                // getMeditationSummaryList.
                menuAdapter?.homeSubList?.set(2, MenuType.DOWNLOAD_QUEUE)
                menuAdapter?.notifyItemChanged(2)

                addDelay(100L) {
                    initDownload()
                }
            }
            // downloading
            Download.STATE_DOWNLOADING -> {
                menuAdapter?.homeSubList?.set(2, MenuType.DOWNLOADING)
                menuAdapter?.notifyItemChanged(2)

                addDelay(100L) {
                    initDownload()
                }
            }
            // completed
            Download.STATE_COMPLETED -> {
                menuAdapter?.homeSubList?.set(2, MenuType.DOWNLOADED)
                menuAdapter?.notifyItemChanged(2)
            }
        }
    }

    // Rebuilds row 0 from the current liked flag (null on media counts as false) and passes that
    // same value to the caller's callback.
    private fun updateAdapterAtPosition() {
        val addToFavourite = if(meditation != null) { meditation.isLikedByMe } else media?.isLikedByMe ?: false
        menuAdapter?.updateItem(
            0,
            menuViewModel.getMeditationAddOrRemoveFromFavourites(addToFavourite)
        )
        onAddOrRemoveFromFavourite.invoke(addToFavourite)
    }

    // Flips the flag before the request so the row changes at once. For example, false becomes
    // true and the row shows the added state; if the request fails, the Failure branch flips it
    // back to false.
    private fun addToFavourite() {

        if(meditation != null) { meditation.isLikedByMe = !meditation.isLikedByMe } else if(media != null) { media.isLikedByMe = !(media.isLikedByMe ?: false) }
        updateAdapterAtPosition()
        showLoading()
        // Observed with the fragment as lifecycle owner, so results delivered after the fragment
        // is destroyed are dropped.
        meditationSummaryViewModel.addToFavourite(media, meditation).observe(this) {
            when (it) {
                is ResponseState.Success -> {
                    // The two nested 300 ms delays show the success dialog about 600 ms after the
                    // response, while the update event is posted after 300 ms.
                    addDelay(300L) {

                        context?.let { context ->
                            addDelay(300L) {
                                SuccessAlertDialog(
                                    context = context,
                                    title = getString(R.string.add_to_my_favorites)
                                ) {

                                }.show()
                            }

                            if(meditation != null) {
                                // A null id is sent as -1.
                                EventBus.getDefault().post(FavoriteMeditationUpdate(true, meditation.id ?: -1))
                            } else if(media != null) {
                                EventBus.getDefault().post(FavoriteFileUpdate(true, media.id ?: -1, media.type ?: ""))
                            }
                        }
                    }
                }
                is ResponseState.Failure -> {
                    context?.let { context ->
                        ConfirmationAlertDialog(
                            context = context,
                            message = it.errorMsg
                        ).show()
                    }

                    // Undoes the optimistic toggle so the flag and row match the server again.
                    if(meditation != null) { meditation.isLikedByMe = !meditation.isLikedByMe } else if(media != null) { media.isLikedByMe = !(media.isLikedByMe ?: false) }
                    updateAdapterAtPosition()
                }
                else -> {}
            }
            // Runs after every emitted state, whichever branch ran, including the else branch.
            dismissLoading()
        }
    }

    // Mirrors addToFavourite, with the same optimistic flip and rollback, but with a single 300 ms
    // delay before the success dialog.
    private fun removeFromFavourite() {
        if(meditation != null) { meditation.isLikedByMe = !meditation.isLikedByMe } else if(media != null) { media.isLikedByMe = !(media.isLikedByMe ?: false) }
        updateAdapterAtPosition()
        showLoading()
        meditationSummaryViewModel.removeFromFavourite(media, meditation).observe(this) {
            when (it) {
                is ResponseState.Success -> {
                    context?.let { context ->
                        addDelay(300L) {
                            SuccessAlertDialog(
                                context = context,
                                title = getString(R.string.removed_from_favorites)
                            ) {

                            }.show()
                        }

                        if(meditation != null) {
                            // The event carries false so listeners mark the item as no longer
                            // favourited.
                            EventBus.getDefault().post(FavoriteMeditationUpdate(false, meditation.id ?: -1))
                        } else if(media != null) {
                            EventBus.getDefault().post(FavoriteFileUpdate(false, media.id ?: -1, media.type ?: ""))
                        }
                    }
                }
                is ResponseState.Failure -> {
                    context?.let { context ->
                        ConfirmationAlertDialog(
                            context = context,
                            message = it.errorMsg
                        ).show()
                    }

                    if(meditation != null) { meditation.isLikedByMe = !meditation.isLikedByMe } else if(media != null) { media.isLikedByMe = !(media.isLikedByMe ?: false) }
                    updateAdapterAtPosition()
                }
                else -> {}
            }
            dismissLoading()
        }
    }

    // Builds a dynamic link for the media. When the link task is null, or there is no media, it
    // skips to the final stopSharingState call. Otherwise the share sheet opens on success, and on
    // completion, whether it succeeds or fails, shareObserver runs and the sharing spinner is
    // stopped.
    private fun shareMedia(stopSharingState: () -> Unit) {
        media?.let {
            val dynamicLinkConfig = meditationSummaryViewModel.getDynamicLinkConfig()
            val config = getDynamicLink(it, dynamicLinkConfig, meditationSummaryViewModel.getMediaThumbnailImage(it.thumbnail ?: ""))
            if (config != null) {
                config.addOnSuccessListener {
                    activity?.let { activity ->
                        AppUtils.shareData(
                            activity = activity,
                            shareText = getString(
                                R.string.a_moment_of_serenity_shared_is_a_gift,
                                media.type?.lowercase() ?: ""
                            ) + "\n" + it.shortLink
                        )
                    }
                }
                config.addOnCompleteListener { shareObserver() }
                config.addOnCompleteListener {
                    stopSharingState.invoke()
                }
                // Returning here keeps the fallback below from stopping the spinner before the
                // link task finishes.
                return
            }
        }

        stopSharingState.invoke()

    }

    // Same flow as shareMedia, except the share sentence uses a fixed meditation word from
    // resources.
    private fun shareMeditation(stopSharingState: () -> Unit) {
        meditation?.let {
            val dynamicLinkConfig = meditationSummaryViewModel.getDynamicLinkConfig()
            val config = getDynamicLink(it, dynamicLinkConfig, meditationSummaryViewModel.getMediaThumbnailImage(it.thumbnail ?: ""))
            if (config != null) {
                config.addOnSuccessListener {
                    activity?.let { activity ->
                        AppUtils.shareData(
                            activity = activity,
                            shareText = getString(
                                R.string.a_moment_of_serenity_shared_is_a_gift,
                                getString(R.string.meditation_lowercase)
                            ) + "\n" + it.shortLink
                        )
                    }
                }
                config.addOnCompleteListener { shareObserver() }
                config.addOnCompleteListener {
                    stopSharingState.invoke()
                }

                return
            }
        }

        stopSharingState.invoke()
    }

    // Skipped entirely without a context. The call to updateAdapterAtPosition sets row 0 to the
    // current favourite state and also fires onAddOrRemoveFromFavourite once during setup.
    private fun initRecycleView() {
        context?.let {
            binding.recycleViewOptions.layoutManager = LinearLayoutManager(it)
            binding.recycleViewOptions.addGeneralLayoutItemDecorator()
            binding.recycleViewOptions.adapter = menuAdapter
            updateAdapterAtPosition()
        }
    }

    private fun showLoading() {
        // Closing any existing spinner first stops spinners from stacking when favourite requests
        // overlap.
        dismissLoading()
        context?.let {
            loadingDialog = CustomSpinDialogAlertMessage(it)
            loadingDialog?.show()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // The style must be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.MeditationSummeryDialog)
    }

    // Only runs on configuration changes; the first width comes from the style. For example, 1080
    // px wide in portrait gives 972 px (90%), and 2340 px in landscape gives 1170 px (50%).
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val mDialog = dialog
        val width = resources.displayMetrics.widthPixels
        var percentage = 0.5
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            percentage = 0.9
        }
        val dialogWidth = (width * percentage).toInt()
        mDialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val attrs = window?.attributes
        // A dim amount of 1.0 makes the area behind the dialog fully dark; FLAG_DIM_BEHIND must be
        // set for the dim amount to apply.
        attrs?.dimAmount = 1.0f
        attrs?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        window?.attributes = attrs
        return dialog
    }

    private fun initListeners() {
        // The details button reports true and the cross reports false, so the caller can tell
        // which one closed the dialog.
        binding.buttonMeditationDetail.setOnClickListener {
            onSuccess.invoke(true)
            this.dialog?.dismiss()
        }
        binding.imageViewCross.setOnClickListener {
            onSuccess.invoke(false)
            this.dialog?.dismiss()
        }
    }

    // The observer body is empty, so each call only subscribes to what downloadMeditation returns,
    // tied to this fragment's lifecycle.
    private fun downloadObserver() {
        meditationSummaryViewModel.downloadMeditation().observe(this) {
        }
    }

    // Called on every link-task completion, so each share attempt subscribes again with an empty
    // observer.
    private fun shareObserver() {
        meditationSummaryViewModel.shareMeditation().observe(this) {
        }
    }
}
