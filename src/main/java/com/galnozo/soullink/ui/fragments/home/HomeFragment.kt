/*
 * Runs the home screen, where the user builds a meditation from up to three media picks (audio,
 * video, frequency wave) plus a duration and a title, browses their saved meditations and header
 * scenes as paged lists, sees the daily quote and daily meditation, and may be walked through a
 * first-run tutorial. setupView wires everything in a fixed order, and runs again from onResume
 * and subscriptionUpdated when isSubscriptionStateChanged reports a change. Selections, title,
 * duration and chosen tags live in the activity-scoped HomeViewModel. The three ChooseMediaView
 * widgets mirror that state, and every change to it ends in updateBuildMeditationButtonUI.
 * EventBus subscribers keep favorites, accessibility and the live user count in step with other
 * screens.
 */
package com.galnozo.soullink.ui.fragments.home

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.events.SubscriptionUpdated
import com.galnozo.soullink.firebase.ActiveUser
import com.galnozo.soullink.firebase.FirebaseRealTimeHandler
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.HiwNavType
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.create.adapter.MeditationCollectionAdapter
import com.galnozo.soullink.ui.fragments.create.viewmodel.ChooseMediaViewModel
import com.galnozo.soullink.ui.fragments.home.adapter.HomeSceneAdapter
import com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel
import com.galnozo.soullink.ui.fragments.reminder.viewmodel.MeditationReminderViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.PermissionUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getImageSpan
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getSharedNoteParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText
import com.galnozo.soullink.utils.startFilesPlayerFragment
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * Hilt injects this fragment through the generated Hilt_HomeFragment base, and EventsSubscriber
 * marks it for EventBus. binding, setupView, hideTutorial and isBindingInitialized come from the
 * superclass chain, and the binding is inflated from the layout returned by layoutId.
 */
@EventsSubscriber
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the activity, so the selected files, title, duration and tags outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val reminderViewModel: MeditationReminderViewModel by activityViewModels()
    /**
     * Scoped to this fragment and handed to all three ChooseMediaView widgets in setUpMediaView,
     * so they share one instance.
     */
    private val chooseMediaViewModel: ChooseMediaViewModel by viewModels()
    /**
     * Not bound to the fragment or view lifecycle. Only fetchMeditationAfterDetail launches on it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var soulPreferences: SoulPreferences

    private var tagsAdapter: TagsAdapter? = null
    private var meditationAdapter: MeditationCollectionAdapter? = null
    var homeSceneAdapter: HomeSceneAdapter? = null
    /**
     * Non-null while an error dialog from showErrorDialog is up, which limits that method to one
     * dialog at a time. The dialog's OK tap sets it back to null.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    private var tutorialSequence: MaterialShowcaseSequence? = null
    private var tutorials: ArrayList<ShowCaseObject>? = null
    /**
     * Moves from NONE to IN_PROGRESS in startTutorial and back to NONE in endTutorial. It is READY
     * when a tutorial is due but an error dialog was open, so the dialog's OK tap starts it.
     */
    private var tutorialState = TutorialState.NONE
    /**
     * Holds the most recent list-rebuild job so the next call to fetchMeditationAfterDetail can
     * cancel it first.
     */
    private var fetchMeditationJob: Job? = null
    /**
     * Last PagingData received for the meditation list, kept so that removing a favorite can
     * filter it locally and resubmit it without a reload.
     */
    private var meditationPagingData: PagingData<SoulCollectionItem>? = null
    /**
     * Written by releasePlayer: the player's position at release, or 0 when a reset is requested.
     */
    var playbackPosition: Long = 0L

    // Consumes back presses while the tutorial is in progress
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The empty body swallows the press. startTutorial registers this callback for the
        // fragment's lifecycle, and endTutorial removes it.
        override fun handleOnBackPressed() {
        }
    }

    /**
     * The order matters: wasSubscribed is recorded and meditation paging is reset before initViews
     * builds the meditation adapter and starts observing getMeditationItems. Callbacks that read
     * homeViewModel are wired before any list loads. Running this again from onResume or
     * subscriptionUpdated rebuilds the adapters, listeners and player from scratch.
     */
    override fun setupView() {
        homeViewModel.wasSubscribed = homeViewModel.isSubscribedUser()
        // Paging restarts from the first page each time the screen is built.
        homeViewModel.resetPagesForMeditation()
        init()
        initToolbar()
        setUpDailyQuote()
        setListeners()
        initPlayer()
        initViews()
        initCategoriesRecycleView()
        registerForFragmentResult()
        initAllMediaTypesList()
        initScenesRecyclerView()
        fetchScenes()
        getMyRemindersObserver()
        // Guests never fetch the user, so checkScene runs only for signed-in users. Guests get
        // their scene from setSceneForGuest once the scene list loads.
        if (!homeViewModel.isGuestUser()) {
            fetchUser()
        }
    }

    /**
     * Another screen returns a chosen SoulFilesItem under the same key. If a meditation is already
     * selected, the user must confirm before the new file replaces the current selection.
     */
    private fun registerForFragmentResult() {
        setFragmentResultListener("media_key_home") { reqKey, bundle ->
            if (reqKey == "media_key_home") {
                // On API 33 and above the typed getSerializable is used. Older versions use the
                // untyped call with a safe cast, so a value of any other type becomes null and is
                // ignored.
                val soulFilesItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "media_key_home",
                        SoulFilesItem::class.java
                    )
                } else {
                    bundle.getSerializable("media_key_home") as? SoulFilesItem
                }
                // A missing or unreadable file does nothing at all.
                soulFilesItem?.let {
                    if (homeViewModel.isMeditationSelected) {
                        context?.let { context ->
                            ConfirmationAlertDialog(
                                context = context,
                                title = getString(R.string.confirmation_meditation_change),
                                okButtonText = getString(R.string.confirm),
                                cancelButtonText = getString(R.string.cancel),
                                onOKTap = {
                                    setSelection(it)
                                }
                            ).show()
                        }
                    } else {
                        setSelection(it)
                    }
                }
            }
        }
    }

    /**
     * The view model stores the file first. The file then goes to the widget whose type string
     * matches; a type matching none of the three updates only the view model.
     */
    fun setSelection(selectedFile: SoulFilesItem) {
        homeViewModel.setSelection(selectedFile)
        binding.apply {
            when (selectedFile.type) {
                MediaType.AUDIO.type -> {
                    mediaViewAudio.selectedFile = selectedFile
                }
                MediaType.VIDEO.type -> {
                    mediaViewVideo.selectedFile = selectedFile
                }
                MediaType.FREQUENCY_WAVE.type -> {
                    mediaViewFrequency.selectedFile = selectedFile
                }
            }
        }
        // Each selection change ends here so that the build button and the title field match the
        // view model.
        updateBuildMeditationButtonUI()
    }

    /**
     * The adapter is seeded with the view model's category list and selected tag, so a rebuilt
     * view shows the same tab as before.
     */
    private fun initCategoriesRecycleView() {
        binding.apply {
            // Returns when the fragment is not attached, leaving tagsAdapter unset.
            val context = context ?: return
            tagsAdapter = TagsAdapter(
                context,
                categories = homeViewModel.categoriesList,
                onItemSelected = { title, _ ->
                    onTabChanged(title)
                },
                selectedTag = homeViewModel.selectedMeditationTag
            )
            recyclerViewCategory.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                adapter = tagsAdapter
            }
        }
    }

    /**
     * Stores the tag, resets paging and rebuilds the meditation list for the tag, then calls
     * triggerEventForTagUsed.
     */
    private fun onTabChanged(title: TagModel) {
        homeViewModel.selectedMeditationTag = title
        binding.textViewNoResult.text =
            getString(R.string.no_media_found, getString(R.string.meditations))
        homeViewModel.resetPagesForMeditation()
        // The rebuild is queued on the main dispatcher and runs after this handler returns. A
        // second tap before it runs cancels the pending rebuild, so only the latest tab's list is
        // built.
        fetchMeditationAfterDetail {
            initMyMeditationCollectionList()
        }
        homeViewModel.triggerEventForTagUsed()
    }

    private fun initAllMediaTypesList() {
        binding.apply {
            setUpMediaView(binding.mediaViewAudio, MediaType.AUDIO)
            setUpMediaView(binding.mediaViewVideo, MediaType.VIDEO)
            setUpMediaView(binding.mediaViewFrequency, MediaType.FREQUENCY_WAVE)
        }
    }

    /**
     * Configures one ChooseMediaView for a single media type. Every widget shares
     * chooseMediaViewModel, restores its own saved tag from the view model and reports back
     * through callbacks: success and error dialogs, long press to details, tag changes, expansion,
     * selection and data loaded.
     */
    private fun setUpMediaView(mediaView: ChooseMediaView, mediaType: MediaType) {
        mediaView.apply {
            mixPanelScreenName = "Home: Choose"
            viewModel = chooseMediaViewModel
            this.mediaType = mediaType

            // The when covers every MediaType, so each widget restores the tag saved for its own
            // type.
            val selectedTag = when (mediaType) {
                MediaType.AUDIO -> homeViewModel.selectedAudioTag
                MediaType.VIDEO -> homeViewModel.selectedVideoTag
                MediaType.FREQUENCY_WAVE -> homeViewModel.selectedFrequencyWaveTag
            }
            this.selectedTag = selectedTag
            onShowSuccessDialog = {
                showSuccessDialog(it)
            }
            onError = {
                showErrorDialog(it)
            }
            onFileLongPressed = {
                goToMediaDetails(it)
            }
            onTagChanged = { tagModel ->
                homeViewModel.setTagType(tagModel, mediaType)
            }

            binding.apply {
                // Scrolls an expanded list into view
                onExpanded = { isExpanded ->
                    if (isExpanded) {
                        nestedScrollViewContainer.smoothScrollTo(0, mediaView.top)
                    }
                }
            }

            onFileSelected = { file ->
                if (homeViewModel.isMeditationSelected) {
                    showConfirmationDialog(getString(R.string.confirmation_meditation_change)) {
                        selectMediaFiles(file, mediaType.type)
                    }
                } else {
                    selectMediaFiles(file, mediaType.type)
                }
            }

            // Only a load of the audio list can start the tutorial. With no error dialog showing,
            // a due tutorial starts unless one is already running. Otherwise it is marked READY
            // and the dialog's OK tap starts it.
            onDataFetched = {
                if (it == MediaType.AUDIO) {
                    // Also true when a dialog object exists but is no longer showing.
                    if (errorDialog == null || errorDialog?.isShowing != true) {
                        if (homeViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
                            startTutorial()
                        }
                    } else if (homeViewModel.shouldShowTutorial()) {
                        // The tutorial is deferred and not started while the error dialog is on
                        // screen.
                        tutorialState = TutorialState.READY
                    }
                }
            }

            // The lifecycle owner and the guest flag are set before setMediaViewData loads data.
            // The saved selection is restored afterwards, and the widget starts collapsed.
            lifeCycle = viewLifecycleOwner
            isGuest = homeViewModel.isGuestUser()
            setMediaViewData()
            selectedFile = homeViewModel.getSelectedFile(mediaType)
            collapse()
        }
    }

    /**
     * selectUnSelectFile decides the new state for this type. The widget is then given the view
     * model's resulting file rather than the argument, so the widget shows whatever the view model
     * decided, including null.
     */
    fun selectMediaFiles(file: SoulFilesItem?, type: String) {
        homeViewModel.selectUnSelectFile(file, type)
        when (type) {
            MediaType.AUDIO.type -> {
                // The type strings are compared against MediaType's type values. An unknown string
                // leaves all three widgets untouched.
                binding.mediaViewAudio.selectedFile = homeViewModel.audioFile
            }
            MediaType.VIDEO.type -> {
                binding.mediaViewVideo.selectedFile = homeViewModel.videoFile
            }
            MediaType.FREQUENCY_WAVE.type -> {
                binding.mediaViewFrequency.selectedFile = homeViewModel.frequencyWaveFile
            }
        }
        updateBuildMeditationButtonUI()
    }

    /**
     * Does nothing when detached. Cancel only closes the dialog.
     */
    private fun showConfirmationDialog(title: String, confirmAction: () -> Unit) {
        ConfirmationAlertDialog(
            context ?: return,
            title = title,
            okButtonText = getString(R.string.confirm),
            cancelButtonText = getString(R.string.cancel),
            onOKTap = { confirmAction.invoke() },
            onCancelTap = { },
        ).show()
    }

    private fun setListeners() {
        binding.apply {
            // Swaps the header for the theme picker and moves accessibility focus to the picker's
            // label.
            imageViewChangeTheme.setOnClickListener {
                binding.constraintLayoutTheme.show()
                binding.constraintLayoutHeader.hide()
                binding.textViewSelectBackground.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }
            imageViewDown.setOnClickListener {
                binding.constraintLayoutTheme.hide()
                binding.constraintLayoutHeader.show()
                // Scrolls back to the first scene only when the adapter holds at least one item,
                // so an empty list is left alone.
                if ((homeSceneAdapter?.itemCount ?: 0) > 0) {
                    binding.recyclerViewHeaderScene.smoothScrollToPosition(0)
                }
            }
            textViewSelectBackground.setOnClickListener {
                // Tapping the label behaves exactly like tapping the down arrow.
                imageViewDown.performClick()
            }
            constraintLayoutDailyMeditation.setOnClickListener {
                checkDailyMeditation()
            }
            cardViewHowItWorks.setOnClickListener {
                findNavController().navigate(
                    R.id.action_homeFragment_to_howItWorksFragment,
                    bundleOf("navigation_from" to HiwNavType.FROM_OTHERS)
                )
            }
            cardViewSubscribedView.setOnClickListener {
                findMainFragment()?.openSubscriptionFragment()
            }
            seekBarMeditationTime.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    // no impl
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    // no impl
                }

                // Acts only when the thumb is released. The progress is matched to a DurationType
                // by its index, and nothing happens if no entry matches or if the duration is
                // unchanged. For example, with progress 2 the entry whose index is 2 is chosen. If
                // it differs from the current duration and audio or video is selected, a warning
                // appears first, because changing the duration clears the chosen files.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    DurationType.entries.firstOrNull { it.index == seekBar.progress }
                        ?.takeIf {
                            it != homeViewModel.durationType
                        }?.let { duration ->
                            if (homeViewModel.isVideoOrAudioSelected()) {
                                showClearFilterWarningDialog(duration)
                            } else {
                                doDurationChangeWork(duration)
                            }
                        }
                }
            })
            buttonAddMeditationCreator.setOnClickListener {
                it.disableClick()
                // Each tap observes a new validation result with the view lifecycle as its owner.
                context?.also { nonNullContext ->
                    homeViewModel.validateField(nonNullContext).observe(viewLifecycleOwner) {
                        // A validation error is shown on the title field. The dialog opens only
                        // when there is none.
                        it?.error?.also {
                            editTextTitle.requestFocus()
                            editTextTitle.showError(getString(R.string.meditation_name_2), it)
                        } ?: createMeditation()

                    }
                }
            }
            editTextTitle.setOnTextChangeListener {
                homeViewModel.title = it
            }
            textViewMyListViewAll.setOnClickListener {
                findMainFragment()?.navigateToMyListFragment()
            }
        }
    }

    /**
     * Hands the dialog a snapshot of the current title, files and duration. Results come back
     * through the callbacks, and a move to the player also clears the title and refreshes the
     * build button.
     */
    fun createMeditation() {
        CreateMeditationDialog(
            title = homeViewModel.title,
            audioFile = homeViewModel.audioFile,
            videoFile = homeViewModel.videoFile,
            frequencyWaveFile = homeViewModel.frequencyWaveFile,
            durationType = homeViewModel.durationType,
            onMeditationCreated = {
                onMeditationCreated(it)
            },
            onError = {
                onCreateMeditationError(it)
            },
            moveToPlayerScreen = {
                moveToPlayerScreen(it)
                binding.editTextTitle.setText("")
                updateBuildMeditationButtonUI()
            },
            onCancelled = { }
        ).show(parentFragmentManager, "Summary")
    }

    fun onCreateMeditationError(it: String) {
        context?.also { context ->
            ConfirmationAlertDialog(context = context, message = it).show()
        }
    }

    /**
     * A null item does nothing. Otherwise every selection is cleared in both the view model and
     * the widgets, the bottom navigation is hidden and the files player opens. The player can send
     * the user back to details or notes for a file, and a null file there shows an error dialog
     * instead.
     */
    fun moveToPlayerScreen(currentItem: SoulFilesItem?) {
        currentItem?.also {
            homeViewModel.clearFiles()
            binding.apply {
                mediaViewAudio.selectedFile = null
                mediaViewVideo.selectedFile = null
                mediaViewFrequency.selectedFile = null
            }
            // findMainFragment may return null, and then the navigation bar stays as it is.
            findMainFragment()?.hideBottomNavigation()
            startFilesPlayerFragment(
                action = R.id.action_homeFragment_to_filesPlayerFragment,
                soulFilesItem = it,
                isSourceCreate = true,
                triggerAction = { navigateTo, file ->
                    when (navigateTo) {
                        // Any other PlayerNavigationType falls through to the empty else branch
                        // and is ignored.
                        PlayerNavigationType.DETAIL -> {
                            file?.let {
                                goToMediaDetails(it)
                            } ?: showErrorDialog(getString(R.string.failed_to_get_media_details))
                        }

                        PlayerNavigationType.NOTES -> {
                            file?.let {
                                goToNotes(it)
                            } ?: showErrorDialog(getString(R.string.failed_to_add_journal))
                        }

                        else -> {

                        }
                    }
                }
            )
        }
    }

    /**
     * Opens the media-detail graph with the HOME selection type and the full item.
     */
    fun goToMediaDetails(mediaItem: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_createFragment_to_nav_graph_media_detail,
            getMediaDetailParams(
                mediaId = mediaItem.id,
                mediaSelectionType = MediaSelectionType.HOME,
                item = mediaItem,
            )
        )
    }

    private fun goToNotes(soulFile: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_homeFragment_to_nav_graph_add_note,
            getFilesAddNoteParams(soulFile)
        )
    }

    /**
     * Opens the add-note graph using the params of a shared note instead of a file.
     */
    fun goToNotesFromDeeplink(notes: Notes) {
        findNavController().navigate(
            R.id.action_homeFragment_to_nav_graph_add_note,
            getSharedNoteParams(notes)
        )
    }

    /**
     * Resets the builder (files, title, widgets) after creation, observes the meditation items
     * again so the list includes the new meditation, and opens the player on the new collection.
     */
    fun onMeditationCreated(meditation: SoulCollectionItem) {
        homeViewModel.triggerEventForForFrequencyUsed()
        homeViewModel.clearFiles()
        binding.editTextTitle.setText("")
        updateBuildMeditationButtonUI()
        // The observer is bound to the view lifecycle, and each PagingData it receives is both
        // cached and submitted.
        homeViewModel.getMeditationItems().observe(viewLifecycleOwner) {
            meditationPagingData = it
            meditationAdapter?.submitData(lifecycle, it)
        }
        binding.apply {
            mediaViewAudio.selectedFile = null
            mediaViewVideo.selectedFile = null
            mediaViewFrequency.selectedFile = null
        }
        moveToPlayerActivity(meditation)
    }

    /**
     * The home content is hidden from accessibility services before the player opens over it.
     * eventAccessibility makes it visible again.
     */
    private fun moveToPlayerActivity(collection: SoulCollectionItem) {
        setDisableAccessibility()
        findMainFragment()?.startMeditationPlayer(collection)
    }

    /**
     * The warning currently shown for a duration change, if any.
     */
    private var clearFilterConfirmationDialog: ConfirmationAlertDialog? = null

    private fun dismissClearFilterWarningDialog() {
        clearFilterConfirmationDialog?.dismiss()
        clearFilterConfirmationDialog = null
    }

    /**
     * Any previous warning is dismissed and cleared first, so the run block always builds a new
     * dialog bound to this duration. Confirm applies the duration. Cancel puts the seek bar back
     * at the index of the unchanged duration, so the slider and the model agree again.
     */
    fun showClearFilterWarningDialog(duration: DurationType) {
        context?.also { mContext ->
            dismissClearFilterWarningDialog()
            clearFilterConfirmationDialog = clearFilterConfirmationDialog ?: run {
                ConfirmationAlertDialog(
                    context = mContext,
                    title = getString(
                        R.string.are_you_sure_you_want_to_continue
                    ),
                    message = getString(R.string.if_you_change_the_duraition),
                    okButtonText = getString(R.string.confirm),
                    cancelButtonText = getString(R.string.cancel),
                    onOKTap = {
                        doDurationChangeWork(duration)
                    },
                    onCancelTap = {
                        binding.seekBarMeditationTime.progress =
                            homeViewModel.durationType.index
                    }
                )
            }
            // Shows the dialog that was just assigned.
            clearFilterConfirmationDialog?.show()
        }
    }

    private fun setDuration(durationType: DurationType) {
        binding.textViewMeditationTime.text =
            getString(R.string.seekbar_duration, durationType.duration)
    }

    /**
     * Order of steps: clear the chosen files, store the new duration, announce it, update the
     * label, push it to all three widgets and reload their lists, refresh the build button, then
     * rebuild the meditation list.
     */
    private fun doDurationChangeWork(duration: DurationType) {
        binding.seekBarMeditationTime.disableClick()
        homeViewModel.clearFiles()
        homeViewModel.durationType = duration
        // For a duration whose duration value is d, the spoken text is "d minutes, double tap to
        // change".
        context?.speakText("${duration.duration} minutes, double tap to change")
        setDuration(duration)
        binding.apply {
            mediaViewAudio.durationType = duration
            mediaViewVideo.durationType = duration
            mediaViewFrequency.durationType = duration
            mediaViewAudio.refreshData()
            mediaViewVideo.refreshData()
            mediaViewFrequency.refreshData()
        }
        updateBuildMeditationButtonUI()
        // Inside the queued block, paging is reset before the shimmer is removed and the list is
        // rebuilt, so the new list starts from the first page.
        fetchMeditationAfterDetail {
            homeViewModel.resetPagesForMeditation()
            removeShimmerOnMeditation()
            initMyMeditationCollectionList()
        }
    }

    /**
     * Guests and detached fragments get nothing. Each call creates a fresh adapter, attaches a
     * load-state listener that switches between shimmer, list and empty text, wraps the adapter
     * with loading rows and starts observing the paged items.
     */
    private fun initMyMeditationCollectionList() {
        binding.apply {
            if (!homeViewModel.isGuestUser()) {
                context?.also { context ->
                    meditationAdapter = MeditationCollectionAdapter(
                        context = context,
                        recyclerView = recyclerViewMyList,
                        soulPreferences = homeViewModel.soulPreferences,
                        onItemSelected = { item, position ->
                            moveToPlayerActivity(item)
                        },
                        onFavouriteClickListener = { item, shouldAdd ->
                            item.id?.also { itemId ->
                                if (shouldAdd) {
                                    addMeditationFavoriteObserver(itemId)
                                } else {
                                    removeMeditationFavoriteObserver(itemId)
                                }
                            }
                        }
                    )

                    // Only the source refresh state drives the UI here. Append and prepend
                    // progress is shown by the LoadingAdapter rows.
                    meditationAdapter?.addLoadStateListener { state ->
                        when (state.source.refresh) {
                            is LoadState.NotLoading -> {
                                // An empty list with paging finished shows the no-result text but
                                // keeps the "view all" link visible.
                                if (state.append.endOfPaginationReached) {
                                    if ((meditationAdapter?.itemCount ?: 0) < 1) {
                                        removeShimmerOnMeditation()
                                        recyclerViewMyList.hide()
                                        textViewNoResult.show()
                                        textViewMyListViewAll.show()
                                        return@addLoadStateListener
                                    }
                                }
                                // For the all tag, the shimmer stays while the list is still empty
                                // and any entry of meditationTagsForAllTag has isFetched false,
                                // since later tags may still return items. For example, if the
                                // first tag returned nothing and the second is not yet fetched,
                                // indexOfFirst gives 1 rather than -1 and the listener returns
                                // early.
                                if (homeViewModel.selectedMeditationTag == Constants.allTag) {
                                    if (homeViewModel.meditationTagsForAllTag
                                            .indexOfFirst { !it.isFetched } != -1 && (meditationAdapter?.itemCount
                                            ?: 0) < 1
                                    ) {
                                        return@addLoadStateListener
                                    }
                                }
                                removeShimmerOnMeditation()
                                recyclerViewMyList.show()
                                textViewNoResult.hide()
                                textViewMyListViewAll.show()
                            }

                            is LoadState.Loading -> {
                                // The list is shown first, and showShimmerOnMeditation then hides
                                // it again in favor of the skeleton.
                                recyclerViewMyList.show()
                                textViewNoResult.hide()
                                textViewMyListViewAll.show()
                                showShimmerOnMeditation()
                            }

                            is LoadState.Error -> {
                                // The cast holds because this branch was chosen on the same
                                // refresh value.
                                val error = state.source.refresh as LoadState.Error
                                error.error.message?.also {
                                    // A message containing "internet connection" in any case shows
                                    // no dialog, and neither does a null message. The empty state
                                    // is shown in every error case.
                                    if (!it.contains("internet connection", true)) {
                                        showErrorDialog(
                                            error.error.message ?: context.getString(R.string.something_went_wrong)
                                        )
                                    }
                                }
                                removeShimmerOnMeditation()
                                recyclerViewMyList.hide()
                                textViewNoResult.show()
                                textViewMyListViewAll.hide()
                            }
                        }
                    }
                    // Following the Paging library, the header row reflects prepend state and the
                    // footer row reflects append state.
                    recyclerViewMyList.adapter = meditationAdapter?.withLoadStateHeaderAndFooter(
                        LoadingAdapter(context, LoadingAdapterType.MEDITATION),
                        LoadingAdapter(context, LoadingAdapterType.MEDITATION)
                    )

                    // Each emission is cached in meditationPagingData before it is submitted, so
                    // removeMeditationFavoriteObserver filters the latest data.
                    homeViewModel.getMeditationItems().observe(viewLifecycleOwner) {
                        meditationPagingData = it
                        meditationPagingData?.also { data ->
                            meditationAdapter?.submitData(lifecycle, data)
                        }
                    }
                }
            }
        }
    }

    /**
     * On success in the favorites tab, the item is dropped from the cached PagingData and the
     * result resubmitted, so the list changes without a reload. The empty state follows when the
     * adapter count drops below 1. The update event is posted for every tab.
     */
    private fun removeMeditationFavoriteObserver(itemId: Int) {
        homeViewModel.removeMeditationFavorite(itemId).observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                if (homeViewModel.selectedMeditationTag == Constants.myFavoriteTag) {
                    // Filters by id, so every loaded entry with this id is removed.
                    meditationPagingData = meditationPagingData?.filter {
                        it.id != itemId
                    }
                    meditationAdapter?.submitData(
                        viewLifecycleOwner.lifecycle,
                        meditationPagingData ?: PagingData.empty()
                    )
                    if ((meditationAdapter?.itemCount ?: 0) < 1) {
                        binding.apply {
                            recyclerViewMyList.hide()
                            textViewNoResult.show()
                            textViewMyListViewAll.hide()
                        }
                    }
                }
                // This fragment's own favoriteMeditationUpdate also receives this event.
                EventBus.getDefault().post(FavoriteMeditationUpdate(isLikedByMe = false, itemID = itemId))
            }
        }
    }

    /**
     * Only success reacts: a confirmation dialog appears and the change is broadcast. Other states
     * are ignored.
     */
    private fun addMeditationFavoriteObserver(itemId: Int) {
        homeViewModel.addMeditationFavorite(itemId).observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                showSuccessDialog(getString(R.string.added_to_favorites))
                EventBus.getDefault().post(FavoriteMeditationUpdate(isLikedByMe = true, itemID = itemId))
            }
        }
    }

    private fun showSuccessDialog(message: String) {
        context?.also {
            SuccessAlertDialog(it, message) { }.show()
        }
    }

    /**
     * The skeleton and the list are never visible together. This shows the skeleton.
     */
    private fun showShimmerOnMeditation() {
        binding.apply {
            skeletonMyList.show()
            recyclerViewMyList.hide()
        }
    }

    /**
     * Shows the list again. Callers hide it afterwards when the result is empty.
     */
    private fun removeShimmerOnMeditation() {
        binding.apply {
            skeletonMyList.hide()
            recyclerViewMyList.show()
        }
    }

    /**
     * Cancels the previous job before launching. Because the launch is dispatched to the main
     * thread, not run inline, a cancel only stops a block that has not started yet.
     */
    private fun fetchMeditationAfterDetail(fetchData: () -> Unit) {
        fetchMeditationJob?.cancel()
        // The block runs synchronously once it starts.
        fetchMeditationJob = coroutineScope.launch {
            fetchData()
        }
    }

    /**
     * Without permission from canPlayDailyMeditation, a feature dialog is shown for guests or
     * non-subscribers. Otherwise a cached daily meditation opens directly, and only a missing one
     * is fetched.
     */
    private fun checkDailyMeditation() {
        if (homeViewModel.canPlayDailyMeditation()) {
            val dailyMeditation = homeViewModel.dailyMeditation
            if (dailyMeditation != null) {
                moveToPlayerActivity(dailyMeditation)
            } else {
                callDailyMeditationService()
            }
        } else {
            context?.also {
                DialogManager.showGuestAndNonSubscribedFeatureDialog(
                    it,
                    homeViewModel.isGuestUser()
                )
            }
        }
    }

    private fun showDailyMeditationShimmer() {
        binding.apply {
            imageViewAboveSpin.show()
            textViewDailyMeditation.hide()
        }
    }

    private fun removeDailyMeditationShimmer() {
        binding.apply {
            imageViewAboveSpin.hide()
            textViewDailyMeditation.show()
        }
    }

    /**
     * The spinner replaces the label while loading. A failure shows its message unless it is a
     * network error. A success caches the result and opens the player. The spinner is removed
     * after every emission, including states that fall to the else branch.
     */
    private fun callDailyMeditationService() {
        showDailyMeditationShimmer()
        homeViewModel.getDailyMeditation().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    if (!(it.isNetworkError)) {
                        showErrorDialog(it.errorMsg)
                    }
                }

                is ResponseState.Success -> {
                    // A success with a null result opens nothing and caches nothing.
                    it.data.result?.let {
                        homeViewModel.dailyMeditation = it
                        moveToPlayerActivity(it)
                    }
                }
                else -> {}
            }
            removeDailyMeditationShimmer()
        }
    }

    /**
     * Picking a scene saves it, highlights it, sends its id to the server when present and
     * restarts the header player with releasePlayer(true), so the new scene plays from position 0.
     * The load-state listener mirrors the meditation list's: skeleton while loading, empty text
     * when nothing came back.
     */
    private fun initScenesRecyclerView() {
        context?.also {
            binding.apply {
                homeSceneAdapter = HomeSceneAdapter(
                    context = it,
                    baseImageUrl = homeViewModel.soulPreferences
                        .mediaImagePath(CompressionType.COMPRESSED),
                    selectedScene = homeViewModel.soulPreferences.homeScene,
                    onSceneSelected = { scene, _ ->
                        homeViewModel.saveScene(scene)
                        homeSceneAdapter?.selectedScene = scene
                        scene.id?.let { sceneId ->
                            callUpdateSceneService(sceneId)
                        }
                        releasePlayer(true)
                        initPlayer()
                    }
                )

                // The skeleton is removed on every completed refresh, before the empty check.
                homeSceneAdapter?.addLoadStateListener { state ->
                    when (state.source.refresh) {
                        is LoadState.NotLoading -> {
                            removeTimeLapsRecyclerShimmer()
                            if (state.append.endOfPaginationReached) {
                                if ((homeSceneAdapter?.itemCount ?: 0) < 1) {
                                    recyclerViewHeaderScene.hide()
                                    textViewNoThemesFound.show()
                                    return@addLoadStateListener
                                }
                            }
                            // For guests, each completed non-empty refresh forces the first scene
                            // in the list.
                            if (homeViewModel.isGuestUser()) {
                                setSceneForGuest()
                            }
                            recyclerViewHeaderScene.show()
                            textViewNoThemesFound.hide()
                        }

                        is LoadState.Loading -> {
                            recyclerViewHeaderScene.show()
                            textViewNoThemesFound.hide()
                            showTimeLapseRecyclerShimmer()
                        }

                        is LoadState.Error -> {
                            val error = state.source.refresh as LoadState.Error
                            error.error.message?.also {
                                if (!it.contains("internet connection", true)) {
                                    showErrorDialog(error.error.message ?: getString(R.string.something_went_wrong))
                                }
                            }
                            removeTimeLapsRecyclerShimmer()
                            recyclerViewHeaderScene.hide()
                            textViewNoThemesFound.show()
                        }
                    }
                }

                recyclerViewHeaderScene.apply {
                    layoutManager = LinearLayoutManager(
                        it, RecyclerView.HORIZONTAL, false
                    )
                    addGeneralLayoutItemDecorator()
                    addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                    adapter = homeSceneAdapter?.withLoadStateHeaderAndFooter(
                        LoadingAdapter(it, LoadingAdapterType.TIME_LAPSE),
                        LoadingAdapter(it, LoadingAdapterType.TIME_LAPSE)
                    )
                }
            }
        }
    }

    /**
     * Switches to the adapter's first scene only when its id differs from the saved scene. This
     * avoids restarting the header player when nothing changed.
     */
    private fun setSceneForGuest() {
        homeSceneAdapter?.firstScene?.also { guestScene ->
            if (guestScene.id != homeViewModel.getSelectedHomeScene().id) {
                homeViewModel.saveScene(guestScene, false)
                homeSceneAdapter?.selectedScene = guestScene
                // Released without a reset, so playbackPosition keeps the current position.
                releasePlayer()
                initPlayer()
            }
        }
    }

    //region timelapse recycler
    private fun showTimeLapseRecyclerShimmer() {
        binding.apply {
            skeletonHeaderScenes.show()
            recyclerViewHeaderScene.hide()
        }
    }

    private fun removeTimeLapsRecyclerShimmer() {
        binding.apply {
            skeletonHeaderScenes.hide()
            recyclerViewHeaderScene.show()
        }
    }

    /**
     * The result is ignored.
     */
    fun callUpdateSceneService(sceneID: Int) {
        homeViewModel.updateHomeScene(sceneID).observe(viewLifecycleOwner) { }
    }

    /**
     * Shows the skeleton straight away; the scene adapter's load-state listener removes it.
     */
    private fun fetchScenes() {
        binding.skeletonHeaderScenes.showSkeleton()
        homeViewModel.getHomeScenes().observe(viewLifecycleOwner) {
            homeSceneAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
    //endregion

    private fun initViews() {
        binding.apply {
            skeletonMyList.showSkeleton()
            AppUtils.underlineText(textViewMyListViewAll)
            homeViewModel.apply {
                // After a change in user state, the selected files are cleared and the duration
                // falls back to TWELVE_MINUTES before the widgets and seek bar read them.
                if (isUserStateChanged()) {
                    clearFiles()
                    durationType = DurationType.TWELVE_MINUTES
                    isGuest = isGuestUser()
                }
                // Guests never see the created-meditations section, and its list is only built for
                // signed-in users.
                if (isGuestUser()) {
                    constraintMyCreatedList.hide()
                } else {
                    constraintMyCreatedList.show()
                    initMyMeditationCollectionList()
                }
                mediaViewAudio.durationType = durationType
                mediaViewVideo.durationType = durationType
                mediaViewFrequency.durationType = durationType
            }

            // True only for signed-in users without a subscription. Guests and subscribers get
            // neither the card nor the banner media.
            val isUserNotSubscribed =
                !homeViewModel.isGuestUser() && !homeViewModel.isSubscribedUser()
            cardViewSubscribedView.setVisibleGone(isUserNotSubscribed)

            if (isUserNotSubscribed) {
                playBannerMedia()
            }
            setDuration(homeViewModel.durationType)
            setDurationSeekbar()

            recyclerViewMyList.addGeneralLayoutItemDecorator()
            recyclerViewMyList.addOnItemTouchListener(HorizontalSwipeItemTouchListener())

            // updateBuildMeditationButtonUI rewrites the title field, so the stored title is
            // captured before it and written back afterwards when it is non-empty.
            val fileTitle = homeViewModel.title
            updateBuildMeditationButtonUI()
            if (fileTitle.isNotEmpty()) {
                homeViewModel.title = fileTitle
                editTextTitle.setText(fileTitle)
            }

            // Styles the scene skeleton, but only while a context exists.
            context?.apply {
                binding.skeletonHeaderScenes.apply {
                    maskColor = color(R.color.light_gray)
                    shimmerColor = color(R.color.white)
                    maskCornerRadius = 20f
                }
            }
        }
    }

    //<editor-fold desc="Google Calender">

    private fun getMyRemindersObserver() {
        // Runs only for a logged-in user who has calendar sync turned on.
        if (homeViewModel.soulPreferences
                .isLoggedIn() && homeViewModel.settingSyncGoogleCalender
        ) {
            reminderViewModel.getUnSyncReminders().observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Failure -> {
                        context?.also { mContext ->
                            DialogManager.showErrorDialog(mContext, it.errorMsg)
                        }
                    }
                    is ResponseState.Success -> {
                        reminderViewModel.reminderListing = it.data.result
                        context?.also { ctx ->
                            val reminderList = reminderViewModel.reminderListing?.filter {
                                // Keeps only reminders marked explicitly false. A null flag is
                                // left out, and a null listing gives an empty list.
                                it.isSyncronized == false
                            } ?: ArrayList()
                            if (reminderList.isNotEmpty()) {
                                // The calendar permission is requested only when at least one
                                // reminder needs syncing.
                                syncReminderPermission(SyncRemindersAction(this@HomeFragment, ctx, reminderList))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Asks for write and read calendar access together. goToNext runs only when access is granted,
     * and a denial does nothing further.
     */
    private fun syncReminderPermission(goToNext: () -> Unit) {
        ArrayList<String>().apply {
            add(Manifest.permission.WRITE_CALENDAR)
            add(Manifest.permission.READ_CALENDAR)
        }.also { permissions ->
            context?.also { context ->
                PermissionUtils.requestPermissions(
                    context,
                    permissions,
                    true,
                    getString(R.string.reminder_rationale_message)
                ) { isGranted ->
                    if (isGranted) {
                        // Runs the action that was passed in, such as SyncRemindersAction from
                        // getMyRemindersObserver.
                        goToNext()
                    }
                }
            }
        }
    }

    /**
     * The result is ignored.
     */
    fun syncMyReminders() {
        reminderViewModel.syncMyReminders().observe(viewLifecycleOwner) { }
    }

    //</editor-fold>

    private fun playBannerMedia() {
        // The preference picks the animated background. Otherwise the static drawable is used.
        if (homeViewModel.soulPreferences.isPlayPauseGifVideos) {
            binding.imageViewSubscriptionBackground.loadImage(
                url = R.drawable.gif_login_bg,
                placeHolder = R.drawable.view_background,
                error = R.drawable.view_background
            )
        } else {
            binding.imageViewSubscriptionBackground.setImageResource(R.drawable.view_background)
        }
    }

    private fun setDurationSeekbar() {
        binding.apply {
            // Looks the stored duration up among all entries and moves the slider to its index.
            val selectedDuration =
                DurationType.values().find { it == homeViewModel.durationType }
            selectedDuration?.also { duration ->
                if (duration == homeViewModel.durationType) {
                    seekBarMeditationTime.setProgress(duration.index)
                }
            }
        }
    }

    /**
     * A scene stored on the user record wins when its id differs from the saved one, and the
     * header player restarts. If the user has no scene, the default scene is fetched instead and
     * saved.
     */
    private fun checkScene() {
        homeViewModel.soulPreferences.user.scene?.also { scene ->
            if (scene.id != homeViewModel.getSelectedHomeScene().id) {
                homeViewModel.saveScene(scene, false)
                homeSceneAdapter?.selectedScene = scene
                releasePlayer()
                initPlayer()
            }
        } ?: homeViewModel.getDefaultScene().observe(viewLifecycleOwner) {
            // Only a success with a non-null result changes the scene.
            if (it is ResponseState.Success) {
                (it.data as ApiResponse<SoulFilesItem>).result?.also { scene ->
                    homeViewModel.saveScene(scene)
                    homeSceneAdapter?.selectedScene = scene
                    releasePlayer()
                    initPlayer()
                }
            }
        }
    }

    private fun fetchUser() {
        // The fetched user is stored in preferences before checkScene reads its scene.
        homeViewModel.fetchUser().observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                it.data.result?.also { user ->
                    homeViewModel.soulPreferences.user = user
                    checkScene()
                }
            }
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        // Empty messages are dropped, and so is any message that arrives while a dialog is still
        // open. Only the OK tap clears errorDialog, which lets the next error through and starts a
        // tutorial marked READY.
        if (errorMessage.isNotEmpty() && errorDialog == null) {
            context?.also { context ->
                errorDialog = ConfirmationAlertDialog(
                    context = context,
                    message = errorMessage,
                    okButtonText = context.getString(R.string.ok2),
                    onOKTap = {
                        errorDialog = null
                        if (tutorialState == TutorialState.READY) {
                            startTutorial()
                        }
                    }
                )
                errorDialog?.show()
            }
        }
    }

    /**
     * Marks the tutorial as running, blocks the back button, posts EventMainAccessibility with
     * refresh false and hides the home content from accessibility. The sequence and its items are
     * built only while tutorialSequence is null.
     */
    private fun startTutorial() {
        tutorialState = TutorialState.IN_PROGRESS
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(refresh = false))
        setDisableAccessibility()
        // tutorialSequence is set again to null by endTutorial and hideTutorial, so a later start
        // builds a new sequence.
        tutorialSequence ?: run {
            tutorialSequence = MaterialShowcaseSequence(
                activity as Context,
                homeViewModel.soulPreferences,
                ScreenTutorial.HOME,
                8
            )
            binding.nestedScrollViewContainer.apply {
                stopNestedScroll()
                smoothScrollTo(0, 0, 10)
            }
            // Items are added 300 ms after the scroll to the top begins. Any list already built is
            // reused.
            addDelay(300L) {
                tutorials = tutorials ?: TutorialUtils.getHomeFragmentTutorialList(binding)
                tutorials?.forEachIndexed { index, showCaseObject ->
                    tutorialSequence?.addSequenceItem(showCaseObject, index)
                }
                tutorialSequence?.apply {
                    setOnItemSkipListener {
                        endTutorial()
                    }
                    // Steps 3 to 5 wait 500 ms before showing the next item. Every other step
                    // advances at once.
                    setOnItemDismissedListener { _, itemPosition, item ->
                        // Steps 3 to 5 change the media lists before the next item is shown
                        when (itemPosition) {
                            // Step 3 opens the audio list, and step 4 closes it again.
                            3 -> {
                                binding.mediaViewAudio.expand()
                                addDelay(500L) {
                                    item.showNextItem()
                                }
                            }

                            4 -> {
                                binding.mediaViewAudio.collapse()
                                addDelay(500L) {
                                    item.showNextItem()
                                }
                            }

                            5 -> {
                                binding.apply {
                                    mediaViewAudio.selectFirstFile()
                                    mediaViewVideo.selectFirstFile()
                                    editTextTitle.show()
                                    addDelay(500L) {
                                        item.showNextItem()
                                    }
                                }
                            }
                            else -> {
                                item.showNextItem()
                            }
                        }
                        // Ends on the last index. For example, with 10 items, dismissing position
                        // 9 ends the tutorial; an empty or null list ends it at any dismissal.
                        if (itemPosition >= (tutorials?.size ?: 0) - 1) {
                            endTutorial()
                        }
                    }
                }
                tutorialSequence?.start()
            }
        }
    }

    /**
     * Undoes the demo selections made at step 5, resets the state, removes the back-press block,
     * restores accessibility through two events and drops the sequence.
     */
    private fun endTutorial() {
        homeViewModel.clearFiles()
        binding.editTextTitle.setText("")
        updateBuildMeditationButtonUI()
        binding.apply {
            mediaViewAudio.selectedFile = null
            mediaViewVideo.selectedFile = null
            mediaViewFrequency.selectedFile = null
        }
        tutorialState = TutorialState.NONE
        // Back presses reach the normal handlers again.
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        tutorialSequence = null
    }

    /**
     * The title field takes getFileTitle, then the button's description, opacity and clickability
     * follow enableBuildMeditationButton.
     */
    private fun updateBuildMeditationButtonUI() {
        binding.apply {
            // This call replaces whatever the user typed with the view model's file title.
            editTextTitle.setText(homeViewModel.getFileTitle())
            val isAddMeditationEnabled = homeViewModel.enableBuildMeditationButton()
            buttonAddMeditationCreator.apply {
                contentDescription = getString(
                    if (isAddMeditationEnabled) R.string.build_meditation else R.string.build_meditation_disabled
                )
                // When disabled, the button is drawn at 40 percent opacity, is not clickable, and
                // the title field is hidden and emptied.
                alpha = if (isAddMeditationEnabled) 1f else 0.4f
                isClickable = isAddMeditationEnabled
            }
            editTextTitle.setVisibleGone(isAddMeditationEnabled)
            if (!isAddMeditationEnabled) {
                editTextTitle.setText("")
            }
        }
    }

    /**
     * The current player is always released first, which saves its position. The header URLs are
     * fetched off the main thread, and applyHeaderMedia then runs on the main thread.
     */
    fun initPlayer() {
        releasePlayer()
        context?.let {
            // Tied to the fragment lifecycle, not the view lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                val headerMediaUrls = homeViewModel.getHomeHeaderMediaUrls()
                withContext(Dispatchers.Main) {
                    applyHeaderMedia(
                        binding,
                        headerMediaUrls,
                        it,
                        fragment = this@HomeFragment
                    )
                }
            }
        }
    }

    //region toolbar profile
    private fun initToolbar() {
        // Loads the profile image URL on IO, then builds the toolbar on the main thread. The user
        // is also registered as active, and the count is refreshed once that completes.
        binding.apply {
            lifecycleScope.launch(Dispatchers.IO) {
                homeViewModel.getProfileImage().also { imageUrl ->
                    withContext(Dispatchers.Main) {
                        initToolbarProfile(
                            this@apply, imageUrl, fragment = this@HomeFragment
                        )
                    }
                }
            }
        }
        // Runs on every initToolbar call, including the ones triggered by profileUpdate.
        FirebaseRealTimeHandler.addActiveUser(soulPreferences) {
            getTotalUser()
        }
    }

    /**
     * Replaces the progress bar with the count and gives screen readers a spoken label.
     */
    private fun getTotalUser() {
        FirebaseRealTimeHandler.getTotalUser { activeUserCount ->
            binding.apply {
                progressBarMeditationCount.hide()
                textViewMeditationCount.show()
                textViewMeditationCount.text = activeUserCount
                textViewMeditationCount.contentDescription =
                    "Currently Meditating Count $activeUserCount"
            }
        }
    }

    //endregion

    private fun init() {
        // startWatchTime runs only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity?)?.startWatchTime()
        }
        // The flag applies to the whole activity window, not just this fragment.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        homeViewModel.loginMixPanel()
        homeViewModel.soulPreferences.isPlayDialog = false
    }

    /**
     * Shows the cached inspiration with an end-quote icon appended as an image span. A null or
     * empty value leaves the heading hidden.
     */
    private fun setUpDailyQuote() {
        if (!homeViewModel.dailyInspiration().isNullOrEmpty()) {
            binding.imageDailyInspirationHeading.show()
            context?.also {
                // Two spaces are appended before the span is built.
                binding.textViewMeditationQuote.text = getImageSpan(
                    text = homeViewModel.dailyInspiration() + "  ",
                    imageSpan = arrayListOf(
                        ImageSpan(it, R.drawable.icon_quote_end, ImageSpan.ALIGN_BASELINE)
                    )
                )
            }
            binding.textViewMeditationQuote.movementMethod = LinkMovementMethod.getInstance()
        }
        // Asks the server when no server copy is cached. A success stores the quote and calls
        // setUpDailyQuote again.
        if (homeViewModel.dailyInspirationFromServer == null) {
            callGetDailyQuoteService()
        }
    }

    private fun callGetDailyQuoteService() {
        homeViewModel.getDailyQuote().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    val dailyQuoteData = it.data.result
                    dailyQuoteData?.dailyQuote?.also { quote ->
                        homeViewModel.updateDailyInspiration(quote)
                        setUpDailyQuote()
                    }
                }
                else -> {
                    // No operation needed for other states
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onAppLaunchedOrClosed(activeUser: ActiveUser) {
        // Coming online re-registers the user, refreshes the count and restarts the watch time.
        // Going offline removes the user and calls triggerEventForLastScreen.
        if (activeUser.isOnline) {
            //Update User Count
            FirebaseRealTimeHandler.addActiveUser(soulPreferences) {
                getTotalUser()
            }
            (activity as? MainActivity)?.startWatchTime()
        } else {
            FirebaseRealTimeHandler.removeActiveUser(soulPreferences)
            findMainFragment()?.triggerEventForLastScreen()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        // Undoes setDisableAccessibility, so screen readers reach the home content again.
        ViewCompat.setImportantForAccessibility(
            binding.nestedScrollViewContainer,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        // Any other player status leaves accessibility unchanged.
        if (playerState == MotionScrollStatus.OPENED || playerState == MotionScrollStatus.PAUSE_HOME_PLAYER) {
            setDisableAccessibility()
        }
    }

    private fun setDisableAccessibility() {
        // Hides the scroll container and all of its children from accessibility services.
        ViewCompat.setImportantForAccessibility(
            binding.nestedScrollViewContainer,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    /**
     * Ends the running sequence at once and drops it, so the next startTutorial builds a new one.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    fun releasePlayer(resetPlaybackTime: Boolean = false) {
        // Records the position (0 when resetPlaybackTime is true) before releasing. The view's
        // player is cleared even when there was none.
        binding.playerViewHeader.player?.let { player ->
            playbackPosition = if (resetPlaybackTime) 0 else player.currentPosition
            player.release()
        }
        binding.playerViewHeader.player = null
    }

    //region lifecycle
    override fun onResume() {
        super.onResume()
        // Starts a due tutorial here only if the audio list has already loaded. Otherwise
        // onDataFetched starts it once the list loads.
        if (homeViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS && binding.mediaViewAudio.isDataFetched) {
            startTutorial()
        }

        // A changed subscription state rebuilds the whole screen. Otherwise only the three widgets
        // are pointed at the current view lifecycle owner.
        if (homeViewModel.isSubscriptionStateChanged()) {
            setupView()
        } else {
            binding.apply {
                mediaViewAudio.updateLifeCycleOwner(viewLifecycleOwner)
                mediaViewVideo.updateLifeCycleOwner(viewLifecycleOwner)
                mediaViewFrequency.updateLifeCycleOwner(viewLifecycleOwner)
            }
        }
    }

    override fun onDestroy() {
        // Skips the release when no binding was ever created.
        if (isBindingInitialized()) {
            releasePlayer()
        }
        super.onDestroy()
    }
    //endregion

    override fun layoutId(): Int = R.layout.fragment_home

    //region event bus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so the new profile image is shown.
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        binding.apply {
            // Routes by type string. Unknown types are ignored.
            when (favoriteFileUpdate.fileType) {
                MediaType.AUDIO.type -> {
                    mediaViewAudio.updateFavorite(favoriteFileUpdate.isLikedByMe, favoriteFileUpdate.itemID)
                }

                MediaType.VIDEO.type -> {
                    mediaViewVideo.updateFavorite(favoriteFileUpdate.isLikedByMe, favoriteFileUpdate.itemID)
                }

                MediaType.FREQUENCY_WAVE.type -> {
                    mediaViewFrequency.updateFavorite(favoriteFileUpdate.isLikedByMe, favoriteFileUpdate.itemID)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        // Finds the item in the loaded snapshot. Without an adapter or a match the index is -1 and
        // nothing changes.
        val itemIndex = meditationAdapter?.snapshot()?.items?.indexOfFirst {
            it.id == favoriteMeditationUpdate.itemID
        } ?: -1
        if (itemIndex == -1) return

        // The flag is set on the item object in the snapshot, then that row is redrawn.
        meditationAdapter?.snapshot()?.items?.get(itemIndex)?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
        meditationAdapter?.notifyItemChanged(itemIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscriptionUpdated(subscriptionUpdated: SubscriptionUpdated) {
        // Home is rebuilt after the delay unless its view is gone (the paywall is shown over it;
        // onResume rebuilds it on return) or onResume already rebuilt it for the new state.
        addDelay(510L) {
            // Runs 510 ms after the event.
            if (view != null && homeViewModel.isSubscriptionStateChanged()) setupView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutHome(logoutHome: LogoutHome) {
        // Forgets the recorded subscription status on logout.
        homeViewModel.wasSubscribed = false
    }
    //endregion
}
