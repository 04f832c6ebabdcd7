/*
 * Builds the explore screen: a header video, a daily meditation card, a paged list of suggested
 * meditations, a list of file sections, and a first-run tutorial that walks the user through them.
 * setupView wires views, skeleton placeholders and listeners, while onResume rebuilds both list
 * adapters and may start the tutorial. The daily meditation is cached in the activity-scoped
 * HomeViewModel, and other data comes from ExploreViewModel. Work on IO returns to Main before any
 * view is touched. Favourite toggles post EventBus events that this fragment also receives, so the
 * liked flag in loaded rows is patched in place.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.ShowCaseObject
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.custom.views.playermotionlayout.MotionScrollStatus
import com.galnozo.soullink.databinding.FragmentExploreBinding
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
import com.galnozo.soullink.ui.fragments.explore.adapter.ExploreFilesAdapter
import com.galnozo.soullink.ui.fragments.explore.viewmodel.ExploreViewModel
import com.galnozo.soullink.ui.fragments.home.viewmodel.HomeViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getDurationInString
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class ExploreFragment : Hilt_ExploreFragment<FragmentExploreBinding>() {

    /**
     * Scoped to this fragment. It supplies the header media, the profile image, the paged lists,
     * the favourite calls and the tutorial flags.
     */
    val exploreViewModel: ExploreViewModel by viewModels()
    /**
     * Written by releasePlayer with the header player's position just before that player is
     * released.
     */
    var playbackPosition: Long = 0
    private var exploreFilesAdapter: ExploreFilesAdapter? = null
    private var meditationAdapter: MeditationCollectionAdapter? = null
    /**
     * Non-null only while an error dialog is live, which keeps a second error from stacking
     * another dialog.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    /**
     * NONE when idle, READY when the tutorial is due but waits for the error dialog's OK,
     * IN_PROGRESS while it runs.
     */
    private var tutorialState: TutorialState = TutorialState.NONE
    /**
     * Built once from the binding on the first tutorial run and reused by later runs.
     */
    private var tutorials: ArrayList<ShowCaseObject>? = null
    /**
     * Non-null while a tutorial sequence exists. startTutorial builds the sequence only when this
     * is null, and endTutorial clears it.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null
    /**
     * Activity-scoped, so a daily meditation fetched once survives this fragment being recreated.
     */
    private val homeViewModel : HomeViewModel by activityViewModels()
    private var skeletonSuggestedMeditations: Skeleton? = null
    private var skeletonDailyMeditation: Skeleton? = null
    /**
     * Enabled with an empty handler. While it is registered during the tutorial, back presses are
     * consumed and do nothing. startTutorial adds it and endTutorial removes it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }


    override fun layoutId() = R.layout.fragment_explore

    /**
     * Order matters. configureSkeletons must run before initDailyMeditation, because
     * callDailyMeditationService shows the daily skeleton through a safe call that does nothing if
     * the skeleton is still null.
     */
    override fun setupView() {
        initToolbar()
        initViews()
        configureSkeletons()
        initDailyMeditation()
        setListeners()
        initPlayer()
    }

    /**
     * Uses the cached meditation when there is one, so returning to this screen shows the card
     * without a network call.
     */
    private fun initDailyMeditation() {
        val dailyMeditation = homeViewModel.dailyMeditation
        if (dailyMeditation != null) {
            setDailyMeditation(dailyMeditation)
        } else {
            callDailyMeditationService()
        }
    }

    private fun callDailyMeditationService() {
        skeletonDailyMeditation?.showSkeleton()
        // On success with a non-null result, the result is cached in the shared view model before
        // it is shown.
        homeViewModel.getDailyMeditation().observe(viewLifecycleOwner) { state ->
            if (state is ResponseState.Success) {
                val dailyMeditation = state.data.result
                if (dailyMeditation != null) {
                    homeViewModel.dailyMeditation = dailyMeditation
                    setDailyMeditation(dailyMeditation)
                }
            }
            // Runs for every emitted state, not only success, so a failed or empty response still
            // removes the placeholder.
            skeletonDailyMeditation?.showOriginal()
        }
    }

    private fun setDailyMeditation(dailyMeditation: SoulCollectionItem) {
        val binding = this.binding
        binding.textViewTime.text = getDurationInString(dailyMeditation.duration)
        binding.textViewTime.contentDescription = "${dailyMeditation.duration} minutes"
        binding.textViewTitle.text = getString(R.string.begin_your_daily_meditation)
        // The image URL is the media path from preferences followed directly by the item's image
        // name. Gray is passed as both the placeholder and the error colour.
        binding.imageViewDailyMeditation.loadImage(exploreViewModel.soulPreferences.mediaImagePath() +  dailyMeditation.image, R.color.gray,R.color.gray)
    }

    private fun configureSkeletons() {
        // Without a context the skeletons stay null, and every later showSkeleton or showOriginal
        // call on them does nothing.
        val context = context ?: return
        val binding = this.binding
        skeletonDailyMeditation = binding.constraintDailyMeditation.createSkeleton()
        skeletonDailyMeditation?.maskColor = context.color(R.color.light_gray)
        skeletonDailyMeditation?.shimmerColor = context.color(R.color.white)
        skeletonSuggestedMeditations = binding.recycleViewSuggested.createSkeleton()
        skeletonSuggestedMeditations?.maskColor = context.color(R.color.light_gray)
        skeletonSuggestedMeditations?.shimmerColor = context.color(R.color.white)
    }

    private fun initPlayer() {
        // Any earlier header player is released first, and its position is saved in
        // playbackPosition, before a new one is set up.
        releasePlayer()
        val context = context ?: return
        // The binding and context are read on Main before the coroutine starts, so the IO block
        // never reads fragment state itself.
        val binding = this.binding
        lifecycleScope.launch(Dispatchers.IO) {
            val exploreHeaderMediaUrls = exploreViewModel.getExploreHeaderMediaUrls()
            // The URLs are fetched on IO, then handed to playExploreHeaderMedia on Main, because
            // view and player work needs the main thread.
            withContext(Dispatchers.Main){
                playExploreHeaderMedia(binding, exploreHeaderMediaUrls, context, this@ExploreFragment)
            }
        }
    }

    private fun setListeners() {
        val binding = this.binding
        binding.textSuggestedShowAll.setOnClickListener {
            findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToExploreSuggestedAllFragment())
        }
        binding.imageViewDailyMeditationPlay.setOnClickListener {
            playDailyMeditation()
        }
    }


    /**
     * Users who may not play it get the guest/non-subscriber dialog. When play is allowed but the
     * meditation has not loaded yet, the tap does nothing.
     */
    private fun playDailyMeditation() {
        if(homeViewModel.canPlayDailyMeditation()){
            val dailyMeditation = homeViewModel.dailyMeditation
            if (dailyMeditation != null) {
                findMainFragment()?.startMeditationPlayer(dailyMeditation)
            }
        }
        else {
            context?.let {
                DialogManager.showGuestAndNonSubscribedFeatureDialog(it, homeViewModel.isGuestUser())
            }
        }
    }

    private fun navigateToShowAll(type: MediaType, isFromTutorial: Boolean = false) {
        // Passes the media type's string value and whether the screen was opened by the tutorial.
        findNavController().navigate(ExploreFragmentDirections.actionExploreFragmentToExploreShowAllFragment(type.type, isFromTutorial))
    }

    private fun showErrorDialog(errorMessage: String) {
        // Empty messages are ignored, and only one dialog exists at a time. Further errors are
        // dropped until OK clears errorDialog.
        if (errorMessage.isNotEmpty() && errorDialog == null) {
            context?.let { context ->
                errorDialog = ConfirmationAlertDialog(
                    context,
                    okButtonText = getString(R.string.ok2),
                    message = errorMessage,
                    onOKTap = {
                        errorDialog = null
                        if (tutorialState == TutorialState.READY) {
                            // The tutorial was deferred while this dialog was up: onDataFetched
                            // set READY instead of starting it. It starts here once the dialog is
                            // dismissed.
                            startTutorial()
                        }
                    }
                )
                errorDialog?.show()
            }
        }
    }

    /**
     * Runs on every onResume, so each resume makes a new adapter, replaces the RecyclerView
     * adapter and adds a new observer. Guests never get an adapter here.
     */
    private fun setUpMeditationAdapter() {
        val binding = this.binding
        if(!homeViewModel.isGuestUser()) {
            context?.let { context ->
                binding.textViewNoResult.text = context.getString(R.string.no_media_found, getString(R.string.meditation))

                meditationAdapter = MeditationCollectionAdapter(context, binding.recycleViewSuggested, exploreViewModel.soulPreferences,
                    onItemSelected = { item, _ ->
                        navigationToMeditationDetail(item)
                    },
                    onFavouriteClickListener = { meditationItem, favourite ->
                        addOrRemoveMeditationFromFavourite(meditationItem, favourite)
                    })
                // Maps Paging's refresh state to the skeleton, the list, the "show all" link and
                // the empty text.
                meditationAdapter!!.addLoadStateListener {
                    when (val refresh = it.source.refresh) {
                        is LoadState.NotLoading -> {
                            skeletonSuggestedMeditations?.showOriginal()
                            if (it.append.endOfPaginationReached) {
                                // itemCount is the inner adapter's count, without the loading
                                // header and footer. If loading finished at the end with zero
                                // items, the empty view is shown and the list is hidden.
                                if ((meditationAdapter?.itemCount ?: 0) < 1) {
                                    //empty view
                                    hide(binding.textSuggestedShowAll)
                                    hide(binding.recycleViewSuggested)
                                    show(binding.textViewNoResult)
                                    return@addLoadStateListener
                                }
                            }
                            show(binding.recycleViewSuggested)
                            show(binding.textSuggestedShowAll)
                            hide(binding.textViewNoResult)
                        }
                        is LoadState.Loading -> {
                            // loading
                            show(binding.recycleViewSuggested)
                            show(binding.textSuggestedShowAll)
                            hide(binding.textViewNoResult)
                            // The skeleton covers the list while a refresh loads, so the list
                            // itself stays visible underneath.
                            skeletonSuggestedMeditations?.showSkeleton()
                        }
                        is LoadState.Error -> {
                            //get error
                            if (refresh.error.message?.contains("internet connection", true) == false) {
                                val error = refresh.error.message ?: context.getString(R.string.something_went_wrong)
                                showErrorDialog(error)
                            }
                            skeletonSuggestedMeditations?.showOriginal()
                            hide(binding.recycleViewSuggested)
                            hide(binding.textSuggestedShowAll)
                            show(binding.textViewNoResult)
                        }
                    }
                }
                // The paging adapter is wrapped so that loading rows appear before and after the
                // items. The RecyclerView holds the wrapper, not meditationAdapter itself.
                binding.recycleViewSuggested.adapter = meditationAdapter!!.withLoadStateHeaderAndFooter(
                    header = LoadingAdapter(context, LoadingAdapterType.MEDITATION),
                    footer = LoadingAdapter(context, LoadingAdapterType.MEDITATION)
                )
                exploreViewModel.getMeditationItems().observe(viewLifecycleOwner) {
                    // Each emitted PagingData page stream is handed to the adapter.
                    meditationAdapter?.submitData(lifecycle, it)
                }
            }
        }
    }

    /**
     * true adds the item to favourites and false removes it. A null id is sent as -1. Only Success
     * is acted on; any other state is ignored.
     */
    private fun addOrRemoveMeditationFromFavourite(item: SoulCollectionItem, favourite: Boolean) {
        if (favourite) {
            exploreViewModel.addMeditationFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                if (state is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(it, getString(R.string.added_to_favorites)) {}.show()
                        // This fragment also receives FavoriteMeditationUpdate, through
                        // favoriteMeditationUpdate, so the posted event updates the liked flag in
                        // its own list as well.
                        EventBus.getDefault().post(FavoriteMeditationUpdate(true, item.id ?: -1))
                    }
                }
            }
        } else {
            exploreViewModel.removeMeditationFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                if (state is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(it, getString(R.string.removed_from_favorites)) {}.show()
                        EventBus.getDefault().post(FavoriteMeditationUpdate(false, item.id ?: -1))
                    }
                }
            }
        }
    }

    private fun navigationToMeditationDetail(meditation: SoulCollectionItem) {
        findNavController().navigate(R.id.action_exploreFragment_to_nav_graph_meditation_detail, getMeditationDetailParams(meditation.id, meditation))
    }

    /**
     * Rebuilt on every onResume, like the meditation adapter. The section list comes from
     * getSectionForFiles, and that order is what favoriteFileUpdate searches by type.
     */
    private fun setUpFilesAdapter() {
        val binding = this.binding
        context?.let { context ->
            exploreFilesAdapter = ExploreFilesAdapter(context, exploreViewModel,
                dataSet = exploreViewModel.getSectionForFiles(),
                onShowAllPressed = {
                    navigateToShowAll(it)
                },
                onItemPressed = {
                    navigationToMediaDetail(it)
                },
                onFavouriteClickListener = { item, favourite ->
                    addOrRemoveFilesFromFavourite(item, favourite)
                },
                onError = {
                    if (it.contains("internet connection", true) == false) {
                        // Same filter as the meditation list: errors that mention "internet
                        // connection" show no dialog.
                        showErrorDialog(it)
                    }
                },
                onDataFetched = { type ->
                    if (type == MediaType.AUDIO) {
                        if (errorDialog != null && errorDialog?.isShowing == true) {
                            if (exploreViewModel.shouldShowTutorial()) {
                                tutorialState = TutorialState.READY
                            }
                        } else {
                            if (exploreViewModel.shouldShowTutorial() && tutorialState != TutorialState.IN_PROGRESS) {
                                // The start waits 100 ms, and is skipped when a run is already
                                // IN_PROGRESS, for example when onResume started one before the
                                // adapter was rebuilt.
                                addDelay(100) { startTutorial() }
                            }
                        }
                    }
                }
            )
            // Set before the adapter is attached, so it is in place before any item binds.
            exploreFilesAdapter?.lfOwner = viewLifecycleOwner
            exploreFilesAdapter?.let { binding.recyclerFiles.adapter = it }
        }
    }

    private fun addOrRemoveFilesFromFavourite(item: SoulFilesItem, favourite: Boolean) {
        if (favourite) {
            exploreViewModel.addMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                if (state is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(it, getString(R.string.added_to_favorites)) {}.show()
                        // The file type goes into the event, with "" when it is null.
                        // favoriteFileUpdate uses it to find the matching section.
                        EventBus.getDefault().post(FavoriteFileUpdate(true, item.id ?: -1, item.type ?: ""))

                    }
                }
            }
        } else {
            exploreViewModel.removeMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                if (state is ResponseState.Success) {
                    context?.let {
                        SuccessAlertDialog(it, getString(R.string.removed_from_favorites)) {}.show()
                        EventBus.getDefault().post(FavoriteFileUpdate(false, item.id ?: -1, item.type ?: ""))
                    }
                }
            }
        }
    }

    private fun navigationToMediaDetail(item: SoulFilesItem) {
        findNavController().navigate(R.id.action_exploreFragment_to_nav_graph_media_detail, getMediaDetailParams(item.id, MediaSelectionType.EXPLORE, item = item))
    }

    /**
     * Marks the run IN_PROGRESS, blocks back, and hides screen content from accessibility before
     * the showcase appears. A second call while a sequence exists repeats these steps but builds
     * no new sequence.
     */
    fun startTutorial() {
        tutorialState = TutorialState.IN_PROGRESS
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(false))
        setDisableAccessibility()
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(activity, exploreViewModel.soulPreferences, ScreenTutorial.EXPLORE, 5)
            // The scroll view is stopped and brought to the top. The 300 ms delay below lets that
            // 30 ms scroll finish before the showcase items are added.
            binding.nestedScrollViewContainer.stopNestedScroll()
            binding.nestedScrollViewContainer.smoothScrollTo(0, 0, 30)
            addDelay(300) {
                if (tutorials == null) {
                    tutorials = TutorialUtils.getExploreFragmentTutorialList(binding)
                }
                tutorials?.forEachIndexed { index, showCaseObject ->
                    tutorialSequence?.addSequenceItem(showCaseObject, index)
                }
                tutorialSequence?.setOnItemSkipListener { endTutorial() }
                // Dismissing item 1 opens the audio "show all" screen in tutorial mode instead of
                // advancing. Other items advance to the next one. With 4 items, dismissing index 3
                // satisfies 3 >= 4 - 1 and ends the run.
                tutorialSequence?.setOnItemDismissedListener { view, index, item ->
                    when (index) {
                        1 -> { navigateToShowAll(MediaType.AUDIO, true) }
                        else -> {
                            item.showNextItem()
                        }
                    }
                    if (index >= (tutorials?.size ?: 0) - 1) {
                        endTutorial()
                    }
                }
                tutorialSequence?.start()
            }
        }
    }

    /**
     * Resets everything startTutorial set up. EventAccessibility is also handled by
     * eventAccessibility below, which makes the scroll container accessible again. Clearing the
     * sequence lets the next start build a fresh one.
     */
    private fun endTutorial() {
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        tutorialState = TutorialState.NONE
        tutorialSequence = null
    }

    private fun setDisableAccessibility() {
        // Hides the scroll container and its whole subtree from accessibility services until
        // eventAccessibility restores it.
        ViewCompat.setImportantForAccessibility(binding.nestedScrollViewContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    private fun initViews() {
        val binding = this.binding
        context?.let { context ->
            binding.recyclerFiles.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Section rows are spaced with the dp30 dimension. The suggested list gets the default
            // spacing.
            binding.recyclerFiles.addGeneralLayoutItemDecorator(R.dimen.dp30)
            binding.recycleViewSuggested.addGeneralLayoutItemDecorator()
            binding.recycleViewSuggested.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
            binding.imageViewDailyMeditationPlay.contentDescription = "${getString(R.string.begin_your_daily_meditation)} play "
            AppUtils.underlineText(binding.textSuggestedShowAll)
            // The whole suggested-meditations block is visible or gone depending on the view
            // model.
            binding.constraintLayoutSuggestedMeditation.setVisibleGone(exploreViewModel.shouldShowSuggestedMeditations())
        }
    }

    private fun initToolbar() {
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val exploreViewModel = exploreViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = exploreViewModel.getProfileImage()
            withContext(Dispatchers.Main){
                loadToolbarProfile(this@ExploreFragment, profileImage)
            }
        }

    }

    /**
     * Opening or pausing the player hides this screen from accessibility. Other states change
     * nothing here; restoring is left to EventAccessibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMeditationPlayerStatusChanged(playerState: MotionScrollStatus) {
        when (playerState) {
            MotionScrollStatus.OPENED, MotionScrollStatus.PAUSE_HOME_PLAYER -> {
                setDisableAccessibility()
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(binding.nestedScrollViewContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun hideTutorial() {
        super.hideTutorial()
        // Ends the showcase at once and drops the sequence, so a later startTutorial builds a new
        // one.
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    private fun releasePlayer() {
        binding.playerViewHeader.player?.let {
            // The position is read before release, because the player cannot report it afterwards.
            playbackPosition = it.currentPosition
            it.release()
        }
        // Clears the view's reference so it does not keep pointing at a released player.
        binding.playerViewHeader.player = null
    }


    override fun onDestroy() {
        // Skipped when the view binding was never created, since releasePlayer reads it.
        if(isBindingInitialized()) {
            releasePlayer()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Covers returning to this screen after the data is already loaded, when the tutorial is
        // still due. The IN_PROGRESS check keeps this from starting a second run.
        if (exploreViewModel.shouldShowTutorial() && exploreViewModel.dataFetched && tutorialState != TutorialState.IN_PROGRESS) {
            startTutorial()
        }
        // The adapters are rebuilt after the tutorial check, so their onDataFetched callbacks see
        // IN_PROGRESS and do not start the tutorial again.
        setUpFilesAdapter()
        setUpMeditationAdapter()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Reloads the toolbar profile image through the same IO-then-Main path used at setup.
        initToolbar()
    }

    /**
     * Finds the section whose type matches the event, then the row with the event's id inside that
     * section's paging adapter. Example: sections [A, B] with B matching gives position 1; if id
     * 42 is the loaded item at index 3, row 3 is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        val binding = this.binding
        val dataSet = exploreFilesAdapter?.dataSet ?: return
        var globalPosition = dataSet.indexOfFirst { it.type.type == favoriteFileUpdate.fileType }
        // Returns null when that section's row is not currently laid out, and then nothing is
        // updated.
        val vHolder = binding.recyclerFiles.findViewHolderForAdapterPosition(globalPosition)
        if (vHolder is ExploreFilesAdapter.ItemViewHolder) {
            var internalPosition = vHolder.filesAdapter?.snapshot()?.items?.indexOfFirst {
                it.id == favoriteFileUpdate.itemID
            } ?: -1
            // The item may not be among the loaded items
            if (internalPosition < 0) return
            // Sets the liked flag on the snapshot entry, then asks the inner adapter to rebind
            // that one row.
            vHolder.filesAdapter?.snapshot()?.items?.get(internalPosition)?.isLikedByMe = favoriteFileUpdate.isLikedByMe
            vHolder.filesAdapter?.notifyItemChanged(internalPosition)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        var position = meditationAdapter?.snapshot()?.items?.indexOfFirst {
            it.id == favoriteMeditationUpdate.itemID
        } ?: -1
        // The item may not be among the loaded items
        if (position < 0) return
        meditationAdapter?.snapshot()?.items?.get(position)?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
        meditationAdapter?.notifyItemChanged(position)
    }
}
