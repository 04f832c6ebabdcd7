/*
 * Shows suggested meditations as a paged two-column grid that can be filtered by a duration chosen
 * in the view. setupView builds the toolbar, grid, adapter and duration listener. Each resume and
 * each duration change observes the ViewModel's LiveData and feeds its pages to the adapter. The
 * adapter's load-state listener switches between a skeleton, the list and a no-result text, and
 * speaks how many items were found. Favourite toggles go through the ViewModel and then post
 * FavoriteMeditationUpdate on EventBus, which favoriteMeditationUpdate also receives to patch the
 * matching row in place; ProfileUpdate rebuilds the toolbar.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentExploreAllSuggestedBinding
import com.galnozo.soullink.events.FavoriteMeditationUpdate
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.LoadingAdapterType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.create.adapter.LoadingAdapter
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.adapter.ExploreAllSuggestedAdapter
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel.ExploreAllViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.galnozo.soullink.utils.hide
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
class ExploreAllSuggestedFragment : Hilt_ExploreAllSuggestedFragment<FragmentExploreAllSuggestedBinding>() {

    override fun layoutId(): Int = R.layout.fragment_explore_all_suggested

    private val exploreAllViewModel: ExploreAllViewModel by viewModels()

    /**
     * Created only in initAdapter when a context exists, so it can stay null and every use goes
     * through a safe call.
     */
    private var exploreAllSuggestedAdapter: ExploreAllSuggestedAdapter? = null
    /**
     * Kept so fetchMeditations can detach the previous LiveData's observer first; without it every
     * resume or duration change would add one more observer submitting data to the same adapter.
     */
    private var suggestedLiveData: LiveData<*>? = null
    /**
     * Built lazily by showMeditationSkeleton and cleared by removeMeditationSkeleton, so each
     * refresh that starts loading gets a fresh skeleton.
     */
    private var skeletonMeditation: Skeleton? = null

    /**
     * The span lookup set up in initRecyclerView reads the adapter only when asked, so it still
     * works though the adapter is created after it.
     */
    override fun setupView() {
        initToolbar()
        initRecyclerView()
        initAdapter()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read off the main thread. The toolbar is built on Main because it
        // touches views.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val exploreAllViewModel = exploreAllViewModel
        // Also run again on every ProfileUpdate, so the toolbar picks up a changed profile image.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = exploreAllViewModel.getProfileImage()
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    getString(R.string.suggested_meditations),
                    profileImage,
                    {
                        // The menu button opens the menu through the main fragment if one is
                        // found; otherwise it pops the back stack down to menuFragment, keeping
                        // that destination.
                        findMainFragment()?.openMenuFragment() ?: run {
                            findNavController().popBackStack(
                                R.id.menuFragment,
                                false
                            )
                        }
                    },
                    {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    /**
     * Observes whatever LiveData getSuggestedMeditationItems returns at this moment. Pages are
     * submitted with the view lifecycle, so submission is tied to the view and not to the
     * fragment.
     */
    private fun fetchMeditations() {
        suggestedLiveData?.removeObservers(viewLifecycleOwner)
        exploreAllViewModel.getSuggestedMeditationItems().also { suggestedLiveData = it }.observe(viewLifecycleOwner) { list ->
            exploreAllSuggestedAdapter?.submitData(viewLifecycleOwner.lifecycle, list)
        }
    }

    private fun setListeners() {
        // The new duration is stored on the ViewModel before the list is observed again.
        binding.durationView.setonDurationChangeListener { duration ->
            exploreAllViewModel.duration = duration
            fetchMeditations()
        }
    }

    private fun initRecyclerView() {
        context?.let {
            binding.recyclerFiles.apply {
                val layoutManager = GridLayoutManager(it, 2)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Only the slot right after the adapter's own items spans both columns. For
                    // example, with 6 items, positions 0–5 take one column each and position 6
                    // takes two. With 0 items or no adapter, every position takes one column.
                    override fun getSpanSize(position: Int): Int {
                        val itemsCount = exploreAllSuggestedAdapter?.itemCount
                        return if (itemsCount == null) {
                            1
                        } else if (itemsCount != 0 && itemsCount == position) {
                            layoutManager.spanCount
                        } else {
                            1
                        }
                    }
                }
                this.layoutManager = layoutManager
            }
            binding.recyclerFiles.addGeneralLayoutItemDecorator()
        }
    }

    private fun initAdapter() {
        context?.let { ctx ->
            val soulPreferences = exploreAllViewModel.soulPreferences

            val onSessionClick: (SoulCollectionItem) -> Unit = { item ->
                findNavController().navigate(
                    R.id.action_myListAllFilesFragment_to_meditationDetailsFragment,
                    getMeditationDetailParams(item.id, item)
                )
            }

            // isAdded true adds the item to favourites and false removes it.
            val onAddToFav: (SoulCollectionItem, Boolean) -> Unit = { item, isAdded ->
                addOrRemoveMeditationFromFavourite(item, isAdded)
            }

            exploreAllSuggestedAdapter = ExploreAllSuggestedAdapter(
                ctx, soulPreferences, onSessionClick, onAddToFav
            )

            binding.recyclerFiles.adapter = exploreAllSuggestedAdapter

            exploreAllSuggestedAdapter?.addLoadStateListener { state ->

                when (state.source.refresh) {
                    is LoadState.Loading -> {
                        showMeditationSkeleton()

                        binding.recyclerFiles.show()
                        binding.textViewNoResult.hide()
                    }

                    is LoadState.NotLoading -> {
                        // Every finished refresh speaks the count, including those started by a
                        // duration change or a resume.
                        sendSpeakEvent()

                        removeMeditationSkeleton()
                        // The no-result text appears only once paging has ended with no items.
                        // With 0 items and endOfPaginationReached still false, the list stays
                        // visible.
                        if (state.append.endOfPaginationReached &&
                            (exploreAllSuggestedAdapter?.itemCount ?: 0) < 1
                        ) {
                            binding.recyclerFiles.hide()
                            binding.textViewNoResult.show()
                        } else {
                            binding.recyclerFiles.show()
                            binding.textViewNoResult.hide()
                        }
                    }

                    is LoadState.Error -> {
                        // A failed refresh shows the same no-result view as an empty list.
                        removeMeditationSkeleton()

                        binding.recyclerFiles.hide()
                        binding.textViewNoResult.show()
                    }
                }

            }

            // This wrapped adapter, with loading rows above and below, replaces the plain one set
            // earlier. The load-state listener stays attached to the inner adapter.
            binding.recyclerFiles.adapter = exploreAllSuggestedAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingAdapter(ctx, LoadingAdapterType.MEDITATION_SHOW_ALL),
                footer = LoadingAdapter(ctx, LoadingAdapterType.MEDITATION_SHOW_ALL)
            )
        }
    }

    /**
     * The count comes from the adapter. 0 gives no_media_found with the media type text; 12 gives
     * count_media_found with 12 and that text. The message is spoken through speakText on the
     * context.
     */
    private fun sendSpeakEvent() {
        exploreAllSuggestedAdapter?.let { adapter ->
            val itemsCount = adapter.itemCount

            context?.let { ctx ->
                val textMessage = if (itemsCount == 0) {
                    getString(R.string.no_media_found, exploreAllViewModel.mediaType.textValue)
                } else {
                    getString(
                        R.string.count_media_found,
                        itemsCount,
                        exploreAllViewModel.mediaType.textValue
                    )
                }
                ctx.speakText(textMessage)
            }
        }
    }

    /**
     * An existing skeleton is reused, so repeated Loading states do not wrap the recycler a second
     * time.
     */
    private fun showMeditationSkeleton() {
        if (skeletonMeditation == null)
            skeletonMeditation = binding.recyclerFiles.applyRecyclerViewItemSkeleton(
                R.layout.item_skeleton_my_list_all,
                2
            )
        skeletonMeditation?.showSkeleton()
    }

    /**
     * The reference is dropped after restoring the original views, so the next Loading builds a
     * new skeleton.
     */
    private fun removeMeditationSkeleton() {
        skeletonMeditation?.showOriginal()
        skeletonMeditation = null
    }


    /**
     * Both branches follow the same path. They call the ViewModel, observe its result with the
     * view lifecycle, and on Success show a dialog and post FavoriteMeditationUpdate to all
     * subscribers, this fragment included. Other ResponseState values are ignored, and a missing
     * id is sent as -1.
     */
    private fun addOrRemoveMeditationFromFavourite(item: SoulCollectionItem, isAdded: Boolean) {
        if (isAdded) {
            exploreAllViewModel.addMeditationFavorite(item.id ?: -1).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Success -> {
                        // The dialog and the event only happen while the fragment still has a
                        // context.
                        if (context != null) {
                            SuccessAlertDialog(
                                context!!,
                                getString(R.string.added_to_favorites)
                            ) {}.show()

                            EventBus.getDefault().apply {
                                post(
                                    FavoriteMeditationUpdate(
                                        true, item.id ?: -1
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Same flow as adding, but with the removal message and isLikedByMe false in the
            // event.
            exploreAllViewModel.removeMeditationFavorite(item.id ?: -1)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is ResponseState.Success -> {
                            if (context != null) {
                                SuccessAlertDialog(
                                    context!!,
                                    getString(R.string.removed_from_favorites)
                                ) {}.show()

                                EventBus.getDefault().apply {
                                    post(
                                        FavoriteMeditationUpdate(
                                            false, item.id ?: -1
                                        )
                                    )
                                }
                            }
                        }

                        else -> {}
                    }

                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume; back press navigates up.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }

        // The list is observed again on each resume; the previous observer is removed first.
        fetchMeditations()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilds the toolbar so it reads the profile image again.
        initToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favoriteMeditationUpdate(favoriteMeditationUpdate: FavoriteMeditationUpdate) {
        // Finds the item by id in the adapter's current snapshot, sets its liked flag and redraws
        // only that row. For example, with snapshot ids [4, 9, 12], an update for 9 changes
        // position 1.
        exploreAllSuggestedAdapter?.let {
            val items = it.snapshot()
            val position =
                items.items.indexOfFirst { it.id == favoriteMeditationUpdate.itemID }
            // The updated item is not in this list
            if (position == -1) return@let
            val item = exploreAllSuggestedAdapter?.snapshot()?.items?.get(position)
            item?.isLikedByMe = favoriteMeditationUpdate.isLikedByMe
            exploreAllSuggestedAdapter?.notifyItemChanged(position)
        }
    }

}
