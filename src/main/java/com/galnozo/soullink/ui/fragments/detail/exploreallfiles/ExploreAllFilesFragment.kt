/*
 * Shows a paged three-column grid of media files for a single media type, filtered by a selected
 * tag, by search text and, for every type except frequency waves, by duration. setupView builds
 * the toolbar, grid and listeners, and onResume reloads the tags. Once the tags arrive, the tag
 * strip is built and fetchMeditations observes one of three LiveData sources, chosen by the tag
 * title, and submits its paging data to the files adapter. The adapter's load-state listener
 * switches between skeleton, grid and empty text, speaks the result count, and may start a
 * tutorial that blocks back presses and accessibility until it ends. EventBus subscribers refresh
 * accessibility, the toolbar and per-item favourite flags.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseSequence
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialState
import com.galnozo.soullink.custom.dialogs.tutorial.TutorialUtils
import com.galnozo.soullink.databinding.FragmentExploreAllFilesBinding
import com.galnozo.soullink.events.EventAccessibility
import com.galnozo.soullink.events.EventMainAccessibility
import com.galnozo.soullink.events.FavoriteFileUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.adapter.ExploreAllFilesAdapter
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getMediaDetailParams
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.speakText

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class ExploreAllFilesFragment : Hilt_ExploreAllFilesFragment<FragmentExploreAllFilesBinding>() {

    /**
     * Supplies isFromTutorial and the raw type value, both read once in init.
     */
    private val args: ExploreAllFilesFragmentArgs by navArgs()

    /**
     * Holds the filter state (mediaType, selectedTag, searchText, duration) that every fetch path
     * reads, so each change must be stored here before fetchMeditations runs.
     */
    internal val exploreAllViewModel: ExploreAllViewModel by viewModels()

    /**
     * Created lazily by showTagsShimmer and set back to null by removeTagsShimmer, so each tag
     * load builds a fresh skeleton.
     */
    private var skeletonTags: Skeleton? = null
    /**
     * Non-null once a sequence has been built; startTutorial builds one only while this is null,
     * and endTutorial and hideTutorial reset it.
     */
    private var tutorialSequence: MaterialShowcaseSequence? = null

    /**
     * Set to IN_PROGRESS in startTutorial and back to NONE in endTutorial.
     */
    private var tutorialState: TutorialState = TutorialState.NONE

    private var adapter: TagsAdapter? = null

    /**
     * Replaced by initAdapter on every tag change, so each new tag starts from an empty paging
     * state.
     */
    private var exploreAllFilesAdapter: ExploreAllFilesAdapter? = null

    private var skeletonMeditation: Skeleton? = null

    /**
     * A single shared instance, so setUpCategoriesAdapter can remove it before adding it again and
     * the strip never holds duplicates.
     */
    private val tagsTouchListener = HorizontalSwipeItemTouchListener()

    /**
     * The LiveData currently observed, kept so its observers can be removed before another source
     * is observed.
     */
    private var observedFilesLiveData: LiveData<*>? = null

    override fun layoutId(): Int = R.layout.fragment_explore_all_files

    /**
     * init must run first, because the toolbar title, hint, description and no-result text all
     * depend on the mediaType it sets.
     */
    override fun setupView() {
        init()
        initToolbar()
        initRecyclerView()
        initAdapter()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read on the IO dispatcher, and every view change is switched back
        // to Main through withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = exploreAllViewModel.getProfileImage()
            val mediaType = exploreAllViewModel.mediaType
            val actualMediaTypeText: String
            // Example: a frequency wave type with textValue X gets the title "All Xs" and has its
            // duration filter hidden, while any other type gets "All X".
            if (mediaType == MediaType.FREQUENCY_WAVE) {
                withContext(Dispatchers.Main) { binding.durationView.hide() }
                actualMediaTypeText = "All ${mediaType.textValue}s"
            } else {
                actualMediaTypeText = "All ${mediaType.textValue}"
            }
            withContext(Dispatchers.Main) {
                // The first callback opens the menu through the main fragment or, when none is
                // found, pops back to menuFragment; the second callback navigates up.
                binding.toolBar.init(actualMediaTypeText, profileImage, {
                    findMainFragment()?.openMenuFragment() ?: findNavController().popBackStack(
                        R.id.menuFragment,
                        false
                    )
                }, {
                    findNavController().navigateUp()
                })
            }
        }
    }

    private fun init() {
        exploreAllViewModel.isFromTutorial = args.isFromTutorial
        // An unknown type value falls back to AUDIO.
        exploreAllViewModel.mediaType = MediaType.entries.firstOrNull {
            it.type == args.type
        } ?: MediaType.AUDIO
        // The description is left null when the fragment has no context.
        binding.textViewDescription.text = context?.let { exploreAllViewModel.getDescription(context = it) }
    }

    private fun setUpCategoriesAdapter() {
        binding.apply {
            context?.let {
                // Get tags from ViewModel
                val tags = exploreAllViewModel.allTags
                // Get currently selected tag from ViewModel
                val selectedTag = exploreAllViewModel.selectedTag

                // Rebuilt with the current selectedTag, so the highlighted tag survives every
                // fetchTags cycle.
                adapter = TagsAdapter(
                    context = it,
                    categories = tags,
                    onItemSelected = ::onTagChanged,
                    selectedTag = selectedTag
                )
                recyclerCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerCategory.removeOnItemTouchListener(tagsTouchListener)
                recyclerCategory.addOnItemTouchListener(tagsTouchListener)
                recyclerCategory.adapter = adapter
            }
        }
    }

    /**
     * Scrolls the strip to the tapped tag, stores the tag and logs its use, then recreates the
     * files adapter so the grid reloads from the first page for that tag.
     */
    internal fun onTagChanged(title: TagModel, position: Int) {
        binding.recyclerCategory.scrollToPosition(position)
        exploreAllViewModel.selectedTag = title
        // Trigger event for tag usage
        exploreAllViewModel.triggerEventForTagUsed()
        initAdapter()
        fetchMeditations()
    }

    /**
     * Chooses the source by the selected tag's title: "Popular" and "New" each have their own
     * query, and every other title uses the generic query. All three read the same filter state
     * from the view model.
     */
    internal fun fetchMeditations() {
        with(exploreAllViewModel) {
            val currentTag = exploreAllViewModel.selectedTag.title
            // Detaches the previous source, so an earlier filter cannot keep submitting pages into
            // the adapter after a switch.
            observedFilesLiveData?.removeObservers(viewLifecycleOwner)

            // Check if this is the "Popular" tag (title is "Popular")
            if (currentTag == "Popular") {
                // Use popular media items (for Popular tag)
                getPopularMediaItems().also { observedFilesLiveData = it }.observe(viewLifecycleOwner) { response ->
                    exploreAllFilesAdapter?.submitData(viewLifecycleOwner.lifecycle, response)
                    // Each emission also reports the search, and that happens only when search
                    // text is present.
                    this@ExploreAllFilesFragment.sendSearchEventToMixPanel()
                }
            } else if (currentTag == "New") {
                // Use new media items (for New tag)
                getNewMediaItems().also { observedFilesLiveData = it }.observe(viewLifecycleOwner) { response ->
                    exploreAllFilesAdapter?.submitData(viewLifecycleOwner.lifecycle, response)
                    this@ExploreAllFilesFragment.sendSearchEventToMixPanel()
                }
            } else {
                // Use regular media items (for other tags)
                getMediaItems().also { observedFilesLiveData = it }.observe(viewLifecycleOwner) { response ->
                    exploreAllFilesAdapter?.submitData(viewLifecycleOwner.lifecycle, response)
                    this@ExploreAllFilesFragment.sendSearchEventToMixPanel()
                }
            }
        }
    }

    private fun sendSearchEventToMixPanel() {
        if (exploreAllViewModel.searchText.isNotEmpty()) {
            exploreAllViewModel.sendSearchEventToMixPanel()
        }
    }

    /**
     * Swallows back presses, posts an event that turns main accessibility off, and hides this
     * layout from accessibility. The showcase sequence is built only on the first call while
     * tutorialSequence is null.
     */
    internal fun startTutorial() {
        tutorialState = TutorialState.IN_PROGRESS
        // Registers a callback with an empty handler, so back does nothing until endTutorial
        // removes it.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        EventBus.getDefault().post(EventMainAccessibility(false))
        setDisableAccessibility()
        if (tutorialSequence == null) {
            tutorialSequence = MaterialShowcaseSequence(
                activity,
                exploreAllViewModel.soulPreferences,
                ScreenTutorial.EXPLORE,
                5
            )
            binding.nestedScrollViewContainer.stopNestedScroll()
            // Scrolls to the top so the tutorial targets are on screen; the 300 ms delay below
            // runs after this 30 ms scroll starts and before the targets are collected.
            binding.nestedScrollViewContainer.smoothScrollTo(0, 0, 30)
            addDelay(300L) {
                val presetActivityFragmentTutorialList =
                    TutorialUtils.getExploreAllFilesFragmentTutorialList(binding, exploreAllFilesAdapter)
                // Sequence positions start at 2, so the first target gets 2 and the second gets 3.
                presetActivityFragmentTutorialList.forEach {
                    tutorialSequence?.addSequenceItem(
                        it, presetActivityFragmentTutorialList.indexOf(it) + 2
                    )
                }
                // Starts at position 2 to match the first added item.
                tutorialSequence?.setCurrentPosition(2)
                tutorialSequence?.setOnItemSkipListener {
                    endTutorial()
                }
                // Dismissing the item at position 3 ends the tutorial, and any other dismissal
                // advances; for example, dismissing item 2 shows item 3.
                tutorialSequence?.setOnItemDismissedListener { _, position, online ->
                    if (position == 3) endTutorial()
                    else online.showNextItem()
                }
                tutorialSequence?.start()
            }
        }
    }

    private fun endTutorial() {
        // If a first file is loaded, the tutorial continues into its detail screen.
        exploreAllFilesAdapter?.getFilesAt(0)?.let {
            navigateToMediaDetail(it)
        }
        // Undoes everything startTutorial set up: the back blocker is removed, accessibility is
        // restored, and navigate-up back handling is registered again as onResume does.
        onBackPressedCallback.remove()
        EventBus.getDefault().post(EventAccessibility())
        EventBus.getDefault().post(EventMainAccessibility())
        tutorialState = TutorialState.NONE
        tutorialSequence = null
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    private fun setListeners() {
        binding.apply {
            textViewNoResult.text = exploreAllViewModel.getNoResultFoundText(textViewNoResult.context)
            editTextSearch.hint = getString(exploreAllViewModel.getHint())
            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every keystroke toggles the clear button and forwards the full text to
                // onTextChanged.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    imageViewCross.setVisibleGone(!s.isNullOrEmpty())
                    onTextChanged(editTextSearch.text.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // The search action resubmits only when the text differs from the stored searchText,
            // and it always hides the keyboard. Returning true consumes every editor action, not
            // just search.
            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editTextSearch.text.toString() != exploreAllViewModel.searchText) {
                        onTextChanged(editTextSearch.text.toString())
                        editTextSearch.clearFocus()
                    }
                    hideKeyboard()
                }
                return@setOnEditorActionListener true
            }
            imageViewCross.setOnClickListener {
                // Clearing the field also fires the TextWatcher above, and the explicit empty
                // search that follows triggers a refetch as well.
                editTextSearch.setText("")
                exploreAllViewModel.setSearchTextChange("") {
                    fetchMeditations()
                }
            }
            // The new duration is stored before fetching, because fetchMeditations reads it from
            // the view model.
            durationView.setonDurationChangeListener {
                exploreAllViewModel.duration = it
                fetchMeditations()
            }
        }
    }

    /**
     * The view model decides when to run the callback that refetches.
     */
    internal fun onTextChanged(text: String) {
        exploreAllViewModel.setSearchTextChange(text) {
            fetchMeditations()
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            context?.let {
                val recyclerView = recyclerFiles
                val gridLayoutManager = GridLayoutManager(context, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every position takes one of the three columns except the position equal to
                    // itemCount, the first slot after the files (such as the footer when no header
                    // is shown), which spans the full width. Example: with 7 files, positions 0 to
                    // 6 take one column each and position 7 spans 3.
                    override fun getSpanSize(position: Int): Int {
                        val count = exploreAllFilesAdapter?.itemCount
                        return if (count == 0 || count == null) 1 else {
                            if (count == position) {
                                gridLayoutManager.spanCount
                            } else 1
                        }
                    }
                }
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.addGeneralLayoutItemDecorator()
            }
        }
    }

    /**
     * Builds a fresh files adapter, wires its load-state listener, and then installs it wrapped
     * with loading header and footer adapters.
     */
    private fun initAdapter() {
        binding.apply {
            context?.let {
                exploreAllFilesAdapter = ExploreAllFilesAdapter(
                    context = it,
                    soulPreferences = exploreAllViewModel.soulPreferences,
                    onItemSelected = ::navigateToMediaDetail,
                    onFavouriteClickListener = ::addOrRemoveFilesFromFavourite,
                )
                recyclerFiles.adapter = exploreAllFilesAdapter
                exploreAllFilesAdapter?.addLoadStateListener { state ->
                    val refresh = state.source.refresh
                    // Only the source refresh state drives the UI. A finished refresh speaks the
                    // count and removes the skeleton.
                    if (refresh is LoadState.NotLoading) {
                        sendSpeakEvent()
                        removeMeditationSkeleton()
                        // The empty text appears only when appending has reached the end and no
                        // item exists, so a grid whose first page is still appending is not shown
                        // as empty.
                        if (state.append.endOfPaginationReached &&
                            (exploreAllFilesAdapter?.itemCount ?: 0) < 1
                        ) {
                            recyclerFiles.hide()
                            textViewNoResult.show()
                        } else {
                            recyclerFiles.show()
                            textViewNoResult.hide()
                            // The tutorial check runs 100 ms after a non-empty result is shown.
                            addDelay(100L) {
                                if (exploreAllViewModel.shouldShowTutorial())
                                    startTutorial()
                            }
                        }
                    } else if (refresh is LoadState.Loading) {
                        // While loading, the skeleton covers the grid and the empty text is
                        // hidden.
                        showMeditationSkeleton()
                        recyclerFiles.show()
                        textViewNoResult.hide()
                    } else if (refresh is LoadState.Error) {
                        // A refresh error shows the same no-result text as an empty result.
                        removeMeditationSkeleton()
                        recyclerFiles.hide()
                        textViewNoResult.show()
                    }
                }
                recyclerFiles.adapter = exploreAllFilesAdapter?.withLoadStateHeaderAndFooter(
                    LoadingAdapter(recyclerFiles.context, LoadingAdapterType.FILES_SHOW_ALL),
                    LoadingAdapter(recyclerFiles.context, LoadingAdapterType.FILES_SHOW_ALL)
                )
            }
        }
    }

    /**
     * Speaks the loaded count, and does nothing when the adapter is null. Example: with 12 items
     * it speaks count_media_found formatted with 12 and the media type's text.
     */
    private fun sendSpeakEvent() {
        exploreAllFilesAdapter?.itemCount?.let { count ->
            context?.speakText(
                if (count == 0) {
                    getString(
                        R.string.no_media_found,
                        exploreAllViewModel.mediaType.textValue
                    )
                } else {
                    getString(
                        R.string.count_media_found, count,
                        exploreAllViewModel.mediaType.textValue
                    )
                }
            )
        }
    }

    /**
     * Opens the media detail screen with the item, its id, the EXPLORE selection type and the
     * tutorial flag.
     */
    private fun navigateToMediaDetail(item: SoulFilesItem) {
        findNavController().navigate(
            R.id.action_myListAllFilesFragment_to_mediaDetailsFragment,
            getMediaDetailParams(
                mediaId = item.id,
                mediaSelectionType = MediaSelectionType.EXPLORE,
                isFromTutorial = exploreAllViewModel.isFromTutorial,
                item = item
            )
        )
    }

    /**
     * Clears the tags and shows the shimmer. Every emitted state, including states other than
     * Success and Failure, removes the shimmer, rebuilds the tag strip and refetches files. On
     * Failure the tags are built without API results. Because onResume calls this, every resume
     * reloads tags and files.
     */
    private fun fetchTags() {
        exploreAllViewModel.removeAllTags()
        showTagsShimmer()
        exploreAllViewModel.getTags().observe(viewLifecycleOwner) { state ->
            removeTagsShimmer()
            when (state) {
                is ResponseState.Failure -> {
                    // On failure, build the tag types without API results
                    exploreAllViewModel.createAllTypes(null)
                }

                is ResponseState.Success -> {
                    exploreAllViewModel.createAllTypes(state.data.result)
                }

                else -> {
                }
            }
            setUpCategoriesAdapter()
            fetchMeditations()
        }
    }

    private fun showTagsShimmer() {
        if (skeletonTags == null) {
            // Reuses an existing skeleton; one is created only after removeTagsShimmer has cleared
            // the last.
            skeletonTags = binding.recyclerCategory.applyRecyclerViewItemSkeleton(R.layout.item_section_category)
        }
        skeletonTags?.showSkeleton()
    }

    private fun removeTagsShimmer() {
        skeletonTags?.showOriginal()
        skeletonTags = null
    }

    private fun showMeditationSkeleton() {
        if (skeletonMeditation == null) {
            // Created only when none exists, because removeMeditationSkeleton drops it after each
            // refresh.
            skeletonMeditation =
                binding.recyclerFiles.applyRecyclerViewItemSkeleton(R.layout.item_explore_list_all, 3)
        }
        skeletonMeditation?.showSkeleton()
    }

    private fun removeMeditationSkeleton() {
        skeletonMeditation?.showOriginal()
        skeletonMeditation = null
    }

    /**
     * Ends any running sequence at once and drops it, so the next startTutorial builds a new one.
     */
    override fun hideTutorial() {
        super.hideTutorial()
        tutorialSequence?.forcefullyEndTutorial()
        tutorialSequence = null
    }

    /**
     * Enabled from construction; its empty body is what blocks back presses during the tutorial.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    /**
     * isFavourite true adds the file and false removes it. On success, a dialog is shown and a
     * FavoriteFileUpdate is posted, which favoriteFileUpdate below also receives to refresh the
     * grid. A missing id is sent as -1 and a missing type as an empty string.
     */
    private fun addOrRemoveFilesFromFavourite(item: SoulFilesItem, isFavourite: Boolean) {
        if (isFavourite) {
            exploreAllViewModel.addMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Success -> {
                        context?.let {
                            SuccessAlertDialog(it, getString(R.string.added_to_favorites), onAutoDismiss = {
                            }).show()
                            EventBus.getDefault().post(
                                FavoriteFileUpdate(
                                    true, item.id ?: -1,
                                    item.type ?: "",
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        } else {
            exploreAllViewModel.removeMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Success -> {
                        context?.let {
                            SuccessAlertDialog(it, getString(R.string.removed_from_favorites), onAutoDismiss = {
                            }).show()
                            EventBus.getDefault().post(
                                FavoriteFileUpdate(
                                    false, item.id ?: -1,
                                    item.type ?: ""
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Hides the whole layout and its descendants from accessibility services during the tutorial.
     */
    private fun setDisableAccessibility() {
        ViewCompat.setImportantForAccessibility(binding.constraintLayoutExplore, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    /**
     * Restores accessibility for the layout when EventAccessibility is posted, for example by
     * endTutorial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAccessibility(eventAccessibility: EventAccessibility) {
        ViewCompat.setImportantForAccessibility(binding.constraintLayoutExplore, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so back navigates up unless the tutorial callback is
        // blocking it.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
        fetchTags()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so it reloads the profile image.
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteFileUpdate(favoriteFileUpdate: FavoriteFileUpdate) {
        binding.apply {
            // Only updates whose type matches this screen's media type are applied.
            if (favoriteFileUpdate.fileType == (exploreAllViewModel.mediaType.type)) {
                // Skip updates for items that are not in the loaded list
                val index =
                    exploreAllFilesAdapter?.snapshot()?.items?.indexOfFirst { it.id == favoriteFileUpdate.itemID }
                        ?.takeIf { it >= 0 }
                // Changes the loaded item in place and redraws only that position. Example: if id
                // 42 sits at index 5, its flag is set and position 5 is notified; if the id is not
                // loaded, index is null and nothing changes.
                val file = index?.let { exploreAllFilesAdapter?.snapshot()?.items?.get(it) }
                file?.isLikedByMe = favoriteFileUpdate.isLikedByMe
                index?.let {
                    exploreAllFilesAdapter?.notifyItemChanged(it)
                }
            }
        }
    }

}
