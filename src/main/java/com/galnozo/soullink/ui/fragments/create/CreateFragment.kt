/*
 * Lets a user build a meditation from an audio, a video and a frequency-wave file at a chosen
 * duration, and lists the meditations they have already created. The shared state (duration,
 * chosen files, title, tags, flags) lives in the activity-scoped CreateViewModel. The fragment
 * mostly copies that state into the three ChooseMediaView pickers, the duration seek bar, the
 * title field and the build button. Seek-bar moves, picker taps and "media_key" results from other
 * screens all go through doDurationChangeWork, setSelection or selectMediaFiles, and these end in
 * updateBuildMeditationButtonUI. The created list is a paged adapter whose refresh state switches
 * between a skeleton, the list and a no-result text. A showcase tutorial can start after the audio
 * list loads or on resume, and it swallows back presses until it ends, while EventBus events keep
 * favorites, accessibility and the toolbar image in step.
 */
package com.galnozo.soullink.ui.fragments.create

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.createmeditation.CreateMeditationDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.ShowCaseObject
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.custom.seekbar.IndicatorSeekBar
import com.galnozo.soullink.custom.seekbar.OnSeekChangeListener
import com.galnozo.soullink.custom.seekbar.SeekParams
import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.create.adapter.MeditationCollectionAdapter
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.startFilesPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class CreateFragment : Hilt_CreateFragment<FragmentCreateBinding>() {
    /**
     * Scoped to the activity, so duration, title, selected files and tags outlive this view and
     * are still there after returning from details, notes or the player. initViews and
     * initButtonUI read them back into the widgets.
     */
    internal val createViewModel: CreateViewModel by activityViewModels()
    /**
     * Kept so showClearFilterWarningDialog can dismiss an earlier instance before it shows a new
     * one.
     */
    private var clearFilterConfirmationDialog: ConfirmationAlertDialog? = null
    /**
     * Non-null only between showErrorDialog creating a dialog and its OK tap. While it is set,
     * further errors are dropped and a due tutorial is postponed.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    /**
     * Fragment-scoped and handed to all three pickers in setUpMediaView, so they share one
     * instance.
     */
    private val chooseMediaViewModel: ChooseMediaViewModel by viewModels()
    /**
     * Replaced on every showShimmerOnMeditation call. removeShimmerOnMeditation only reverts the
     * most recent one.
     */
    private var skeletonMyList: Skeleton? = null
    /**
     * Always the adapter built by the latest initMyMeditationCollectionList call. Reloads after
     * creation and favorite events reach the list through it.
     */
    private var meditationAdapter: MeditationCollectionAdapter? = null

    // Tutorial Controller
    private var tutorials: ArrayList<ShowCaseObject>? = null
    /**
     * Null until startTutorial builds it. endTutorial and hideTutorial null it, so the next start
     * builds a fresh sequence.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null
    /**
     * NONE becomes IN_PROGRESS in startTutorial. It becomes READY when a tutorial is due while an
     * error dialog is open, and endTutorial sets it back to NONE. IN_PROGRESS stops onResume and
     * onDataFetched from starting a second run.
     */
    private var tutorialState: TutorialState = TutorialState.NONE

    // Tutorial Backpressed Handler Object
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Created enabled, but it is only added to the dispatcher in startTutorial and removed in
        // endTutorial. Back navigation outside the tutorial is therefore untouched.
        override fun handleOnBackPressed() {
            // Consume back presses while the tutorial is shown
        }
    }

    // region LifeCycle Methods -
    override fun layoutId(): Int {
        return R.layout.fragment_create
    }

    /**
     * Order matters. The pickers and seek bar get their duration in initViews before the listeners
     * exist, and initButtonUI runs after the text listener is set so it can put the saved title
     * back.
     */
    override fun setupView() {
        initToolbar()
        initViews()
        setListeners()
        registerForFragmentResult()
        initButtonUI()
        initPlayer()
    }

    private fun initButtonUI() {
        // The title is read before updateBuildMeditationButtonUI rewrites editTextTitle. That
        // rewrite can reach createViewModel.title through the text listener, so the saved value is
        // restored to both places afterwards.
        val title = createViewModel.title
        updateBuildMeditationButtonUI()
        // With an empty saved title, the text chosen by updateBuildMeditationButtonUI stays in the
        // field.
        if (title.isNotEmpty()) {
            createViewModel.title = title
            binding.editTextTitle.setText(title)
        }
    }

    /**
     * registerForFragmentResult Methods for fragment results listener
     */
    private fun registerForFragmentResult() {
        // "media_key" is listened for both on this fragment's own manager and on the activity's
        // manager, and both paths end in setMediaItem. The serialized item is stored under a key
        // equal to the request key.
        setFragmentResultListener("media_key") { requestKey: String, bundle: Bundle ->
            val soulFileItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    requestKey, SoulFilesItem::class.java
                ) else bundle.getSerializable(requestKey) as? SoulFilesItem
            soulFileItem?.apply { setMediaItem(this) }
        }

        // Bound to viewLifecycleOwner, so this activity-level listener is removed when the view is
        // destroyed. Its lambda never outlives the binding it writes to.
        activity?.supportFragmentManager?.setFragmentResultListener(
                "media_key", viewLifecycleOwner
            ) { requestKey: String, bundle: Bundle ->
                val soulFileItem =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                        requestKey, SoulFilesItem::class.java
                    ) else bundle.getSerializable(requestKey) as? SoulFilesItem
                soulFileItem?.apply { setMediaItem(this) }
            }
    }

    /**
     * If File Size / duration is different from selected duration, show a confirmation dialog.
     */
    private fun setMediaItem(item: SoulFilesItem) {
        // When the ViewModel reports no size change, the item is applied at once and the other
        // chosen files are kept (isClearItem false). Otherwise the user must confirm, and every
        // selection is cleared before the item is applied.
        val isSizeDifferent = createViewModel.isFileSizeChange(item)
        if (!isSizeDifferent) {
            setSelection(item, false)
            return
        }
        // Without a context the dialog cannot be built, so a changed item is dropped without
        // notice.
        context?.let {
            val message = getString(R.string.confirmation_meditation_change)
            ConfirmationAlertDialog(
                context = it,
                title = message,
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    createViewModel.clearSelection()
                    setSelection(item)
                }).show()
        }
    }

    private fun setSelection(item: SoulFilesItem, isClearItem: Boolean = true) {
        // Looks for an entry whose duration equals the file's duration exactly as a Double. For
        // example, 12.0 matches an entry with duration 12, while 12.5 matches none and the current
        // durationType is kept.
        val durationType =
            DurationType.entries.find { type -> type.duration.toDouble() == item.duration }
                ?: createViewModel.durationType
        // Written here and again inside doDurationChangeWork. The pickers are then refreshed with
        // isRefreshSelectedItem true, so they reload around the new file.
        createViewModel.durationType = durationType
        createViewModel.isMediaSelected = true
        createViewModel.selectedFileItem = item
        // isClearItem is passed on twice: doDurationChangeWork clears the ViewModel's files and
        // selectedFileItem clears the pickers. With false, both keep the existing picks.
        doDurationChangeWork(durationType, true, isClearItem)
        selectedFileItem(item, isClearItem)
        // The title and the build button follow the file now chosen.
        updateBuildMeditationButtonUI()
    }

    private fun selectedFileItem(item: SoulFilesItem, isClearItem: Boolean = true) {
        // The ViewModel records the item first. Then only the picker matching item.type shows it;
        // a type matching none of the three leaves the pickers as they were, or empty if they were
        // just cleared.
        createViewModel.setSelection(item)
        binding.apply {
            if (isClearItem) {
                mediaViewAudio.selectedFile = null
                mediaViewVideo.selectedFile = null
                mediaViewFrequency.selectedFile = null
            }
            when (item.type) {
                MediaType.AUDIO.type -> mediaViewAudio.selectedFile = item
                MediaType.VIDEO.type -> mediaViewVideo.selectedFile = item
                MediaType.FREQUENCY_WAVE.type -> mediaViewFrequency.selectedFile = item
            }
        }
    }

    // endregion

    // region Player Methods -
    internal var playbackPosition: Long = 0

    /**
     * Initialize Top Header Video Player
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun initPlayer() {
        // Any earlier player is released first, which also stores its playbackPosition. Calling
        // initPlayer again therefore never leaves two players on the header view.
        releasePlayer()
        // Read on Main before switching threads. Without a context no header player is set up.
        val context = context ?: return
        val playerViewHeader = binding
        // The URLs are fetched on IO and the header is built back on Main, because views and the
        // player must be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val exploreHeaderMediaUrls = createViewModel.getExploreHeaderMediaUrls()
            withContext(Dispatchers.Main) {
                initPlayerHeader(
                    playerViewHeader, exploreHeaderMediaUrls, context
                )
            }
        }
    }

    /**
     * Release Video Player
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun releasePlayer() {
        // The current position is taken before release, since the player cannot report it
        // afterwards.
        binding.playerViewHeader.player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            exoPlayer.release()
        }
        // Cleared even when no player was attached, so the view never keeps a released player.
        binding.playerViewHeader.player = null
    }

    // endregion

    // region Button Click Events -
    @SuppressLint("SetTextI18n")
    private fun setListeners() =
        binding.apply {
            // Opens the full list, passing the MyCreated title string under "type".
            textViewMyListViewAll.setOnClickListener {
                findNavController().navigate(
                    R.id.action_createFragment_to_myListShowAllFragment,
                    bundleOf("type" to getString(MyListCollectionType.MyCreated.title))
                )
            }

            // Only onStopTrackingTouch acts, so dragging does nothing until the finger lifts.
            seekBarMeditationTime.onSeekChangeListener = object : OnSeekChangeListener {

                override fun onSeeking(seekParams: SeekParams?) {

                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Track the progress of the SeekBar
                    val mediaDuration = DurationType.entries.find { it.index == seekBar.progress }
                    // The progress is matched to a DurationType by index. A progress with no
                    // matching index changes nothing.
                    mediaDuration?.let {
                        // isMediaSelected is reset even when the duration turns out to be
                        // unchanged.
                        createViewModel.isMediaSelected = false
                        // An unchanged duration does nothing. With a video or audio file chosen, a
                        // confirmation is shown first, and cancel snaps the bar back to the stored
                        // index. Otherwise the change is applied at once, clearing the chosen
                        // files.
                        if (mediaDuration != createViewModel.durationType) if (createViewModel.isVideoOrAudioSelected) showClearFilterWarningDialog(
                            mediaDuration
                        ) else doDurationChangeWork(mediaDuration)
                    }
                }
            }

            // disableClick is applied before validation starts. The LiveData from validateField is
            // observed by CreateFragmentValidationObserver, which receives this fragment and its
            // binding.
            buttonAddMeditationCreator.setOnClickListener {
                context?.let {
                    buttonAddMeditationCreator.disableClick()
                    createViewModel.validateField(it).observe(
                        viewLifecycleOwner, CreateFragmentValidationObserver(this@CreateFragment, binding)
                    )
                }
            }

            // Every text change is copied into the ViewModel, so the title survives leaving the
            // screen.
            editTextTitle.setOnTextChangeListener {
                createViewModel.title = it
            }
        }

    /**
     * Create Meditation Dialog
     */
    internal fun createMeditation() {
        // The dialog gets the current title, the three files and the duration, plus
        // onMeditationCreated, moveToPlayerScreen and onCreateMeditationError as callbacks. The
        // last callback does nothing.
        CreateMeditationDialog(
            createViewModel.title,
            createViewModel.audioFile,
            createViewModel.videoFile,
            createViewModel.frequencyWaveFile,
            createViewModel.durationType,
            ::onMeditationCreated,
            ::moveToPlayerScreen,
            ::onCreateMeditationError,
            {}
        ).show(parentFragmentManager, "Summary")
    }

    /**
     * Meditaion Error Handler
     */
    internal fun onCreateMeditationError(error: String) {
        // Shown directly rather than through showErrorDialog. It is therefore not deduplicated and
        // does not touch the tutorial state.
        context?.let { ConfirmationAlertDialog(context = it, message = error).show() }
    }

    /**
     * Move To Player Screen
     */
    internal fun moveToPlayerScreen(soulFile: SoulFilesItem?) {
        // Copied into a local so the navigation callback uses the same non-null context later.
        val context = context
        if (context != null && soulFile != null) {
            // The player can call back with a destination. NOTES and DETAIL need a file item, and
            // every other destination is ignored.
            startFilesPlayerFragment(
                R.id.action_createFragment_to_filesPlayerFragment,
                soulFile,
                isSourceCreate = true
            ) { destination, fileItem ->
                when (destination) {
                    PlayerNavigationType.NOTES -> {
                        // The flag turns true only when fileItem is non-null. A null item shows
                        // the failed_to_add_journal error instead of navigating.
                        var isValidData = false
                        fileItem?.also {
                            goToNotes(it)
                            isValidData = true
                        }
                        if (isValidData.not()) showErrorDialog(
                            context, getString(R.string.failed_to_add_journal)
                        )
                    }

                    PlayerNavigationType.DETAIL -> {
                        // The same pattern as NOTES: a null item shows
                        // failed_to_get_media_details.
                        var isValidData = false
                        fileItem?.also {
                            goToMediaDetails(it)
                            isValidData = true
                        }
                        if (isValidData.not()) showErrorDialog(
                            context, getString(R.string.failed_to_get_media_details)
                        )
                    }

                    else -> Unit

                }
            }
        }
    }

    /**
     * Go To Notes
     */
    private fun goToNotes(soulFile: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_createFragment_to_nav_graph_add_note, soulFile.getFilesAddNoteParams()
        )
    }

    /**
     * Meditation Created Success Handler
     */
    internal fun onMeditationCreated(meditation: SoulCollectionItem) {
        // The files are cleared and the title emptied before the button update, so the button
        // reflects an empty selection.
        createViewModel.triggerEventForForFrequencyUsed()
        createViewModel.clearFiles()
        binding.editTextTitle.setText("")
        updateBuildMeditationButtonUI()
        // The list is loaded again so the new meditation appears, and the result is submitted into
        // the current adapter.
        createViewModel.getMeditationItems()
            .observe(viewLifecycleOwner, Observer { items -> meditationAdapter?.submitData(lifecycle, items) })

        // The pickers are emptied to match the files just cleared in the ViewModel.
        binding.apply {
            mediaViewAudio.selectedFile = null
            mediaViewVideo.selectedFile = null
            mediaViewFrequency.selectedFile = null
        }

        // Disable Accessibility
        setDisableAccessibility()

        // Open Meditation play created
        findMainFragment()?.startMeditationPlayer(meditation)
    }

    /**
     * 2. Show Clear Filter Warning Dialog
     */
    fun showClearFilterWarningDialog(duration: DurationType) {
        // The previous dialog is always dismissed and nulled first, so the null check passes and a
        // new dialog is built. Each dialog therefore holds the duration of its own call.
        context?.let {
            dismissClearFilterWarningDialog()
            if (clearFilterConfirmationDialog == null) {
                clearFilterConfirmationDialog = ConfirmationAlertDialog(
                    context = it,
                    title = getString(R.string.are_you_sure_you_want_to_continue),
                    message = getString(R.string.if_you_change_the_duraition),
                    cancelButtonText = getString(R.string.cancel),
                    okButtonText = getString(R.string.confirm),
                    onOKTap = {
                        doDurationChangeWork(duration)
                    },
                    onCancelTap = {
                        binding.seekBarMeditationTime.progress = createViewModel.durationType.index
                    }
                )
            }
            clearFilterConfirmationDialog?.show()
        }
    }

    /**
     * Progress Updated for Duration
     */
    private fun doDurationChangeWork(
        duration: DurationType, isRefreshSelectedItem: Boolean = false, isClearItem: Boolean = true
    ) {
        // The seek bar gets disableClick while the new duration is applied.
        binding.seekBarMeditationTime.disableClick()
        // Defaults to clearing. Only setSelection passes false, when the file's size did not
        // change.
        if (isClearItem) createViewModel.clearFiles()

        // The duration is stored, and then setDuration moves the seek bar and rewrites its label.
        createViewModel.durationType = duration
        setDuration(duration)
        binding.apply {
            mediaViewAudio.durationType = duration
            mediaViewVideo.durationType = duration
            mediaViewFrequency.durationType = duration
            // isRefreshSelectedItem is true only when called from setSelection.
            mediaViewAudio.refreshData(isRefreshSelectedItem)
            mediaViewVideo.refreshData(isRefreshSelectedItem)
            mediaViewFrequency.refreshData(isRefreshSelectedItem)
        }
        updateBuildMeditationButtonUI()
        // After 300 ms the created list is rebuilt with a new adapter. Guests skip the rebuild
        // inside initMyMeditationCollectionList.
        addDelay(300L) { initMyMeditationCollectionList() }
    }

    /**
     * Dismiss Clear Filter Warning Dialog
     */
    private fun dismissClearFilterWarningDialog() {
        clearFilterConfirmationDialog?.dismiss()
        clearFilterConfirmationDialog = null
    }

    // endregion

    // region RecyclerView Button Click Listeners  -
    @SuppressLint("SetTextI18n")
    private fun initViews() = binding.apply {
        AppUtils.underlineText(textViewMyListViewAll)
        recyclerViewMyList.addGeneralLayoutItemDecorator()
        recyclerViewMyList.addOnItemTouchListener(HorizontalSwipeItemTouchListener())

        // When the ViewModel reports a user-state change, the files are cleared, the duration
        // resets to TWELVE_MINUTES and isGuest is recomputed. The flag itself is not reset here.
        if (createViewModel.isUserStateChanged) {
            createViewModel.clearFiles()
            createViewModel.durationType = DurationType.TWELVE_MINUTES
            createViewModel.isGuest = createViewModel.isGuestUser()
        }

        // Hide Custom List
        if (createViewModel.isGuestUser()) {
            // Guests keep no chosen files and never see the created list.
            createViewModel.clearFiles()
            constraintMyCreatedList.hide()
        } else {
            constraintMyCreatedList.show()
            // MyList Adapter
            initMyMeditationCollectionList()
        }

        // The stored duration reaches the pickers and the seek bar before setUpMediaView calls
        // setMediaViewData.
        val selectedTime = createViewModel.durationType
        mediaViewAudio.durationType = selectedTime
        mediaViewVideo.durationType = selectedTime
        mediaViewFrequency.durationType = selectedTime
        setDuration(createViewModel.durationType)

        setUpMediaView(mediaViewAudio, MediaType.AUDIO)
        setUpMediaView(mediaViewVideo, MediaType.VIDEO)
        setUpMediaView(mediaViewFrequency, MediaType.FREQUENCY_WAVE)
    }

    /**
     * Media View Setup
     */
    private fun setUpMediaView(mediaView: ChooseMediaView, type: MediaType) {
        // The same screen name is given to all three pickers.
        mediaView.mixPanelScreenName = "Create Meditation: Choose"
        mediaView.viewModel = chooseMediaViewModel
        mediaView.mediaType = type
        // The when is an expression, so it must cover every MediaType. Each picker starts with the
        // tag saved for its type.
        val selectedTag: TagModel = when (type) {
            MediaType.AUDIO -> createViewModel.selectedAudioTag
            MediaType.VIDEO -> createViewModel.selectedVideoTag
            MediaType.FREQUENCY_WAVE -> createViewModel.selectedFrequencyWaveTag
        }
        mediaView.selectedTag = selectedTag
        mediaView.onShowSuccessDialog = { showSuccessDialog(it) }

        // Picker errors go through showErrorDialog, so they are deduplicated and can hold back the
        // tutorial.
        mediaView.onError = { error -> showErrorDialog(mediaView.context, error) }

        // A long press opens media details, the same route the player's DETAIL destination uses.
        mediaView.onFileLongPressed = { file ->
            goToMediaDetails(file)
        }

        // Tag changes are stored per type, so the tag is restored the next time this view is set
        // up.
        mediaView.onTagChanged = { tag ->
            createViewModel.setTagType(tag, type)
        }

        binding.apply {
            // Scrolls the container so the expanded picker's top edge sits at the top.
            mediaView.onExpanded = {
                nestedScrollViewContainer.smoothScrollTo(0, mediaView.top)
            }
        }

        // isMediaSelected is set before any confirmation. A cancelled confirmation leaves the
        // selection unchanged but the flag set.
        mediaView.onFileSelected = { item ->
            createViewModel.isMediaSelected = true
            if (createViewModel.isMeditationSelected) {
                val message = getString(R.string.confirmation_meditation_change)
                showConfirmationDialog(message) { selectMediaFiles(item, type.type) }
            } else {
                selectMediaFiles(item, type.type)
            }
        }

        // Only the audio list load can start the tutorial. If an error dialog is open, the state
        // is set to READY instead, and the dialog's OK starts the tutorial.
        mediaView.onDataFetched = {
            // Show Tutorial only after Audio List is loaded
            if (it == MediaType.AUDIO) {
                if (errorDialog != null && errorDialog!!.isShowing) {
                    if (createViewModel.shouldShowTutorial()) tutorialState = TutorialState.READY
                } else if (createViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) startTutorial()
            }
        }

        // The lifecycle and guest flag are set before setMediaViewData. Afterwards the stored
        // selection is restored and the picker starts collapsed.
        mediaView.lifeCycle = viewLifecycleOwner
        mediaView.isGuest = createViewModel.isGuestUser()
        mediaView.setMediaViewData()
        mediaView.selectedFile = createViewModel.getSelectedFile(type)
        mediaView.collapse()
    }

    /**
     * Go to Media Details for Long Press
     */
    private fun goToMediaDetails(media: SoulFilesItem) {
        // Details open in CREATE selection mode with both the id and the full item.
        findNavController().navigate(
            R.id.action_createFragment_to_nav_graph_media_detail,
            getMediaDetailParams(
                media.id,
                mediaSelectionType = MediaSelectionType.CREATE,
                item = media
            )
        )
    }

    /**
     * Show Confirmation Dialog
     */
    private fun showConfirmationDialog(title: String, completion: () -> Unit) {
        // Cancel does nothing. Without a context, completion never runs.
        context?.let {
            val confirmDialog = ConfirmationAlertDialog(
                context = it, title = title, okButtonText = getString(
                    R.string.confirm
                ), cancelButtonText = getString(R.string.cancel), onOKTap = { completion() }, onCancelTap = {}
            )
            confirmDialog.show()
        }
    }

    /**
     * Select or Unselect Media Files
     */
    internal fun selectMediaFiles(file: SoulFilesItem?, type: String) {
        // The ViewModel decides whether the file is selected or unselected. The picker then shows
        // whatever file the ViewModel holds for that type afterwards, null included.
        createViewModel.selectUnSelectFile(file, type)
        when (type) {
            MediaType.AUDIO.type -> binding.mediaViewAudio.selectedFile = createViewModel.audioFile
            MediaType.VIDEO.type -> binding.mediaViewVideo.selectedFile = createViewModel.videoFile
            MediaType.FREQUENCY_WAVE.type -> binding.mediaViewFrequency.selectedFile =
                createViewModel.frequencyWaveFile
        }
        updateBuildMeditationButtonUI()
    }

    /**
     * Build Meditation Button UI Update
     */
    private fun updateBuildMeditationButtonUI() {
        binding.apply {
            // The title is always replaced by getFileTitle first. The disabled branch then hides
            // and empties it.
            editTextTitle.setText(createViewModel.getFileTitle())
            // Enabled means full alpha, clickable and the title shown. Disabled means alpha 0.4,
            // not clickable, and " disable" appended to the content description so screen readers
            // hear the state.
            if (createViewModel.enableBuildMeditationButton()) {
                buttonAddMeditationCreator.contentDescription =
                    getString(R.string.build_meditation)
                buttonAddMeditationCreator.alpha = 1.0F
                buttonAddMeditationCreator.isClickable = true
                editTextTitle.show()
            } else {
                buttonAddMeditationCreator.contentDescription =
                    getString(R.string.build_meditation) + " disable"
                buttonAddMeditationCreator.isClickable = false
                buttonAddMeditationCreator.alpha = 0.4F
                editTextTitle.hide()
                editTextTitle.setText("")
            }
        }
    }

    /**
     * Init Meditation RecyclerView with My Created Meditation
     */
    private fun initMyMeditationCollectionList() = binding.apply {
        // For guests nothing is built, and any earlier adapter stays attached.
        if (createViewModel.isGuestUser()) return@apply
        context?.let { context ->
            removeShimmerOnMeditation()
            // A new adapter is built on each call. A tap opens the player, and a favorite toggle
            // adds or removes by id; items without an id are ignored.
            val adapter = MeditationCollectionAdapter(
                context,
                recyclerViewMyList,
                createViewModel.soulPreferences,
                { meditation, _ ->
                    openMyListMeditationCreated(meditation)
                },
                { item, isAdd ->
                    item.id?.let {
                        if (isAdd) addMeditationFavoriteObserver(
                            it
                        ) else removeMeditationFavoriteObserver(it)
                    }
                })
            meditationAdapter = adapter

            // Only the source's refresh state decides what is shown. Append and prepend loading
            // are left to the header and footer rows.
            adapter.addLoadStateListener {
                when (val refresh = it.source.refresh) {
                    is LoadState.Error -> {
                        // A dialog appears only when the message exists and does not contain
                        // "internet connection", ignoring case. In every error case the list is
                        // replaced by the no-result text.
                        val errorText = refresh.error.message
                        if (errorText?.contains("internet connection", true) == false) {
                            showErrorDialog(
                                ctx = context,
                                errorMessage = errorText ?: getString(R.string.something_went_wrong)
                            )
                        }
                        removeShimmerOnMeditation()
                        recyclerViewMyList.hide()
                        binding.textViewNoResult.show()
                    }

                    is LoadState.Loading -> {
                        // While refreshing, the list stays visible under a skeleton.
                        recyclerViewMyList.show()
                        binding.textViewNoResult.hide()
                        showShimmerOnMeditation()
                    }

                    is LoadState.NotLoading -> {
                        removeShimmerOnMeditation()
                        // Once paging has ended, an empty adapter shows the no-result text and
                        // hides View All. For example, 0 items with the end reached shows
                        // no-result, while 3 items shows the list. If paging has not ended, the
                        // list is always shown.
                        if (it.append.endOfPaginationReached) {
                            if ((meditationAdapter?.itemCount ?: 0) < 1) {
                                recyclerViewMyList.hide()
                                binding.textViewNoResult.show()
                                binding.textViewMyListViewAll.hide()
                            } else {
                                recyclerViewMyList.show()
                                binding.textViewNoResult.hide()
                                binding.textViewMyListViewAll.show()
                            }
                        } else {
                            recyclerViewMyList.show()
                            binding.textViewNoResult.hide()
                            binding.textViewMyListViewAll.show()
                        }

                        // After any refresh that has settled, the ViewModel's selectedFileItem is
                        // dropped.
                        if (createViewModel.selectedFileItem!=null) createViewModel.selectedFileItem = null
                    }
                }
            }

            // withLoadStateHeaderAndFooter returns a ConcatAdapter that puts a MEDITATION loading
            // row before and after the paged items.
            recyclerViewMyList.adapter = adapter.let { adapter ->
                adapter.withLoadStateHeaderAndFooter(
                    header = LoadingAdapter(context, LoadingAdapterType.MEDITATION),
                    footer = LoadingAdapter(context, LoadingAdapterType.MEDITATION)
                )
            }

            // Send Data to Adapter - My Created Meditation
            createViewModel.getMeditationItems().observe(viewLifecycleOwner, Observer { items ->
                    meditationAdapter?.submitData(
                        lifecycle, items
                    )
                })
        }
    }
    // endregion

    // region Helper Methods  -
    internal fun showErrorDialog(ctx: Context, errorMessage: String) {
        // To overcome duplicate error
        if (errorMessage.isNotEmpty() && errorDialog == null) {
            // Empty messages are ignored, and so is any message while errorDialog is set. Tapping
            // OK clears the reference and starts a tutorial left READY.
            errorDialog = ConfirmationAlertDialog(
                context = ctx, message = errorMessage, okButtonText = getString(R.string.ok2), onOKTap = {
                    errorDialog = null
                    if (tutorialState == TutorialState.READY) {
                        startTutorial()
                    }
                }
            )
            errorDialog?.show()
        }
    }

    /**
     * NO_HIDE_DESCENDANTS hides the container and all of its children from accessibility services.
     * eventAccessibility sets it back to YES.
     */
    private fun setDisableAccessibility() {
        // Hide scroll view content from accessibility
        ViewCompat.setImportantForAccessibility(
            binding.nestedScrollViewContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    private fun startTutorial() {
        // Set first, so onResume and onDataFetched cannot start a second run meanwhile.
        tutorialState = TutorialState.IN_PROGRESS
        // The callback is tied to this fragment's lifecycle and consumes back presses until
        // endTutorial removes it.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        // Posted with false here, while endTutorial posts EventMainAccessibility with its default
        // argument.
        EventBus.getDefault().post(EventMainAccessibility(false))

        // disable scroll view  acc for tutorial
        setDisableAccessibility()

        // If a sequence already exists, only the state, back handling and accessibility above
        // change.
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(
                activity, createViewModel.soulPreferences, ScreenTutorial.CREATE, 2
            )
            // The container is scrolled to the top with a 10 ms duration so every tutorial target
            // is laid out where expected.
            binding.nestedScrollViewContainer.apply {
                stopNestedScroll()
                this.smoothScrollTo(0, 0, 10)
            }

            // Add Delay to work all item on screen - wait until scroll view stop
            addDelay(300L) {
                // The item list is built once from the binding and reused by later starts.
                if (tutorials == null) {
                    tutorials = TutorialUtils.getCreateFragmentTutorialList(binding)
                }

                // If tutorial is not null it will show the showcase items one by one
                tutorials?.forEachIndexed { i, it ->
                    tutorialSequence?.addSequenceItem(
                        it, i
                    )
                }

                // On Skip of Tutorial
                tutorialSequence?.setOnItemSkipListener {
                    endTutorial()
                }

                // If the last tutorial dismissed trigger the on end listener
                tutorialSequence?.setOnItemDismissedListener { _, i, showCaseView ->
                    // show next item in sequential order
                    showCaseView.showNextItem()

                    // On Last tutorial item dismissed do required action
                    val size = tutorials?.size ?: 0

                    // i is the index of the dismissed item. With 4 items, dismissing index 3 ends
                    // the tutorial; with none, size - 1 is -1 and any dismissal ends it.
                    if (i >= size - 1) {
                        endTutorial()
                    }
                }
                // Starting inside the delayed block means the sequence only runs after the scroll
                // and the list have been set up.
                if (tutorialSequence != null) {
                    tutorialSequence?.start()
                }
            }
        }
    }


    private fun endTutorial() {
        // The back callback is removed first, then both accessibility events restore the screen.
        // State and sequence are reset last, so the next start builds a new sequence.
        onBackPressedCallback.remove()

        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())

        tutorialState = TutorialState.NONE
        tutorialSequence = null
    }

    /**
     * Besides the base behavior, this ends the running sequence at once and drops it.
     * tutorialState is not changed here.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    /**
     * On Meditation Preview/ Play Listener
     */
    private fun openMyListMeditationCreated(meditation: SoulCollectionItem) {
        // Plays the tapped created meditation, the same way onMeditationCreated opens a new one.
        findMainFragment()?.startMeditationPlayer(meditation)
    }

    private fun showShimmerOnMeditation() {
        // Placeholder rows use the item_meditation_collection layout, and each call replaces the
        // stored skeleton.
        skeletonMyList = binding.recyclerViewMyList.applyRecyclerViewItemSkeleton(
            layoutId = R.layout.item_meditation_collection
        )
        skeletonMyList?.showSkeleton()
    }

    private fun removeShimmerOnMeditation() {
        // Does nothing before any skeleton exists.
        skeletonMyList?.showOriginal()
    }

    // endregion

    private fun removeMeditationFavoriteObserver(itemId: Int) {
        // Only a Success state posts the update. The posted event also reaches
        // favoriteMeditationUpdate, which updates the list row.
        createViewModel.removeMeditationFavorite(itemId).observe(viewLifecycleOwner, Observer {
            if (it is ResponseState.Success) {
                EventBus.getDefault().post(FavoriteMeditationUpdate(false, itemId))
            }
        })
    }

    private fun addMeditationFavoriteObserver(itemId: Int) {
        // On success it shows a confirmation and posts FavoriteMeditationUpdate(true). Other
        // states are ignored.
        createViewModel.addMeditationFavorite(itemId).observe(viewLifecycleOwner, Observer {
            if (it is ResponseState.Success) {
                showSuccessDialog(getString(R.string.added_to_favorites))
                EventBus.getDefault().post(FavoriteMeditationUpdate(true, itemId))
            }
        })
    }

    private fun showSuccessDialog(message: String) {
        // Without a context no dialog is shown.
        context?.let { ctx ->
            val successDialog = SuccessAlertDialog(
                context = ctx, message, onAutoDismiss = {}
            )
            successDialog.show()
        }
    }

    private fun setDuration(duration: DurationType) = binding.apply {
        // The bar's progress is the entry's index, and the label formats the entry's duration
        // number into seekbar_duration.
        seekBarMeditationTime.progress = duration.index
        textViewMeditationTime.text = getString(R.string.seekbar_duration, duration.duration)
    }

    /**
     * Update Toolbar Profile
     */
    private fun initToolbar() {
        // The profile image is read off the main thread and applied to the toolbar on Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val createViewModel = createViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            // Get Profile Image
            val image = createViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                initToolbarImage(image)
            }
        }
    }
    // endregion

    // region Eventbus Methods -
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        // Both OPENED and PAUSE_HOME_PLAYER hide the container from accessibility. Every other
        // state changes nothing.
        if (playerState == MotionScrollStatus.OPENED) {
            setDisableAccessibility()
        } else if (playerState == MotionScrollStatus.PAUSE_HOME_PLAYER) {
            setDisableAccessibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        // Makes the container visible to accessibility again; endTutorial posts this event.
        ViewCompat.setImportantForAccessibility(
            binding.nestedScrollViewContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }
    // endregion

    // region System Methods -
    /**
     * Update the lifecycle owner of the Audio, Video & Frequency Wave views
     */
    override fun onResume() {
        super.onResume()

        // Update the lifecycle owner of the Audio, Video & Frequency Wave views
        binding.mediaViewAudio.updateLifeCycleOwner(viewLifecycleOwner)
        // Each resume hands the pickers the current view lifecycle owner.
        binding.mediaViewVideo.updateLifeCycleOwner(viewLifecycleOwner)
        binding.mediaViewFrequency.updateLifeCycleOwner(viewLifecycleOwner)

        // The tutorial can also start here, regardless of the audio load. IN_PROGRESS stops a
        // second run.
        if (createViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
            startTutorial()
        }
    }

    override fun onDestroy() {
        // The binding may never have been created. When it exists, the player is released before
        // the base teardown.
        if (isBindingInitialized()) releasePlayer()
        super.onDestroy()
    }
    // endregion

    // region ProfileUpdate Event -
    /**
     * Update Toolbar Profile when Profile Update call
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Reloads the toolbar image after a profile change, using the same IO-then-Main path.
        initToolbar()
    }
    // endregion

    // region FileFavoriteUpdate Event -
    /**
     * Favorite Update Status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        binding.apply {
            // Routed by type string to the matching picker. Any other type is ignored.
            when (favoriteFileUpdate.fileType) {
                MediaType.AUDIO.type -> mediaViewAudio.updateFavorite(
                    favoriteFileUpdate.isLikedByMe,
                    favoriteFileUpdate.itemID
                )

                MediaType.VIDEO.type -> mediaViewVideo.updateFavorite(
                    favoriteFileUpdate.isLikedByMe,
                    favoriteFileUpdate.itemID
                )

                MediaType.FREQUENCY_WAVE.type -> mediaViewFrequency.updateFavorite(
                    favoriteFileUpdate.isLikedByMe,
                    favoriteFileUpdate.itemID
                )
            }
        }
    }
    // endregion

    // region FavoriteMeditationUpdate Event -
    /**
     * Favorite Update Status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        meditationAdapter?.let {
            // A null item list returns early, and an id not found gives -1, which the next check
            // handles.
            val index = it.snapshot().items?.indexOfFirst { item ->
                item.id == favoriteMeditationUpdate.itemID
            } ?: return
            // The meditation is not in this list
            if (index < 0) return

            // The flag is changed on the snapshot's item, and then that position is redrawn.
            it.snapshot().items?.get(index)?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
            it.notifyItemChanged(index)
        }
    }
    // endregion
}
