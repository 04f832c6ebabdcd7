/*
 * Shows one meditation's detail screen and its actions: favorite, share, download, edit title,
 * notes, play, and swapping the audio, video or frequency wave file. Arguments fill
 * MeditationDetailsViewModel with an id and a meditation. Tags load first, and only their success
 * path fetches the details, whose result loadData writes into the view model. The view model's
 * current meditation is the shared state that every button, media view and favorite handler reads
 * and overwrites. A paged suggestion list, EventBus events and a tutorial that blocks back
 * navigation keep this screen in step with other screens and the mini player.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.Download
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.custom.dialogs.meditationselection.MediaSelectionDialog
import com.galnozo.soullink.custom.dialogs.meditationselection.SelectionType
import com.galnozo.soullink.custom.dialogs.mergemeditation.MergeMeditationDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.custom.views.media.MediaViewMD
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.databinding.FragmentMeditationDetailsBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.create.adapter.MeditationCollectionAdapter
import com.galnozo.soullink.ui.fragments.create.viewmodel.CreateViewModel
import com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel.MeditationDetailsViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.getDynamicLink
import com.galnozo.soullink.utils.getFilesAddNoteParams
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getMeditationAddNoteParams
import com.galnozo.soullink.utils.getToolBarHeight
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.startFilesPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two view models split the work: the details view model owns the current meditation, its id, the
 * download flags and the tutorial and data flags, while CreateViewModel supplies tags, media
 * favorites, the media repository and the guest and subscription checks used by the media views.
 */
@EventsSubscriber
@AndroidEntryPoint
class MeditationDetailsFragment :
    Hilt_MeditationDetailsFragment<FragmentMeditationDetailsBinding>() {

    /**
     * Each dialog is kept so a previous instance can be dismissed before a new one is shown; the
     * dismiss helpers also null the field.
     */
    private var mediaSelectionDialog: MediaSelectionDialog? = null
    private var editMeditationTitleDialog: EditMeditationTitleDialog? = null
    private var mergeMeditationDialog: MergeMeditationDialog? = null

    /**
     * These stay null when no context was available at creation, and every call goes through ?. so
     * the show and hide helpers then do nothing.
     */
    private var skeletonMadeForYou: Skeleton? = null
    private var skeletonContent: Skeleton? = null
    /**
     * Holds the state the rest of the screen reads: meditationId, the current meditation, the
     * per-type download and queue flags, filesLoaded and dataFetched.
     */
    val meditationDetailsViewModel: MeditationDetailsViewModel by viewModels()
    private val createViewModel: CreateViewModel by viewModels()
    /**
     * At most one error dialog exists at a time; the field is cleared only by its OK tap, so
     * errors raised while it is open are not shown.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    /**
     * IN_PROGRESS keeps getMeditationDetails and onResume from starting a second tutorial while
     * one is running.
     */
    private var tutorialState = TutorialState.NONE
    private var tutorialSequence: MaterialShowcaseSequence? = null
    /**
     * Enabled from construction with an empty handler, so once startTutorial registers it, back
     * presses are consumed and do nothing until endTutorial removes it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back navigation is blocked while the tutorial is running
        }
    }
    /**
     * Built only for subscribed, non-guest users in initMadeForYou; otherwise it stays null and
     * the suggestion-list updates below skip silently.
     */
    private var meditationAdapter: MeditationCollectionAdapter? = null

    override fun layoutId() = R.layout.fragment_meditation_details

    /**
     * Arguments must be read before getTags, initDownload and initMadeForYou, since those read
     * meditationId and meditation from the view model; getTags also starts the details request.
     */
    override fun setupView() {
        getParams()
        init()
        initToolbar()
        setListeners()
        configureShimmer()
        getTags()
        initDownload()
        initMadeForYou()
        registerForFragmentResult()
        ViewCompat.setImportantForAccessibility(
            binding.srlMeditationDetails,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    /**
     * Underlines the edit-name text view through AppUtils.underlineText.
     */
    private fun init() {
        AppUtils.underlineText(binding.textViewEditName)
    }

    /**
     * A missing "meditationId" gives 0, and a missing or wrongly typed "meditation" gives null.
     */
    private fun getParams() {
        // Get meditation id from args
        meditationDetailsViewModel.meditationId = arguments?.getInt("meditationId") ?: 0
        // Get meditation from args
        meditationDetailsViewModel.meditation =
            arguments?.let {
                // API 33 and above use the typed getSerializable overload; older versions cast, so
                // a value of another type yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("meditation", SoulCollectionItem::class.java)
                } else {
                    it.getSerializable("meditation") as? SoulCollectionItem
                }
            }

    }

    /**
     * Marks the tutorial as running, blocks back, and hides both this screen and the main screen
     * from accessibility before building the sequence.
     */
    fun startTutorial() {
        tutorialState = TutorialState.IN_PROGRESS
        // The callback is bound to this fragment's lifecycle, so it is also dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(false))
        setDisableAccessibility()
        // The sequence is built only once per run; endTutorial and hideTutorial null it, so the
        // next call builds a fresh one.
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(
                activity,
                meditationDetailsViewModel.soulPreferences,
                ScreenTutorial.MEDITATION_DETAIL,
                4
            )
            // Scrolls to the top with a 30 ms smooth scroll so the highlighted views are on
            // screen; the delay below gives that scroll time to finish before the steps are
            // measured.
            val scrollView = this.binding.nestedScrollViewContainer
            scrollView.stopNestedScroll()
            // Smooth scroll to the top first
            scrollView.smoothScrollTo(0, 0, 30)
            // The steps are built inside the delay, so the sequence object exists during the delay
            // but has no items until it ends.
            addDelay(300L) {
                // Build the tutorial steps
                TutorialUtils.getMeditationDetailFragmentTutorialList(binding)
                    .forEachIndexed { i, item ->
                        tutorialSequence?.addSequenceItem(item, i)
                    }
                // Skip
                tutorialSequence?.setOnItemSkipListener {
                    // Skipping ends the tutorial without opening the add-note screen.
                    endTutorial(true)
                }
                // Complete / Finish
                tutorialSequence?.setOnItemDismissedListener { _, position, sequence ->
                    if (position == 2) {
                        // Dismissing the item at position 2 finishes the tutorial and opens
                        // add-note; dismissing any other position moves on to the next item.
                        endTutorial(false)
                    } else {
                        sequence.showNextItem()
                    }
                }
                // Start the tutorial
                tutorialSequence?.start()
            }
        }
    }

    /**
     * Only a finished run (isSkipped false) navigates to add-note, and it passes isFromTutorial
     * true. Both paths then remove the back-blocking callback, post the two accessibility events
     * (EventAccessibility is handled by eventAccessibility below), reset the state and reinstall
     * normal back-up navigation.
     */
    private fun endTutorial(isSkipped: Boolean) {
        if (!isSkipped) {
            goToAddNote(true)
        }
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        tutorialState = TutorialState.NONE
        tutorialSequence = null
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    /**
     * Guests get the "no suggestions" text. Subscribed non-guests get the paged list with a
     * skeleton. Every other non-guest user has the whole section hidden.
     */
    private fun initMadeForYou() {
        val isGuestUser = meditationDetailsViewModel.isGuestUser()
        handleMadeForYouVisibility(isGuestUser)
        if (!isGuestUser && meditationDetailsViewModel.isSubscribedUser()) {
            initMadeForYouSkeleton()
            initMadeForYouRecyclerView()
        } else {
            binding.layoutMadeForYou.hide()
        }
    }

    /**
     * For a guest the list is gone and the empty text shown; for everyone else it is the reverse.
     */
    private fun handleMadeForYouVisibility(isGuestUser: Boolean) = this.binding.let { binding ->
        binding.recyclerViewMadeForYou.setVisibleGone(!isGuestUser)
        binding.textViewNoSuggestions.setVisibleGone(isGuestUser)
    }

    /**
     * Wires the suggestion list: the decorator, a horizontal-swipe touch listener, the adapter and
     * its load-state handling, then a LiveData feed of paging data.
     */
    private fun initMadeForYouRecyclerView() = this.binding.let { binding ->
        binding.recyclerViewMadeForYou.addGeneralLayoutItemDecorator()
        binding.recyclerViewMadeForYou.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
        context?.let {
            // A tap on a suggestion reloads this screen with that meditation through refillData;
            // the heart toggles its favorite state.
            meditationAdapter = MeditationCollectionAdapter(
                context = it,
                recyclerView = binding.recyclerViewMadeForYou,
                soulPreferences = meditationDetailsViewModel.soulPreferences,
                onItemSelected = { meditation, _ ->
                    refillData(meditation)
                },
                onFavouriteClickListener = { item, shouldFavorite ->
                    addOrRemoveMeditationListItemFromFavourite(item, shouldFavorite)
                }
            )
            // This listener drives what shows during load. After a refresh finishes, the empty
            // text appears only when the end is reached and the adapter holds no items. For
            // example, end reached with 0 items shows the text, while end reached with 3 items
            // shows the list. Loading shows the list under a skeleton. An error shows a dialog
            // with the error message, or the generic string if it has none, then shows the empty
            // text.
            meditationAdapter?.addLoadStateListener { loadState ->
                // Show loading skeleton during initial load or refresh
                if (loadState.source.refresh is LoadState.NotLoading) {
                    removeMadeForYouSkeleton()
                    if (loadState.append.endOfPaginationReached) {
                        if ((meditationAdapter?.itemCount ?: 0) < 1) {
                            binding.recyclerViewMadeForYou.hide()
                            binding.textViewNoSuggestions.show()
                            return@addLoadStateListener
                        }
                    }
                    binding.recyclerViewMadeForYou.show()
                    binding.textViewNoSuggestions.hide()
                } else if (loadState.source.refresh is LoadState.Loading) {
                    binding.recyclerViewMadeForYou.show()
                    binding.textViewNoSuggestions.hide()
                    showMadeForYouSkeleton()
                } else if (loadState.source.refresh is LoadState.Error) {
                    val state = loadState.source.refresh as LoadState.Error
                    DialogManager.showErrorDialog(
                        context = it,
                        message = state.error.message ?: it.getString(
                            R.string.something_went_wrong
                        )
                    )
                    removeMadeForYouSkeleton()
                    binding.recyclerViewMadeForYou.hide()
                    binding.textViewNoSuggestions.show()
                }
            }
            // The same LoadingAdapter type serves as both the header and the footer, so loading
            // rows appear at either end while pages load.
            binding.recyclerViewMadeForYou.adapter = meditationAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingAdapter(it, LoadingAdapterType.MEDITATION),
                footer = LoadingAdapter(it, LoadingAdapterType.MEDITATION)
            )
            // Every emission is submitted against the fragment lifecycle and replaces the
            // adapter's paging data.
            meditationDetailsViewModel.getMadeForYouItems().observe(viewLifecycleOwner) {
                meditationAdapter?.submitData(lifecycle, it)
            }
        }
    }

    private fun removeMadeForYouSkeleton() = skeletonMadeForYou?.showOriginal()

    private fun showMadeForYouSkeleton() = skeletonMadeForYou?.showSkeleton()

    /**
     * A null id is sent as 0. Both add and remove report their result to the same suggestion
     * handler.
     */
    private fun addOrRemoveMeditationListItemFromFavourite(
        item: SoulCollectionItem,
        isLiked: Boolean
    ) {
        if (isLiked) {
            addMeditationToFavorite(item.id ?: 0) { s ->
                onSuggestedMeditationFavoriteListener(item, s)
            }
        } else {
            removeMeditationFromFavorite(item.id ?: 0) { s ->
                onSuggestedMeditationFavoriteListener(item, s)
            }
        }
    }

    /**
     * The dialog runs first, and only when it auto-dismisses are the list entry, the detail heart
     * (when the suggestion is the meditation on screen) and the FavoriteMeditationUpdate event
     * updated. The event carries -1 for a null id.
     */
    private fun onSuggestedMeditationFavoriteListener(
        item: SoulCollectionItem,
        isLiked: Boolean
    ) {
        showSuccessDialog(if (isLiked) R.string.add_to_my_favorites else R.string.removed_from_favorites) {
            updateItemFavoriteInSuggestedList(item, isLiked)
            if (item.id == meditationDetailsViewModel.meditation?.id) {
                setSelectedFavourite(isLiked)
            }
            EventBus.getDefault()
                .post(
                    FavoriteMeditationUpdate(
                        isLiked,
                        item.id ?: -1
                    )
                )
        }
    }

    /**
     * Finds the first snapshot entry with the same id, sets its liked flag, and notifies that
     * position with the entry as payload. If no entry matches, or the adapter is null, nothing
     * happens.
     */
    private fun updateItemFavoriteInSuggestedList(
        item: SoulCollectionItem,
        liked: Boolean
    ) {
        // Fetch all current items
        val items = meditationAdapter?.snapshot()
        items?.let { list ->
            // Find the item that needs to be updated
            val targetItem = list.find { it?.id == item.id }
            targetItem?.let { target ->
                target.isLikedByMe = liked

                // Find the index of the target item
                val index = list.indexOfFirst { it?.id == target.id }

                // Update the specific item in the Paging Data
                if (index != -1) {
                    // The index lookup matches by the same id as find, so with duplicate ids only
                    // the first entry is touched.
                    meditationAdapter?.notifyItemChanged(index, target)
                }
            }
        }
    }

    /**
     * Same lookup as the favorite update, but copies the basic values from the given item. It is
     * used after a SAVE_CHANGES file swap and after a title edit.
     */
    private fun updateItemInSuggestedList(
        item: SoulCollectionItem
    ) {
        // Fetch all current items
        val items = meditationAdapter?.snapshot()
        items?.let { list ->
            // Find the item that needs to be updated
            val targetItem = list.find { it?.id == item.id } // Use copyBasicValues function
            targetItem?.let { target ->
                target.copyBasicValues(item)

                // Find the index of the target item
                val index = list.indexOfFirst { it?.id == target.id }

                // Update the specific item in the Paging Data
                if (index != -1) {
                    meditationAdapter?.notifyItemChanged(index, target)
                }
            }
        }
    }

    /**
     * Reuses this screen for another meditation: the id falls back to 0 when it is null, and the
     * details are refetched with showShimmer false, so no full-screen skeleton or no-data layout
     * appears for an empty result.
     */
    private fun refillData(meditation: SoulCollectionItem) {
        val state = meditationDetailsViewModel
        state.meditation = meditation
        state.meditationId = meditation.id ?: 0
        getMeditationDetails(false)
    }

    /**
     * The skeleton masks the suggestion recycler; it is shown and removed by the load-state
     * listener.
     */
    private fun initMadeForYouSkeleton() = context?.let {
        skeletonMadeForYou = this.binding.recyclerViewMadeForYou.createSkeleton().apply {
            maskColor = it.color(R.color.light_gray)
            shimmerColor = it.color(R.color.white)
        }
    }

    /**
     * Listens for "media_key" on two managers: the fragment-ktx extension registers on the parent
     * fragment manager with this fragment as lifecycle owner, and the second registers on the
     * activity's manager for the view's lifecycle. A result from either reaches
     * setSelectionFromBundle.
     */
    private fun registerForFragmentResult() {
        setFragmentResultListener("media_key") { requestKey, bundle ->
            setSelectionFromBundle(bundle, requestKey)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "media_key",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            // Show selection dialog
            setSelectionFromBundle(bundle, requestKey)
        }
    }

    /**
     * The request key is also used as the bundle key; a value that is not a SoulFilesItem is
     * ignored, and a valid file opens the selection dialog.
     */
    private fun setSelectionFromBundle(bundle: Bundle, key: String) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, SoulFilesItem::class.java)
        } else {
            bundle.getSerializable(key) as? SoulFilesItem
        })?.let { file ->
            showSelectionDialog(file)
        }
    }


    /**
     * Polls the whole-meditation download. It runs only when the stored meditation's id equals
     * meditationId, so a pending switch from refillData is skipped. Queued and downloading states
     * re-run this check after a 1000 delay until the status changes. A completed download disables
     * the button. Any other status leaves the label unchanged.
     */
    fun initDownload() {
        val meditation = meditationDetailsViewModel.meditation
        meditation?.let {
            if (meditationDetailsViewModel.meditationId == meditation.id) {
                binding.apply {
                    val status = meditationDetailsViewModel.downloadHandler
                        .getDownloadState(
                            meditationDetailsViewModel.getMeditationId(),
                            meditationDetailsViewModel.getMeditationType(),
                            meditationDetailsViewModel.getVideoUrl()
                        )
                    when (status) {
                        // Downloaded
                        Download.STATE_COMPLETED -> {
                            textViewDownload.isEnabled = false
                            meditationDetailsViewModel.isDownloading = false
                            textViewDownload.text = getString(R.string.downloaded)
                        }

                        // In queue
                        Download.STATE_QUEUED -> {
                            // Only isQueue is set here; the queue flag is cleared only by the -1
                            // branch below.
                            meditationDetailsViewModel.isQueue = true
                            textViewDownload.text = getString(R.string.in_queue)
                            addDelay(1000) {
                                initDownload()
                            }
                        }

                        // Downloading
                        Download.STATE_DOWNLOADING -> {
                            meditationDetailsViewModel.isDownloading = true
                            textViewDownload.text = getString(R.string.downloading)
                            addDelay(1000) {
                                initDownload()
                            }
                        }
                    }
                    // Check for the failed state
                    if (status == -1) {
                        meditationDetailsViewModel.isDownloading = false
                        meditationDetailsViewModel.isQueue = false
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh passes false so the full-screen skeleton stays hidden; the media views show
     * their own shimmer either way. On success the tags are stored before the details request,
     * because the media views read listOfTags when they are set up. A null result shows the
     * no-data layout. A failure stops the refresh spinner and hides the media shimmers. It shows
     * an error dialog only when the error is not a network error.
     */
    private fun getTags(showShimmer: Boolean = true) {
        if (showShimmer) {
            showShimmer()
        }
        showShimmerOnMedia()
        createViewModel.getTags().observe(viewLifecycleOwner) { tagNetworkRequest ->
            when (tagNetworkRequest) {
                is ResponseState.Success -> {
                    val listingResponse =
                        tagNetworkRequest.data.result
                    listingResponse?.let { data ->
                        meditationDetailsViewModel.setTags(data)
                        getMeditationDetails(showShimmer)
                    } ?: run {
                        showNoDataLayout()
                    }
                }

                is ResponseState.Failure -> {
                    binding.srlMeditationDetails.isRefreshing = false
                    hideShimmerOnMedia()
                    showNoDataLayout()
                    if (!tagNetworkRequest.isNetworkError) {
                        showError(tagNetworkRequest.errorMsg)
                    }
                }
                else -> {}
            }
        }
    }


    private fun showShimmerOnMedia() {
        binding.mediaViewAudio.showShimmer()
        binding.mediaViewVideo.showShimmer()
        binding.mediaViewFrequencyWave.showShimmer()
    }

    private fun hideShimmerOnMedia() {
        binding.mediaViewAudio.hideShimmer()
        binding.mediaViewVideo.hideShimmer()
        binding.mediaViewFrequencyWave.hideShimmer()
    }

    /**
     * Offsets the refresh spinner by the toolbar height so it appears below the toolbar. The
     * profile image is read on the IO dispatcher, then the toolbar is built on Main. ProfileUpdate
     * events re-run this method.
     */
    private fun initToolbar() {
        context?.getToolBarHeight()?.let { height ->
            binding.srlMeditationDetails.setProgressViewOffset(false, 0, height)
        }
        // Uses the fragment's lifecycleScope rather than the view's, so the job is tied to the
        // fragment, not to its view.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = meditationDetailsViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                ToolbarInitializer(this@MeditationDetailsFragment, profileImage)()
            }
        }
    }

    /**
     * Clears filesLoaded before the request; onResume reloads the media views only once that flag
     * is true again. The showShimmer flag decides the failure and empty-result handling: true
     * (first load) shows the no-data layout, false (refresh or suggestion tap) does not.
     */
    private fun getMeditationDetails(
        showShimmer: Boolean = true
    ) {
        meditationDetailsViewModel.filesLoaded = false
        meditationDetailsViewModel
            .getMeditationDetails(meditationDetailsViewModel.meditationId)
            .observe(viewLifecycleOwner) { meditationResponse ->
                meditationDetailsViewModel.dataFetched = true
                when (meditationResponse) {
                    is ResponseState.Success -> {
                        val meditation = meditationResponse.data.result
                        meditation?.let { data ->
                            loadData(data)
                            removeShimmer()
                            removeNoDataLayout()
                            if (!showShimmer) {
                                // During a pull-to-refresh the spinner is stopped here on success;
                                // on the first load no spinner is running.
                                binding.srlMeditationDetails.isRefreshing = false
                            }

                        } ?: run {
                            if (showShimmer) {
                                showNoDataLayout()
                            }
                        }
                        // Start tutorial again
                        if (meditationDetailsViewModel.shouldShowTutorial()
                            && tutorialState != TutorialState.IN_PROGRESS
                        ) {
                            startTutorial()
                        }
                    }

                    is ResponseState.Failure -> {
                        binding.srlMeditationDetails.isRefreshing = false
                        if (showShimmer) {
                            removeShimmer()
                            showNoDataLayout()
                        }
                        if (!meditationResponse.isNetworkError) {
                            showError(meditationResponse.errorMsg)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Stores the meditation first, because setMediaData, updateFavoriteIcon and contentDescription
     * all read it back from the view model. For a daily meditation the edit-name link, the
     * download separator and the notes link are hidden.
     */
    fun loadData(meditation: SoulCollectionItem) {
        binding.apply {
            meditationDetailsViewModel.meditation = meditation
            // Set visibility
            val dailyMeditation = meditationDetailsViewModel.isDailyMeditation()
            textViewEditName.setVisibleGone(!dailyMeditation)
            viewSeparatorDownload.setVisibleGone(!dailyMeditation)
            textViewMyNotes.setVisibleGone(!dailyMeditation)
            // Banner
            imageViewThumbnail.loadImage(
                meditationDetailsViewModel.getMeditationImage(),
                R.color.gray,
                R.color.gray
            )
            // Meditation details
            textViewMeditationTitle.text = meditation.title
            // Adds "heading" to the spoken label.
            textViewMeditationTitle.contentDescription = "${meditation.title} heading"
            // The visible text uses the formatted duration. The spoken version below uses the raw
            // duration's toString.
            textViewMeditationTypeAndLength.text =
                getString(
                    R.string.type_length,
                    getString(R.string.created_meditation),
                    meditation.duration.getDurationInString()
                )
            textViewMeditationTypeAndLength.contentDescription =
                getString(
                    R.string.type_length,
                    getString(R.string.created_meditation),
                    meditation.duration.toString()
                )
            setMediaData()
            updateFavoriteIcon()
            // Contentdescription
            contentDescription()
        }
    }

    /**
     * Builds the spoken labels from the current title. It runs again after a title edit, and a
     * null title is printed as "null".
     */
    private fun contentDescription() {
        binding.apply {
            textViewMyNotes.contentDescription =
                "Add Note ${meditationDetailsViewModel.meditation?.title} button"
            imageViewPlay.contentDescription =
                "Play Meditation ${meditationDetailsViewModel.meditation?.title}"
            textViewEditName.contentDescription =
                "Edit Meditation Name ${meditationDetailsViewModel.meditation?.title} button"
            textViewDownload.contentDescription =
                "Download ${meditationDetailsViewModel.meditation?.title} button"
            textViewShare.contentDescription =
                "Share ${meditationDetailsViewModel.meditation?.title} button"
        }
    }

    /**
     * Sets up the three media views from the current meditation; with no meditation, nothing
     * changes.
     */
    private fun setMediaData() {
        val binding = this.binding
        meditationDetailsViewModel.meditation?.let { meditation ->
            initMediaView(binding.mediaViewAudio, MediaType.AUDIO, meditation.audio)
            initMediaView(binding.mediaViewVideo, MediaType.VIDEO, meditation.video)
            initMediaView(
                binding.mediaViewFrequencyWave, MediaType.FREQUENCY_WAVE,
                meditation.frequencyWave
            )
        }
    }

    /**
     * A null file hides its view. Otherwise the view gets its flags, the child fragment manager
     * and the base URL before setMediaData and setTags. Every callback is reassigned on each call,
     * so a repeat from onResume or loadData replaces the earlier lambdas.
     */
    private fun initMediaView(mediaView: MediaViewMD, type: MediaType, media: SoulFilesItem?) {
        if (media == null) {
            mediaView.hide()
        } else {
            mediaView.show()
            mediaView.isDailyMeditation = meditationDetailsViewModel.isDailyMeditation()
            mediaView.mediaType = type
            mediaView.cfm = childFragmentManager
            mediaView.basePath = meditationDetailsViewModel.getMediaImageBaseUrl()
            mediaView.isGuest = createViewModel.isGuestUser()
            mediaView.isSubscribed = createViewModel.isSubscribedUser()
            mediaView.setMediaData(media)
            mediaView.setTags(
                meditationDetailsViewModel.listOfTags,
                createViewModel.mediaRepository,
                viewLifecycleOwner
            )
            // Toggles by the item's current liked flag. The view then receives true, false or
            // null, where null means the request did not succeed.
            mediaView.onFavoriteClicked = { item ->
                if (item.isLikedByMe == true) {
                    removeMediaFromFavorite(item) { state ->
                        mediaView.onFavoriteResult(state)
                    }
                } else {
                    addMediaToFavorite(item) { state ->
                        mediaView.onFavoriteResult(state)
                    }
                }
            }
            // A long press opens the media detail screen for that file.
            mediaView.onMediaLongPressed = { item -> goToMediaDetails(item) }
            // Same toggle for an item inside the view's list; the adapter position is passed back
            // so the view can update that row.
            mediaView.onFavoriteFromListingClicked = { item, adapterPosition ->
                if (item.isLikedByMe == true) {
                    removeMediaFromFavorite(item) { state ->
                        mediaView.onFavoriteResultFromList(state, item, adapterPosition)
                    }
                } else {
                    addMediaToFavorite(item) { state ->
                        mediaView.onFavoriteResultFromList(state, item, adapterPosition)
                    }
                }
            }
            // Each type checks its own downloading and queue flags, which checkDownloadState sets.
            // For example, isVideoQueue true shows the queue dialog instead of starting again. A
            // type matching none of the three does nothing.
            mediaView.onDownloadClicked = { item ->
                when (item.type) {
                    MediaType.AUDIO.type -> {
                        if (meditationDetailsViewModel.isAudioDownloading) {
                            showInProgressDialog()
                        } else if (meditationDetailsViewModel.isAudioQueue) {
                            showInQueueDialog()
                        } else {
                            startMediaDownload(item)
                        }
                    }

                    MediaType.VIDEO.type -> {
                        if (meditationDetailsViewModel.isVideoDownloading) {
                            showInProgressDialog()
                        } else if (meditationDetailsViewModel.isVideoQueue) {
                            showInQueueDialog()
                        } else {
                            startMediaDownload(item)
                        }
                    }

                    MediaType.FREQUENCY_WAVE.type -> {
                        if (meditationDetailsViewModel.isFrequencyDownloading) {
                            showInProgressDialog()
                        } else if (meditationDetailsViewModel.isFrequencyQueue) {
                            showInQueueDialog()
                        } else {
                            startMediaDownload(item)
                        }
                    }
                }
            }
            // The view is told the share finished once the link task completes, whether or not the
            // link was built.
            mediaView.onShareClicked = { item -> shareItem(item) { mediaView.onShareResult() } }
            // Play opens the files player; its trigger action leads to the add-note screen for
            // that file.
            mediaView.onPlayIconClicked = { startFilePlayer(it) }
            // A media swap chosen inside a view goes through onMediaSelected with the view's
            // selection type.
            mediaView.onMediaItemSelected = { item, type ->
                onMediaSelected(item, type)
            }
            // A tag tap is reported to the view model together with the view's media type.
            mediaView.onTagSelected = { tagModel ->
                meditationDetailsViewModel.triggerEventForTagUsed(tagModel, mediaView.mediaType)
            }
            val binding = this.binding
            // Expanding one media view collapses the other two.
            mediaView.onExpanded = MediaTypeCollapseHandler(mediaView, binding)
        }
    }

    /**
     * Needs a context only as a guard. The player's trigger action forwards its file to
     * goToFilesAddNote.
     */
    private fun startFilePlayer(mediaItem: SoulFilesItem) {
        context?.let {
            startFilesPlayerFragment(
                action = R.id.action_meditationDetailsFragment_to_filesPlayerFragment,
                soulFilesItem = mediaItem,
                triggerAction = { _, soulFilesItem ->
                    goToFilesAddNote(soulFilesItem)
                }
            )
        }
    }

    /**
     * Opens add-note for a single file instead of the whole meditation.
     */
    fun goToFilesAddNote(soulFilesItem: SoulFilesItem?) {
        findNavController().navigate(
            R.id.action_meditationDetailsFragment_to_add_note, getFilesAddNoteParams(
                soulFilesItem = soulFilesItem
            )
        )
    }

    /**
     * isFromTutorial is true only when endTutorial calls it after a finished tutorial.
     */
    private fun goToAddNote(isFromTutorial: Boolean = false) {
        findNavController().navigate(
            R.id.action_meditationDetailsFragment_to_add_note, getMeditationAddNoteParams(
                soulCollectionItem = meditationDetailsViewModel.meditation,
                isFromTutorial = isFromTutorial
            )
        )
    }

    /**
     * Opens the media detail graph, tagged with MEDITATION_DETAILS as the selection type.
     */
    fun goToMediaDetails(mediaItem: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_meditationDetailsFragment_to_nav_graph_media_detail,
            getMediaDetailParams(
                mediaId = mediaItem.id,
                mediaSelectionType = MediaSelectionType.MEDITATION_DETAILS,
                item = mediaItem
            )
        )
    }

    /**
     * Shows an auto-dismissing info dialog when a download is already running; the method below
     * does the same for a queued one.
     */
    private fun showInProgressDialog() {
        context?.let {
            DialogManager.showSuccessAutoDismissDialog(
                context = it,
                title = getString(R.string.download_in_progress),
                iconToDisplay = R.drawable.icon_info_white
            )
        }
    }

    private fun showInQueueDialog() {
        context?.let {
            DialogManager.showSuccessAutoDismissDialog(
                context = it,
                title = getString(R.string.download_in_queue),
                iconToDisplay = R.drawable.icon_info_white
            )
        }
    }

    /**
     * Reads one file's download state by id, type and URL, and sets only that type's flags. For
     * example, an audio file in STATE_QUEUED sets isAudioQueue, so the next tap on that download
     * shows the queue dialog. A completed or other status changes no flag. Only -1 clears the
     * pair.
     */
    private fun checkDownloadState(file: SoulFilesItem) {
        val status = meditationDetailsViewModel.downloadHandler
            .getDownloadState(
                file.id.toString(),
                file.type.toString(),
                meditationDetailsViewModel.getMediaUrl(file)
            )
        // Downloading
        if (status == Download.STATE_DOWNLOADING) {
            when (file.type) {
                MediaType.AUDIO.type -> {
                    meditationDetailsViewModel.isAudioDownloading = true
                }

                MediaType.VIDEO.type -> {
                    meditationDetailsViewModel.isVideoDownloading = true
                }

                MediaType.FREQUENCY_WAVE.type -> {
                    meditationDetailsViewModel.isFrequencyDownloading = true
                }
            }
        // In queue
        } else if (status == Download.STATE_QUEUED) {
            when (file.type) {
                MediaType.AUDIO.type -> {
                    meditationDetailsViewModel.isAudioQueue = true
                }

                MediaType.VIDEO.type -> {
                    meditationDetailsViewModel.isVideoQueue = true
                }

                MediaType.FREQUENCY_WAVE.type -> {
                    meditationDetailsViewModel.isFrequencyQueue = true
                }
            }
        }
        // Check for the failed state
        if (status == -1) {
            when (file.type) {
                MediaType.AUDIO.type -> {
                    meditationDetailsViewModel.isAudioDownloading = false
                    meditationDetailsViewModel.isAudioQueue = false
                }

                MediaType.VIDEO.type -> {
                    meditationDetailsViewModel.isVideoDownloading = false
                    meditationDetailsViewModel.isVideoQueue = false
                }

                MediaType.FREQUENCY_WAVE.type -> {
                    meditationDetailsViewModel.isFrequencyDownloading = false
                    meditationDetailsViewModel.isFrequencyQueue = false
                }
            }
        }
    }

    /**
     * Starts the download through the view model, then reads its state after a 200 delay rather
     * than straight away.
     */
    private fun startMediaDownload(file: SoulFilesItem) {
        meditationDetailsViewModel.startMediaDownload(file)
        addDelay(200) {
            checkDownloadState(file)
        }
    }

    /**
     * Swaps one file and keeps the other two. The type is compared without regard to case, so
     * selecting a "VIDEO" item sends the new video together with the current audio and frequency
     * wave. The loader is hidden on any emission. On success the returned meditation replaces the
     * current one and keeps the old id if the new id is null, and SAVE_CHANGES also refreshes the
     * matching suggestion entry.
     */
    private fun onMediaSelected(mediaItem: SoulFilesItem, selectionType: SelectionType) {
        showLoader()
        showShimmerOnMedia()
        val type = mediaItem.type
        val meditation =
            meditationDetailsViewModel.meditation
        val audio = if (type.equals(MediaType.AUDIO.type, ignoreCase = true)) mediaItem
        else meditation?.audio
        val video = if (type.equals(MediaType.VIDEO.type, ignoreCase = true)) mediaItem
        else meditation?.video
        val frequency = if (type.equals(MediaType.FREQUENCY_WAVE.type, ignoreCase = true)) mediaItem
        else meditation?.frequencyWave
        meditationDetailsViewModel.changeFile(
            audio,
            video,
            frequency,
            selectionType
        ).observe(viewLifecycleOwner) {
            hideLoader()
            when (it) {
                is ResponseState.Success -> {
                    it.data.result?.let { meditation ->
                        meditationDetailsViewModel.meditation = meditation
                        meditationDetailsViewModel.meditationId =
                            meditation.id ?: meditationDetailsViewModel.meditationId
                        loadData(meditation)
                        if (selectionType == SelectionType.SAVE_CHANGES) {
                            updateItemInSuggestedList(meditation)
                        }
                    }
                }

                is ResponseState.Failure -> {
                    if (!it.isNetworkError) {
                        showError(it.errorMsg)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a dynamic link for the file. On success it opens the share sheet with the file type
     * in the message. The completion listener runs after success or failure, so onShareResult is
     * called either way.
     */
    private fun shareItem(mediaItem: SoulFilesItem, onShareResult: () -> Unit) {
        activity?.let { activity ->
            val dynamicLink = getDynamicLink(
                mediaItem,
                meditationDetailsViewModel.getDynamicLinkConfig(),
                meditationDetailsViewModel.getMediaThumbnailImage(mediaItem)
            )
            dynamicLink.addOnSuccessListener { shortLink ->
                AppUtils.shareData(
                    activity,
                    getString(
                        R.string.a_moment_of_serenity_shared_is_a_gift,
                        mediaItem.type
                    ) + "\n" + shortLink.shortLink
                )
            }.addOnCompleteListener {
                onShareResult.invoke()
            }
        }
    }

    /**
     * Success reports true only after the success dialog auto-dismisses. Failure and any other
     * state report null at once. A null id is sent as 0.
     */
    private fun addMediaToFavorite(
        mediaItem: SoulFilesItem,
        onFavoriteResult: (Boolean?) -> Unit
    ) {
        createViewModel.addMediaFavorite(mediaItem.id ?: 0).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    showSuccessDialog(R.string.add_to_my_favorites) {
                        onFavoriteResult(true)
                    }
                }

                is ResponseState.Failure -> {
                    onFavoriteResult(null)
                }

                else -> {
                    onFavoriteResult(null)
                }
            }
        }
    }

    /**
     * Same as adding, except every non-success state, failure included, reports null.
     */
    private fun removeMediaFromFavorite(
        mediaItem: SoulFilesItem,
        onFavoriteResult: (Boolean?) -> Unit
    ) {
        createViewModel.removeMediaFavorite(mediaItem.id ?: 0).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    showSuccessDialog(R.string.removed_from_favorites) {
                        onFavoriteResult(false)
                    }
                }

                else -> {
                    onFavoriteResult(null)
                }
            }
        }
    }

    /**
     * Each action checks access before acting. Subscription gates download, notes and edit name;
     * the favorite also requires a non-guest user. Share is blocked only for a locked meditation,
     * and play only for a locked or missing meditation when the user is not subscribed.
     */
    private fun setListeners() {
        binding.apply {
            // Refresh reloads tags without the full-screen skeleton, and the details follow from
            // the tags' success path.
            srlMeditationDetails.setOnRefreshListener {
                getTags(false)
            }
            textViewShare.setOnClickListener {
                val meditation = meditationDetailsViewModel.meditation
                if (meditation != null && meditation.locked) {
                    context?.let {
                        val isGuestUser = meditationDetailsViewModel.isGuestUser()
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(it, isGuestUser)
                    }
                    return@setOnClickListener
                }
                shareMeditation()
            }
            // Reads the whole-meditation state first. Downloading or queued shows an info dialog.
            // Otherwise initDownload refreshes the label and starts polling, and the files start
            // 100 later.
            textViewDownload.setOnClickListener {
                context?.let {
                    if (!meditationDetailsViewModel.isSubscribedUser()) {
                        val isGuestUser = meditationDetailsViewModel.isGuestUser()
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(it, isGuestUser)
                    } else {
                        val status = meditationDetailsViewModel.downloadHandler
                            .getDownloadState(
                                meditationDetailsViewModel.getMeditationId(),
                                meditationDetailsViewModel.getMeditationType(),
                                meditationDetailsViewModel.getVideoUrl()
                            )
                        if (status == Download.STATE_DOWNLOADING) {
                            showInProgressDialog()
                        } else if (status == Download.STATE_QUEUED) {
                            showInQueueDialog()
                        } else {
                            initDownload()
                            addDelay(100) {
                                downloadMeditationFiles()
                            }
                        }
                    }
                }
            }
            textViewMyNotes.setOnClickListener {
                if (!meditationDetailsViewModel.isSubscribedUser()) {
                    context?.let { c ->
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(
                            c,
                            meditationDetailsViewModel.isGuestUser()
                        )
                    }
                } else {
                    goToAddNote()
                }
            }
            imageViewPlay.setOnClickListener {
                // An empty or null URL means the meditation has not been merged yet, so the merge
                // dialog runs first and plays the result.
                if (meditationDetailsViewModel.meditation?.url.isNullOrEmpty()) {
                    showMergeMeditationDialog()
                } else {
                    if (!meditationDetailsViewModel.isSubscribedUser()) {
                        val meditation = meditationDetailsViewModel.meditation
                        if (meditation == null || meditation.locked) {
                            context?.let {
                                DialogManager.showGuestAndNonSubscribedFeatureDialog(
                                    it,
                                    meditationDetailsViewModel.isGuestUser()
                                )
                            }
                            return@setOnClickListener
                        }
                    }
                    goToPlayerActivity()
                }
            }
            imageViewFavorite.setOnClickListener {
                if (!meditationDetailsViewModel.isSubscribedUser() ||
                    meditationDetailsViewModel.isGuestUser()
                ) {
                    context?.let {
                        val isGuestUser = meditationDetailsViewModel.isGuestUser()
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(it, isGuestUser)
                    }
                } else {
                    // The current liked flag picks remove or add, and a null id is sent as 0. Both
                    // report to onSelectedMeditationFavoriteListener.
                    if (meditationDetailsViewModel.meditation?.isLikedByMe == true) {
                        val meditationId = meditationDetailsViewModel.meditation?.id ?: 0
                        removeMeditationFromFavorite(meditationId) { state ->
                            onSelectedMeditationFavoriteListener(state)
                        }
                    } else {
                        addMeditationToFavorite(meditationDetailsViewModel.meditation?.id ?: 0) { state ->
                            onSelectedMeditationFavoriteListener(state)
                        }
                    }
                }
            }
            textViewEditName.setOnClickListener {
                if (!meditationDetailsViewModel.isSubscribedUser()) {
                    context?.let {
                        val isGuestUser = meditationDetailsViewModel.isGuestUser()
                        DialogManager.showGuestAndNonSubscribedFeatureDialog(it, isGuestUser)
                    }
                } else {
                    showEditMeditationDialog()
                }
            }
        }
    }

    /**
     * Starts the meditation download, then each non-null file. The three delays are scheduled
     * together, not one after another, so the files start at about the same time.
     */
    fun downloadMeditationFiles() {
        meditationDetailsViewModel.startMeditationDownload()
        addDelay(100) {
            meditationDetailsViewModel.meditation?.audio?.let { file ->
                startMediaDownload(file)
            }
        }

        addDelay(100) {
            meditationDetailsViewModel.meditation?.video?.let { file ->
                startMediaDownload(file)
            }
        }
        addDelay(100) {
            meditationDetailsViewModel.meditation?.frequencyWave?.let { file ->
                startMediaDownload(file)
            }
        }
    }

    /**
     * Dismisses any earlier merge dialog. Success stores the new URL on the current meditation and
     * starts the player. Errors whose text contains "internet connection", in any case, are not
     * shown.
     */
    private fun showMergeMeditationDialog() {
        if (mergeMeditationDialog != null) dismissMergeMeditationDialog()
        meditationDetailsViewModel.meditation?.let { meditation ->
            mergeMeditationDialog = MergeMeditationDialog(meditation,
                onMeditationCreated = {
                    meditationDetailsViewModel.meditation?.url = it.url
                    goToPlayerActivity()
                },
                onError = {
                    if (!it.contains("internet connection", ignoreCase = true)) {
                        showError(it)
                    }
                },
                onCancelled = {
                    // Close Dialog
                }
            )
            mergeMeditationDialog?.show(
                childFragmentManager,
                MergeMeditationDialog::class.java.name
            )
        }
    }

    /**
     * Hides this screen from accessibility and force-ends any tutorial before the main fragment
     * starts the player; with no meditation loaded, only the accessibility change happens.
     */
    private fun goToPlayerActivity() {
        setDisableAccessibility()
        meditationDetailsViewModel.meditation?.let { meditation ->
            hideTutorial()
            findMainFragment()?.startMeditationPlayer(
                meditation
            )
        }
    }

    private fun dismissMergeMeditationDialog() {
        mergeMeditationDialog?.dismiss()
        mergeMeditationDialog = null
    }

    /**
     * Disables and hides the share button behind a progress bar while the link is built. On
     * success it records the share through shareObserver and opens the share sheet. Completion,
     * after success or failure, restores the button after a 500 delay.
     */
    private fun shareMeditation() {
        activity?.let { activity ->
            val binding = this.binding
            val textViewShare = binding.textViewShare
            meditationDetailsViewModel.meditation?.let { meditation ->
                textViewShare.isEnabled = false
                textViewShare.isClickable = false
                binding.progressBarShare.show()
                textViewShare.hide()
                val dynamicLink = getDynamicLink(
                    meditation,
                    meditationDetailsViewModel.getDynamicLinkConfig(),
                    meditationDetailsViewModel.getMeditationThumbnailImage()
                )
                // Share dynamic link
                dynamicLink.addOnSuccessListener { shortLink ->
                    shareObserver()
                    AppUtils.shareData(
                        activity,
                        getString(
                            R.string.a_moment_of_serenity_shared_is_a_gift,
                            getString(R.string.meditation_lowercase)
                        ) + "\n" + shortLink.shortLink
                    )
                }
                dynamicLink.addOnCompleteListener {
                    addDelay(500) {
                        textViewShare.isEnabled = true
                        textViewShare.isClickable = true
                        binding.progressBarShare.hide()
                        textViewShare.show()
                    }
                }
            }
        }
    }

    /**
     * Observed with the fragment as owner, not the view; both outcomes are ignored.
     */
    private fun shareObserver() {
        meditationDetailsViewModel.shareMeditation().observe(this) {
            when (it) {
                is ResponseState.Success -> {
                    // Nothing to do
                }

                is ResponseState.Failure -> {
                    // Nothing to do
                }
                else -> {}
            }
        }
    }

    /**
     * The follow-up runs only from the dialog's auto-dismiss. Without a context no dialog is shown
     * and the follow-up never runs.
     */
    private fun showSuccessDialog(titleId: Int, onAutoDismiss: () -> Unit) {
        context?.let { context ->
            val successDialog = SuccessAlertDialog(
                context = context,
                title = getString(titleId),
                onAutoDismiss = onAutoDismiss
            )
            successDialog.show()
        }
    }

    /**
     * A null liked flag counts as not liked. The spoken label pairs the favorite string with the
     * title.
     */
    private fun updateFavoriteIcon() {
        binding.imageViewFavorite.setImageResource(
            if (meditationDetailsViewModel.meditation?.isLikedByMe == true)
                R.drawable.filled_heart
            else
                R.drawable.outlined_heart
        )
        binding.imageViewFavorite.contentDescription =
            if (meditationDetailsViewModel.meditation?.isLikedByMe == true)
            // Add TTS for selected favorite
                "${
                    getString(
                        R.string.selected_favourites
                    )
                }  ${meditationDetailsViewModel.meditation?.title}"
            else
            // Add TTS for favorite
                "${
                    getString(
                        R.string.favourites
                    )
                }  ${meditationDetailsViewModel.meditation?.title}"
    }

    /**
     * Swaps the content for the skeleton layout; removeShimmer below reverses this.
     */
    private fun showShimmer() {
        binding.apply {
            layoutContent.hide()
            layoutSkeleton.layoutMain.show()
            skeletonContent?.showSkeleton()
        }
    }

    fun removeShimmer() {
        skeletonContent?.showOriginal()
        binding.apply {
            layoutContent.show()
            layoutSkeleton.layoutMain.hide()
        }
    }

    /**
     * Shows the content and hides the no-data layout; showNoDataLayout below does the reverse.
     */
    fun removeNoDataLayout() {
        binding.apply {
            layoutContent.show()
            layoutNoDataFound.hide()
        }
    }

    fun showNoDataLayout() {
        binding.apply {
            layoutContent.hide()
            layoutNoDataFound.show()
        }
    }

    /**
     * Also stops the refresh spinner. A null message is shown as empty text, and the call is
     * ignored while a dialog is already open.
     */
    fun showError(errorMessage: String?) {
        binding.srlMeditationDetails.isRefreshing = false
        context?.let {
            if (errorDialog == null) {
                errorDialog = ConfirmationAlertDialog(
                    context = it,
                    okButtonText = it.getString(R.string.ok2),
                    message = errorMessage ?: "",
                    onOKTap = {
                        errorDialog = null
                    }
                )
                errorDialog?.show()
            }
        }
    }

    /**
     * The heart is disabled until the request answers, so repeated taps cannot stack requests.
     * Success reports false (unliked), and a failure shows the error instead.
     */
    private fun removeMeditationFromFavorite(
        meditationId: Int,
        onFavoriteResult: (Boolean) -> Unit
    ) {
        binding.imageViewFavorite.isEnabled = false
        meditationDetailsViewModel.removeMeditationFromFavorite(meditationId)
            .observe(viewLifecycleOwner) {
                // The heart is re-enabled on the first emission of any kind, before the result is
                // checked.
                binding.imageViewFavorite.isEnabled = true
                when (it) {
                    is ResponseState.Success -> {
                        onFavoriteResult(false)
                    }

                    is ResponseState.Failure -> {
                        if (!it.isNetworkError) {
                            showError(it.errorMsg)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Tells the main fragment's mini player at once. The detail heart, the suggestion entry and
     * the FavoriteMeditationUpdate event wait until the success dialog auto-dismisses.
     */
    fun onSelectedMeditationFavoriteListener(isLiked: Boolean) {
        findMainFragment()
            ?.markMiniMeditationPlayerItemAsFavourite(
                meditationDetailsViewModel.meditationId,
                isLiked
            )
        showSuccessDialog(if (isLiked) R.string.add_to_my_favorites else R.string.removed_from_favorites) {
            setSelectedFavourite(isLiked)
            meditationDetailsViewModel.meditation?.let {
                updateItemFavoriteInSuggestedList(it, isLiked)
            }
            EventBus.getDefault()
                .post(
                    FavoriteMeditationUpdate(
                        isLiked,
                        meditationDetailsViewModel.meditationId
                    )
                )
        }
    }

    /**
     * Changes only the in-memory meditation and the icon; with no meditation loaded, nothing
     * happens.
     */
    private fun setSelectedFavourite(favourite: Boolean) {
        meditationDetailsViewModel.meditation?.let { meditation ->
            meditation.isLikedByMe = favourite
            updateFavoriteIcon()
        }
    }

    /**
     * Mirror of removal. Success reports true, and a failure shows the error instead. The heart stays disabled
     * until a response arrives.
     */
    private fun addMeditationToFavorite(meditationId: Int, onFavouriteListener: (Boolean) -> Unit) {
        binding.imageViewFavorite.isEnabled = false
        meditationDetailsViewModel.addMeditationToFavorite(meditationId).observe(viewLifecycleOwner) {
            // Re-enabled on any emission, as in removal.
            binding.imageViewFavorite.isEnabled = true
            when (it) {
                is ResponseState.Success -> {
                    onFavouriteListener(true)
                }

                is ResponseState.Failure -> {
                    if (!it.isNetworkError) {
                        showError(it.errorMsg)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On success the new title is written to the in-memory meditation, the title view, the
     * matching suggestion entry and the spoken labels, without refetching the details.
     */
    private fun showEditMeditationDialog() {
        if (editMeditationTitleDialog != null) dismissEditMeditationDialog()
        editMeditationTitleDialog = EditMeditationTitleDialog(
            meditationId = meditationDetailsViewModel.meditationId,
            title = meditationDetailsViewModel.meditation?.title ?: "",
            false,
            onSuccess = { newTitle ->
                meditationDetailsViewModel.meditation?.title = newTitle
                binding.textViewMeditationTitle.text = newTitle
                meditationDetailsViewModel.meditation?.let {
                    updateItemInSuggestedList(it)
                }
                contentDescription()
            }
        )
        editMeditationTitleDialog?.show(
            childFragmentManager,
            EditMeditationTitleDialog::class.java.name
        )
    }

    private fun dismissEditMeditationDialog() {
        editMeditationTitleDialog?.dismiss()
        editMeditationTitleDialog = null
    }

    /**
     * Creates the full-screen skeleton shown by showShimmer; without a context it stays null.
     */
    private fun configureShimmer() {
        context?.let {
            skeletonContent = this.binding.layoutSkeleton.layoutMain.createSkeleton().apply {
                maskColor = it.color(R.color.light_gray)
                shimmerColor = it.color(R.color.white)
            }
        }
    }

    /**
     * Only subscribers get the dialog; others see the feature dialog. dismissSelection nulls the
     * field first, so a new dialog is built each time. Both dialog buttons route to
     * onMediaSelected with their selection type.
     */
    private fun showSelectionDialog(mediaFile: SoulFilesItem) {
        if (meditationDetailsViewModel.isSubscribedUser()) {
            dismissSelection()
            if (mediaSelectionDialog == null) {
                mediaSelectionDialog = MediaSelectionDialog(
                    false,
                    type = mediaFile.type?.camelCase() ?: "",
                    isDailyMeditation = meditationDetailsViewModel.isDailyMeditation(),
                    onSaveChangesClicked = {
                        onMediaSelected(mediaFile, SelectionType.SAVE_CHANGES)
                    },
                    onSaveNewMeditationClicked = {
                        onMediaSelected(mediaFile, SelectionType.SAVE_AS_NEW_MEDITATION)
                    }
                )
                mediaSelectionDialog?.show(
                    childFragmentManager,
                    MediaSelectionDialog::class.java.name
                )
            }
        } else {
            context?.let {
                DialogManager.showGuestAndNonSubscribedFeatureDialog(
                    it,
                    meditationDetailsViewModel.isGuestUser()
                )
            }
        }
    }

    private fun dismissSelection() {
        mediaSelectionDialog?.dismiss()
        mediaSelectionDialog = null
    }

    /**
     * The view model returns the id as a string; toInt throws NumberFormatException if it is not
     * numeric.
     */
    fun getMeditationId() = meditationDetailsViewModel.getMeditationId().toInt()

    /**
     * A null id is stored as 0.
     */
    fun setMeditationId(id: Int?) {
        meditationDetailsViewModel.meditationId = id ?: 0
    }

    /**
     * Hides the whole refresh layout and its children from accessibility services.
     */
    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(
            binding.srlMeditationDetails,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    /**
     * Opening the player hides this screen from accessibility; eventAccessibility restores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        if (playerState == MotionScrollStatus.OPENED) {
            setDisableAccessibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(
            binding.srlMeditationDetails,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    /**
     * Applies an outside favorite change only when it targets the meditation on screen.
     */
    fun markMeditationAsFavourite(id: Int, favourite: Boolean) {
        if (id == meditationDetailsViewModel.meditationId) {
            setSelectedFavourite(favourite)
        }
    }

    /**
     * Runs the base behaviour, then force-ends and drops the sequence, so the next startTutorial
     * builds a new one.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    /**
     * Reinstalls back-up navigation on every resume, since endTutorial and the tutorial callback
     * change back handling. The tutorial restarts only after a details response has arrived. The
     * media views are rebuilt only when the files are loaded and a meditation exists.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
        // Start tutorial again
        if (meditationDetailsViewModel.shouldShowTutorial()
            && meditationDetailsViewModel.dataFetched
            && tutorialState != TutorialState.IN_PROGRESS
        ) {
            startTutorial()
        }
        // Reload the media views once the files are loaded
        if (meditationDetailsViewModel.filesLoaded && meditationDetailsViewModel.meditation != null) {
            showShimmerOnMedia()
            setMediaData()
        }
    }

    /**
     * Rebuilds the toolbar so a changed profile image shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    /**
     * Passes a file's favorite change from elsewhere to the media view of the same type; unknown
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        binding.apply {
            when (favoriteFileUpdate.fileType) {
                MediaType.AUDIO.type -> {
                    mediaViewAudio.updateFavorite(
                        favoriteFileUpdate.isLikedByMe,
                        favoriteFileUpdate.itemID,
                        favoriteFileUpdate.fileType
                    )
                }

                MediaType.VIDEO.type -> {
                    mediaViewVideo.updateFavorite(
                        favoriteFileUpdate.isLikedByMe,
                        favoriteFileUpdate.itemID,
                        favoriteFileUpdate.fileType
                    )
                }

                MediaType.FREQUENCY_WAVE.type -> {
                    mediaViewFrequencyWave.updateFavorite(
                        favoriteFileUpdate.isLikedByMe,
                        favoriteFileUpdate.itemID,
                        favoriteFileUpdate.fileType
                    )
                }
            }
        }
    }

    /**
     * First updates the detail heart when the ids match, then the suggestion list. For example,
     * item id 42 at index 3 sets that entry's flag and rebinds row 3. When no entry matches, or
     * the adapter is null, the index is -1 and the method returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        meditationDetailsViewModel.meditation?.let { data ->
            if (data.id == favoriteMeditationUpdate.itemID) {
                meditationDetailsViewModel.meditation?.isLikedByMe =
                    favoriteMeditationUpdate.isLikedByMe
                updateFavoriteIcon()
            }
        }
        val itemIndex = meditationAdapter?.snapshot()?.items?.indexOfFirst { item ->
            item.id == favoriteMeditationUpdate.itemID
        } ?: -1
        // The meditation is not part of the suggested list
        if (itemIndex == -1) return
        val item = meditationAdapter?.snapshot()?.items?.get(itemIndex)
        item?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
        meditationAdapter?.notifyItemChanged(itemIndex)
    }
}
