/*
 * Shows the user's saved media files of one media type as a paged two-column grid that can be
 * filtered by tag, search text and duration. setupView reads the media type from the navigation
 * arguments, then builds the toolbar, the grid and the adapter and wires the listeners. onResume
 * loads tags, which happens once per view model, and then calls fetchMeditations; that swaps the
 * observed LiveData of PagingData and submits each emission to the adapter. The adapter's
 * load-state listener switches between the skeleton, the grid and the no-result text, and speaks
 * the item count. Toggling a favourite calls the view model and posts a FavoriteFileUpdate on
 * EventBus; a removal also filters the cached paging data and resubmits it.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles

import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentMyListAllFilesBinding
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
import com.galnozo.soullink.ui.fragments.mylistallfiles.adapter.MyListAllFilesAdapter
import com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel.MyListAllFilesViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.color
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
class MyListAllFilesFragment :
    Hilt_MyListAllFilesFragment<FragmentMyListAllFilesBinding>() {

    /**
     * Scoped to this fragment, the view model holds the filter state (mediaType, selectedTag,
     * duration, tagsLoaded) and the last PagingData, so the adapter can be rebuilt without losing
     * them.
     */
    private val myListAllFilesViewModel by viewModels<MyListAllFilesViewModel>()
    /**
     * args.type is matched against MediaType.type in init.
     */
    private val args: MyListAllFilesFragmentArgs by navArgs()
    /**
     * Both skeletons are created when they are first shown and set back to null when removed, so
     * the next show applies a new one.
     */
    private var skeletonMeditation: Skeleton? = null
    private var skeletonTags: Skeleton? = null
    private var tagsAdapter: TagsAdapter? = null
    /**
     * Replaced by a new instance in initAdapter on every tag change, and fetchMeditations submits
     * to whichever instance is current.
     */
    private var myListAllFilesAdapter: MyListAllFilesAdapter? = null
    /**
     * Kept so fetchMeditations can detach the previous query's observers; without that, an older
     * query would keep submitting its pages to the adapter.
     */
    private var mediaItemsLiveData: LiveData<*>? = null

    /**
     * init must run first because the toolbar title, the hint and the no-result text all read the
     * mediaType it sets. No data is loaded here; loading starts in onResume.
     */
    override fun setupView() {
        init()
        initToolbar()
        initRecyclerView()
        initAdapter()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read off the main thread, and the toolbar is then configured back
        // on Main because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage: String? = myListAllFilesViewModel.getProfileImage()
            val tool = getString(
                R.string.text_files, myListAllFilesViewModel.mediaType.textValue
            )
            withContext(Dispatchers.Main) {
                // The first callback opens the menu through the hosting main fragment when there
                // is one, and otherwise pops back to menuFragment while keeping it on the stack.
                // The second callback navigates up.
                binding.toolBar.init(tool, profileImage, {
                    val mainFragment = findMainFragment()
                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    } else {
                        findNavController().popBackStack(R.id.menuFragment, false)
                    }
                }) { findNavController().navigateUp() }
            }
        }
    }

    private fun init() {
        // Any type without a matching entry falls back to AUDIO.
        myListAllFilesViewModel.mediaType =
            MediaType.entries.find { it.type == args.type } ?: MediaType.AUDIO
        // The frequency-wave type gets no duration filter, so its duration view is hidden.
        if (myListAllFilesViewModel.mediaType == MediaType.FREQUENCY_WAVE) {
            binding.durationView.hide()
        }
    }

    private fun setUpCategoriesAdapter() {
        with(binding) {
            // With no context (fragment detached), the tag strip is left without an adapter.
            context?.let {
                // Receives the view model's tag list and its current selection, and reports taps
                // back through onTagChanged.
                tagsAdapter = TagsAdapter(
                    it, myListAllFilesViewModel.allTags,
                    ::onTagChanged, myListAllFilesViewModel.selectedTag
                )
                recyclerCategory.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
                recyclerCategory.adapter = tagsAdapter
            }
        }
    }


    /**
     * The order matters: store the tag first, so getMediaItems reads it; then rebuild the adapter,
     * which drops the old tag's pages; then refetch and log the tag use.
     */
    private fun onTagChanged(title: TagModel, position: Int) {
        myListAllFilesViewModel.selectedTag = title
        binding.recyclerCategory.scrollToPosition(position)
        initAdapter()
        fetchMeditations()
        myListAllFilesViewModel.sendTagUsedEventToMixPanel()
    }

    private fun fetchMeditations() {
        // On the first call there is no earlier LiveData, so nothing is removed.
        mediaItemsLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = myListAllFilesViewModel.getMediaItems()
        mediaItemsLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            // The latest PagingData is cached so that removing a favourite can filter it and
            // resubmit it without a new query.
            myListAllFilesViewModel.pagingData = it
            myListAllFilesAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
            sendSearchEventToMixPanel()
        }
    }

    private fun sendSearchEventToMixPanel() {
        myListAllFilesViewModel.sendSearchEventToMixPanel()
    }

    private fun setListeners() {
        with(binding) {
            // Both texts come from the view model and depend on the mediaType that init has
            // already set.
            textViewNoResult.text = myListAllFilesViewModel.getNoResultFoundText(textViewNoResult.context)
            editTextSearch.hint = getString(myListAllFilesViewModel.getHint())
            // Each edit toggles the clear button and hands the text to the view model, which is
            // given fetchMeditations as the callback that runs the query.
            editTextSearch.doOnTextChanged { text, _, _, _ ->
                imageViewCross.setVisibleGone(!text.isNullOrEmpty())
                onTextChanged(text.toString())
            }
            // The search action resubmits the current text and dismisses the keyboard. Returning
            // true consumes every editor action, not only search.
            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onTextChanged(editTextSearch.text.toString())
                    editTextSearch.clearFocus()
                    hideKeyboard()
                }
                true
            }
            imageViewCross.setOnClickListener {
                // Clearing the text fires doOnTextChanged, which hides the clear button and sends
                // an empty search.
                editTextSearch.setText("")
            }
            // A duration change refetches at once rather than going through the search callback.
            durationView.setonDurationChangeListener {
                myListAllFilesViewModel.duration = it
                fetchMeditations()
            }
        }
    }

    private fun onTextChanged(text: String) {
        myListAllFilesViewModel.setSearchTextChange(text) { fetchMeditations() }
    }

    private fun initRecyclerView() {
        binding.apply {
            context?.let {
                val gridLayoutManager = GridLayoutManager(it, 2)
                recyclerFiles.layoutManager = gridLayoutManager
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // The position equal to a non-empty item count takes the whole row
                        override fun getSpanSize(position: Int): Int {
                            // itemCount is null before the adapter exists; the null fails the
                            // equality test, so every cell gets one span. With 6 items, position 6
                            // gets both spans and positions 0 to 5 get one. With 0 items, every
                            // position gets one span.
                            val itemCount = myListAllFilesAdapter?.itemCount
                            return if (itemCount != 0 && itemCount == position) gridLayoutManager.spanCount else 1
                        }
                    }

                // Both decorations are transparent and use the dp10 thickness, so they only add
                // gaps, one for each orientation.
                val gridDivider = MaterialDividerItemDecoration(it, LinearLayoutManager.VERTICAL)
                gridDivider.dividerThickness =
                    recyclerFiles.resources.getDimensionPixelSize(R.dimen.dp10)
                gridDivider.dividerColor =
                    recyclerFiles.context.color(R.color.transparent)
                recyclerFiles.addItemDecoration(gridDivider)

                val divider = MaterialDividerItemDecoration(it, LinearLayoutManager.HORIZONTAL)
                divider.dividerThickness =
                    recyclerFiles.resources.getDimensionPixelSize(R.dimen.dp10)
                divider.dividerColor =
                    recyclerFiles.context.color(R.color.transparent)
                // The last item also gets the gap.
                divider.isLastItemDecorated = true
                recyclerFiles.addItemDecoration(divider)
            }
        }
    }

    /**
     * Called from setupView and on every tag change. The bare adapter is set first and later
     * replaced by the header/footer wrapper, while the load-state listener stays on the inner
     * adapter that receives submitData.
     */
    private fun initAdapter() {
        binding.apply {
            context?.let {
                myListAllFilesAdapter = MyListAllFilesAdapter(
                    onItemSelected = { soulFile ->
                        findNavController().navigate(
                            R.id.action_myListAllFilesFragment_to_mediaDetailsFragment,
                            getMediaDetailParams(
                                mediaId = soulFile.id,
                                mediaSelectionType = MediaSelectionType.MY_LIST,
                                item = soulFile
                            )
                        )

                    },
                    context = it,
                    soulPreferences = myListAllFilesViewModel.soulPreferences,
                    onFavouriteClickListener = { fileItem, isFavourite ->
                        addOrRemoveFilesFromFavourite(fileItem, isFavourite)
                    },
                )
                recyclerFiles.adapter = myListAllFilesAdapter
                // The UI follows the source's refresh state.
                myListAllFilesAdapter?.addLoadStateListener { loadState ->
                    when (loadState.source.refresh) {
                        is LoadState.NotLoading -> {
                            sendSpeakEvent()
                            removeMeditationSkeleton()
                            // The no-result text appears only when appending has reached the end
                            // and there are zero items. For example, a refresh that finishes with
                            // 0 items while appending is still possible keeps the grid visible.
                            when {
                                (loadState.append.endOfPaginationReached && (myListAllFilesAdapter?.itemCount ?: 0) < 1) -> {
                                    recyclerFiles.hide()
                                    textViewNoResult.show()
                                }

                                else -> {
                                    recyclerFiles.show()
                                    textViewNoResult.hide()
                                }
                            }
                        }

                        is LoadState.Loading -> {
                            showMeditationSkeleton()
                            recyclerFiles.show()
                            textViewNoResult.hide()
                        }

                        is LoadState.Error -> {
                            // A failed load shows the same no-result text as an empty result.
                            removeMeditationSkeleton()
                            recyclerFiles.hide()
                            textViewNoResult.show()
                        }
                    }
                }


                recyclerFiles.adapter =
                    myListAllFilesAdapter?.withLoadStateHeaderAndFooter(
                        header = LoadingAdapter(
                            recyclerFiles.context,
                            LoadingAdapterType.MEDITATION_SHOW_ALL
                        ), footer = LoadingAdapter(
                            recyclerFiles.context,
                            LoadingAdapterType.MEDITATION_SHOW_ALL
                        )
                    )
            }
        }
    }

    private fun sendSpeakEvent() {
        // Nothing is spoken before the adapter exists. A count of 0 uses no_media_found; any other
        // count is formatted into count_media_found together with the media type text.
        val count = myListAllFilesAdapter?.itemCount ?: return
        context?.let {
            val text = if (count == 0) {
                getString(R.string.no_media_found, myListAllFilesViewModel.mediaType.textValue)
            } else {
                getString(
                    R.string.count_media_found, count, myListAllFilesViewModel.mediaType.textValue
                )
            }
            it.speakText(text)
        }
    }

    private fun fetchTags() {
        // tagsLoaded becomes true only after a successful tag response, so later resumes only
        // refetch media, while a failed attempt is retried on the next resume.
        if (myListAllFilesViewModel.tagsLoaded) {
            fetchMeditations()
        } else {
            myListAllFilesViewModel.tagsLoaded = false
            // Clears the previous tag list before the new response fills it.
            myListAllFilesViewModel.removeAllTags()
            showTagsShimmer()
            myListAllFilesViewModel.getTags().observe(viewLifecycleOwner) { tagsResponse ->
                removeTagsShimmer()
                if (tagsResponse is ResponseState.Failure) {
                    // On failure the tag list is built from null instead of a server result.
                    myListAllFilesViewModel.createAllTypes(null)
                } else if (tagsResponse is ResponseState.Success) {
                    myListAllFilesViewModel.tagsLoaded = true
                    myListAllFilesViewModel.createAllTypes(tagsResponse.data.result)
                }
                // Runs after every response emission, whatever its type, so media are still
                // fetched when the tags fail.
                setUpCategoriesAdapter()
                fetchMeditations()
            }
        }
    }

    private fun showTagsShimmer() {
        if (skeletonTags == null) {
            skeletonTags = binding.recyclerCategory.applyRecyclerViewItemSkeleton(
                R.layout.item_section_category
            )
        }
        skeletonTags?.showSkeleton()
    }

    private fun removeTagsShimmer() {
        skeletonTags?.showOriginal()
        skeletonTags = null
    }

    private fun showMeditationSkeleton() {
        if (skeletonMeditation == null) {
            skeletonMeditation = binding.recyclerFiles.applyRecyclerViewItemSkeleton(
                R.layout.item_my_list_all,
                2
            )
        }
        skeletonMeditation?.showSkeleton()
    }

    private fun removeMeditationSkeleton() {
        skeletonMeditation?.showOriginal()
        skeletonMeditation = null
    }

    /**
     * A missing id is sent as -1 and a missing type as an empty string, both to the view model and
     * in the posted FavoriteFileUpdate.
     */
    private fun addOrRemoveFilesFromFavourite(item: SoulFilesItem, favourite: Boolean) {
        if (favourite) {
            myListAllFilesViewModel.addMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) {
                if (it is ResponseState.Success) {
                    context?.let { context ->
                        SuccessAlertDialog(context, getString(R.string.added_to_favorites)) {
                        }.show()
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                false,
                                item.id ?: -1,
                                item.type ?: ""
                            )
                        )
                    }
                }
            }
        } else {
            myListAllFilesViewModel.removeMediaFavorite(item.id ?: -1).observe(viewLifecycleOwner) {
                if (it is ResponseState.Success) {
                    context?.let { context ->
                        SuccessAlertDialog(context, getString(R.string.removed_from_favorites)) {
                        }.show()
                        EventBus.getDefault().post(
                            FavoriteFileUpdate(
                                false,
                                item.id ?: -1,
                                item.type ?: ""
                            )
                        )
                    }

                    // Drops every item whose id matches the removed one from the cached
                    // PagingData; if nothing is cached, an empty PagingData is submitted instead.
                    myListAllFilesViewModel.pagingData = myListAllFilesViewModel.pagingData
                        ?.filter { it.id != item.id }
                    val adapter = myListAllFilesAdapter
                    // An object is used instead of a lambda so that it can refer to itself and
                    // unregister after its first call. It is registered before submitData so it
                    // sees the update this submission causes.
                    adapter?.addOnPagesUpdatedListener(object : () -> Unit {
                        override fun invoke() {
                            adapter?.removeOnPagesUpdatedListener(this)
                            binding.let { binding ->
                                if (adapter?.itemCount == 0) {
                                    binding.recyclerFiles.hide()
                                    binding.textViewNoResult.show()
                                } else {
                                    binding.recyclerFiles.show()
                                    binding.textViewNoResult.hide()
                                }
                            }
                        }
                    })
                    adapter?.submitData(
                        viewLifecycleOwner.lifecycle,
                        myListAllFilesViewModel.pagingData ?: PagingData.empty()
                    )
                }
            }
        }
    }

    /**
     * Tags and media are reloaded on every resume, so the list is refreshed on returning from the
     * details screen.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
        fetchTags()
    }

    /**
     * Delivered on the main thread; rebuilding the toolbar fetches the profile image again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun layoutId(): Int = R.layout.fragment_my_list_all_files
}
