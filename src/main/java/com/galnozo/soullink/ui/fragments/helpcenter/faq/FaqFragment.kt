/*
 * Shows a help-centre FAQ screen with a row of tag chips, a search box and a paged FAQ list, all
 * backed by FaqViewModel. setupView builds the toolbar, then the adapters and skeletons, and only
 * then starts the tag and FAQ requests, because those requests reach the skeletons. Tag taps,
 * search edits and the load-more button all change the view model's page, tag or search text and
 * then rerun getAllFaq. getAllFaq replaces the stored list for page 1 and appends to it for later
 * pages. Once results arrive, stopFaqShimmer and checkButtonEnable decide what is visible.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.faq

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentFaqBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.helpcenter.adapter.FaqAdapter
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel
import com.galnozo.soullink.ui.shared.tags.adapter.TagsAdapter
import com.galnozo.soullink.utils.HorizontalSwipeItemTouchListener
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.hideKeyboard
import com.galnozo.soullink.utils.isAccessibilityTurnedOn
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class FaqFragment : Hilt_FaqFragment<FragmentFaqBinding>() {

    /**
     * The selected tag, search text, current page and loaded list all live in this view model, so
     * the fragment keeps no paging state of its own.
     */
    private val faqViewModel by viewModels<FaqViewModel>()
    private lateinit var skeletonTagShimmer: Skeleton
    private lateinit var skeletonFaqShimmer: Skeleton
    /**
     * Both adapters stay null if init finds no context, and every use goes through a safe call.
     */
    private var tagsAdapter: TagsAdapter? = null
    private var faqAdapter: FaqAdapter? = null
    override fun layoutId(): Int {
        return R.layout.fragment_faq
    }

    /**
     * Order matters here: getFaqTag and getAllFaq call startTagShimmer and startFaqShimmer, which
     * read skeletons that only init assigns.
     */
    override fun setupView() {
        initToolbar()
        init()
        getFaqTag()
        getAllFaq()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is fetched off the main thread, and the toolbar is then built on Main
        // because views may only be touched there.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val faqViewModel = faqViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val images = faqViewModel.getProfileImage()
            val title = getString(R.string.faq)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(title = title, profileImage = images, menuClick = {
                    findNavController().popBackStack(R.id.menuFragment, false)
                }, backClick = {
                    findNavController().navigateUp()
                })
            }
        }
    }

    private fun init() {
        context?.let {
            val tags = faqViewModel.allTags
            // The adapter is handed the view model's current tag list and selection, so a rebuilt
            // view starts from the tag that was already chosen.
            tagsAdapter = TagsAdapter(
                context = it, categories = tags, onItemSelected = { category, position ->
                    onTagChanged(category, position)
                }, selectedTag = faqViewModel.selectedTag
            )
            binding.recyclerCategory.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            // The swipe listener is attached to the horizontal chip row.
            binding.recyclerCategory.addOnItemTouchListener(HorizontalSwipeItemTouchListener())
            binding.recyclerCategory.adapter = tagsAdapter


            binding.recycleViewFaq.layoutManager = LinearLayoutManager(it)
            binding.recycleViewFaq.addGeneralLayoutItemDecorator()

            faqAdapter = FaqAdapter(context = it, faqList = arrayListOf())
            binding.recycleViewFaq.adapter = faqAdapter
            // Each skeleton wraps its RecyclerView and shows placeholder rows until showOriginal
            // is called.
            skeletonFaqShimmer = binding.recycleViewFaq.applyRecyclerViewItemSkeleton(
                R.layout.item_skeleton_daily_inspiration
            )
            skeletonTagShimmer = binding.recyclerCategory.applyRecyclerViewItemSkeleton(
                R.layout.item_section_category
            )
        }
    }

    /**
     * Switching tag restarts paging: the page goes back to 1 and the old list is cleared before
     * the fetch, so getAllFaq replaces the list rather than appending. The search box text is
     * carried into the new request.
     */
    private fun onTagChanged(title: TagModel, position: Int) {
        faqViewModel.setSelectedTags(title)
        faqViewModel.setCategoryIds(title.id)
        faqViewModel.currentPage = 1
        faqViewModel.searchText = binding.editTextSearch.text.toString()
        binding.recyclerCategory.scrollToPosition(position)
        faqViewModel.getFaqListing()?.clear()
        getAllFaq()
        faqViewModel.triggerEventForTagUsed()
    }
    /**
     * Wires load-more, the back-to-top button with its accessibility focus, and the search box
     * with its clear button.
     */
    private fun setListeners() {
        binding.buttonLoadMore.setOnClickListener {
            getMoreData()
        }
        binding.nestedScrollViewContainer.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) {
                // The flag is set only when the back-to-top button was used with accessibility on.
                // Once the scroll reaches the top, the first FAQ row gets accessibility focus. If
                // the list has no rows, the flag stays set until a later scroll to the top finds
                // one.
                if (faqViewModel.isMoveToTop()) {
                    binding.recycleViewFaq.getChildAt(0)?.let { firstItem ->
                        firstItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        faqViewModel.setMoveToTop(false)
                    }
                }
            }
        }

        binding.imageViewMoveToTop.setOnClickListener {
            binding.nestedScrollViewContainer.smoothScrollTo(0, 0)
            if (context?.isAccessibilityTurnedOn() == true) {
                faqViewModel.setMoveToTop(true)
            }
        }

        // The cross icon appears only while there is text. Every keystroke stores the text and
        // goes through setSearchTextChange, whose callback resets to page 1 and refetches.
        binding.editTextSearch.doOnTextChanged { text, _, _, _ ->
            binding.imageViewCross.setVisibleGone(!text.isNullOrEmpty())
            faqViewModel.searchText = binding.editTextSearch.text.toString()
            onTextChanged()
        }

        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action refetches only when the box differs from the stored
                // searchText. The keyboard is hidden either way, and returning true consumes the
                // action.
                if (binding.editTextSearch.text.toString() != faqViewModel.searchText) {
                    onTextChanged()
                    binding.editTextSearch.clearFocus()
                }
                hideKeyboard()
            }
            true
        }

        binding.imageViewCross.setOnClickListener() {
            // setText also fires the text-change listener above, which stores the empty search
            // text before onTextChanged runs here.
            binding.editTextSearch.setText("")
            onTextChanged()
        }


    }


    private fun onTextChanged() {
        faqViewModel.setSearchTextChange(faqViewModel.searchText) {
            faqViewModel.currentPage = 1
            getAllFaq()
        }
    }

    private fun getFaqTag() {
        // On page 1 the tag skeleton is stopped and then started again, so a skeleton that is
        // already showing restarts cleanly.
        if (faqViewModel.currentPage == 1) {
            binding.recycleViewFaq.show()
            stopTagShimmer()
            startTagShimmer()
        }
        faqViewModel.getFaqTags().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    faqViewModel.createAllTypes(result = it.data.result)
                    tagsAdapter?.updateFiles(faqViewModel.allTags)
                }
                is ResponseState.Failure -> {
                    // On failure the view model builds its tags from no result, and the adapter is
                    // left unchanged.
                    faqViewModel.createAllTypes(result = null)
                }
                else -> {}
            }

            // This runs on every emission, whatever its state, so the tag skeleton is removed even
            // for states that are neither success nor failure.
            stopTagShimmer()
        }
    }

    private fun getAllFaq() {
        // Page 1 covers the list with the skeleton. Later pages keep the list visible and swap the
        // load-more row for a loader instead.
        if (faqViewModel.currentPage == 1) {
            binding.recycleViewFaq.show()
            if (::skeletonFaqShimmer.isInitialized) {
                skeletonFaqShimmer.showOriginal()
            }
            startFaqShimmer()
        } else {
            showLoaderLayout()
        }
        // The search event is sent for every fetch, including load-more pages.
        sendSearchEventToMixPanel()
        faqViewModel.getAllFaq().observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                if (faqViewModel.currentPage == 1) {
                    // Page 1 replaces the stored list, and later pages append to it. For example,
                    // with 10 items per page, page 3 takes the list from 20 to 30 items.
                    faqViewModel.setFaqListing(it.data.result?.data ?: arrayListOf())
                } else {
                    faqViewModel.getFaqListing()?.addAll(it.data.result?.data ?: arrayListOf())
                }
                faqViewModel.setFaqListingTotalItem(it.data.result?.totalCount ?: 0)
                faqViewModel.getFaqListing()?.let { listing ->
                    faqAdapter?.updateListing(newFaqListing = listing)
                }
                checkButtonEnable()
            } else if (it is ResponseState.Failure && faqViewModel.currentPage > 1) {
                // A failed load-more rolls the page back, so for example a failed page 3 leaves
                // currentPage at 2 and the next tap asks for page 3 again.
                faqViewModel.currentPage -= 1
            }
            stopFaqShimmer()
        }
    }

    private fun showLoaderLayout() {
        binding.loadingLayout.show()
        binding.layoutLoadMore.hide()
    }

    private fun startTagShimmer() {
        skeletonTagShimmer.showSkeleton()
    }

    private fun startFaqShimmer() {
        binding.textViewEmpty.hide()
        skeletonFaqShimmer.showSkeleton()
    }

    private fun stopTagShimmer() {
        if (::skeletonTagShimmer.isInitialized) {
            skeletonTagShimmer.showOriginal()
        }
    }

    private fun stopFaqShimmer() {
        skeletonFaqShimmer.showOriginal()
        // The loader is visible only if showLoaderLayout ran for a page after the first, so the
        // load-more row comes back only in that case.
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            binding.loadingLayout.hide()
            binding.layoutLoadMore.show()
        }
        // An empty or missing list shows the empty text and hides both the list and the load-more
        // row.
        if (faqViewModel.getFaqListing() != null && faqViewModel.getFaqListing()?.isNotEmpty() == true) {
            binding.textViewEmpty.hide()
            binding.recycleViewFaq.show()
            binding.layoutLoadMore.show()
        } else {
            binding.textViewEmpty.show()
            binding.recycleViewFaq.hide()
            binding.layoutLoadMore.hide()
        }
    }

    /**
     * The page is raised before the fetch, and getAllFaq's failure branch lowers it again if the
     * request fails.
     */
    private fun getMoreData() {
        faqViewModel.currentPage += 1
        getAllFaq()
    }

    /**
     * The button stays enabled while the loaded count differs from the server total, for example
     * 20 of 25. At 25 of 25 it is disabled. A missing list also leaves it enabled.
     */
    private fun checkButtonEnable() {
        binding.buttonLoadMore.isEnabled =
            (faqViewModel.getFaqListing() == null) || (faqViewModel.getFaqListingTotalItem() != faqViewModel.getFaqListing()?.size)
    }

    fun sendSearchEventToMixPanel() {
        faqViewModel.sendSearchEventToMixPanel()
    }

    /**
     * Delivered on the main thread, so initToolbar starts from Main, as its comment requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun onResume() {
        super.onResume()
        // The back-press callback is set again on each resume and navigates up one destination.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

}
