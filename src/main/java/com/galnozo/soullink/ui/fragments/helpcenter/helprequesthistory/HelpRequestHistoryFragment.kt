package com.galnozo.soullink.ui.fragments.helpcenter.helprequesthistory

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentHelpReportHistoryBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.helpcenter.adapter.HelpSupportHistoryAdapter
import com.galnozo.soullink.ui.fragments.helpcenter.viewmodel.FaqViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.animateToTop
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.isAccessibilityTurnedOn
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
class HelpRequestHistoryFragment :
    Hilt_HelpRequestHistoryFragment<FragmentHelpReportHistoryBinding>() {

    /*Variable ===================================================================================*/
    private val faqViewModel: FaqViewModel by viewModels()
    private var helpSupportHistoryAdapter: HelpSupportHistoryAdapter?=null
    private var isMoveToTop = false
    private lateinit var skeletonNotification: Skeleton

    override fun setupView() {
        initToolbar()
        initRecycleView()
        faqViewModel.currentPage = 1
        faqViewModel.getHelpRequestListing()?.clear()
        getAllMyFaqRequest()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read off the main thread, and the toolbar is then updated on Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val faqViewModel = faqViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImageLink = faqViewModel.getProfileImage()
            val tittle = getString(R.string.support_requests_history)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    title = tittle,
                    profileImage = profileImageLink,
                    menuClick = {
                        findNavController().popBackStack(R.id.menuFragment, false)
                    },
                    backClick = {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    /**
     * Initializes the RecyclerView for displaying the help request history.
     *
     * This function sets up the RecyclerView with a LinearLayoutManager, adds a general layout item decorator,
     * and assigns an adapter to display the help request list. It ensures that the RecyclerView is properly
     * configured and ready to display data.
     *
     * @return Unit
     *
     */
    private fun initRecycleView() {
        context?.let { context ->
            binding.recycleViewReportHistory.layoutManager = LinearLayoutManager(context)
            binding.recycleViewReportHistory.addGeneralLayoutItemDecorator()
            helpSupportHistoryAdapter = HelpSupportHistoryAdapter(
                context,
                arrayListOf()
            )
            binding.recycleViewReportHistory.adapter = helpSupportHistoryAdapter
        }
    }

    /**
     * Sets up the listeners for the views in the fragment.
     */
    private fun setListeners() {
        binding.buttonLoadMore.setOnClickListener {
            getMoreData()
        }
        binding.swipeRefreshReportHistoryRecycleView.setOnRefreshListener {
            // The page is reset and the list cleared before fetching, so the response replaces the
            // list instead of being appended to it.
            faqViewModel.currentPage = 1
            faqViewModel.getHelpRequestListing()?.clear()
            // The pull indicator is dismissed straight away because the skeleton shows the reload
            // progress.
            binding.swipeRefreshReportHistoryRecycleView.isRefreshing = false
            getAllMyFaqRequest()

        }

        binding.imageViewMoveToTop.setOnClickListener {
            // The flag is set only when accessibility is on, so focus is moved only for those
            // users.
            if (context?.isAccessibilityTurnedOn() == true) {
                isMoveToTop = true
            }
            binding.nestedScrollViewData.animateToTop()
        }

        // Once scrolled back to the top, moves accessibility focus to the first item
        binding.nestedScrollViewData.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0 && isMoveToTop) {
                    // With no item views there is nothing to focus. The flag stays set, so the
                    // next scroll to the top tries again.
                    val firstItemView =
                        binding.recycleViewReportHistory.getChildAt(0) ?: return@OnScrollChangeListener
                    firstItemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    isMoveToTop = false
                }
            }
        )
    }

    /**
     * Retrieves the help requests from the API and displays them in the recycler view.
     */
    private fun getAllMyFaqRequest() {
        // Page 1 covers the list with a skeleton, while later pages show an inline loading layout
        // so the items already loaded stay visible.
        if(faqViewModel.currentPage == 1){
            startShimmer()
        }else{
            startLoadingLayout()
        }

        faqViewModel.getAllMyFaqRequest().observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Success -> {
                    // Page 1 replaces the stored list, including after a refresh, and later pages
                    // append to it. A missing result counts as an empty page.
                    if (faqViewModel.currentPage == 1) {
                        faqViewModel.setHelpRequestListing((response.data.result?.data ?: arrayListOf()))
                    } else {
                        faqViewModel.getHelpRequestListing()?.addAll(response.data.result?.data ?: arrayListOf())
                    }
                    faqViewModel.setHelpRequestListingTotalItem((response.data.result?.totalCount ?: 0))
                    faqViewModel.getHelpRequestListing()?.let { helpRequestListing ->
                        helpSupportHistoryAdapter?.updateListing(helpRequestListing)
                    }
                    checkButtonEnable()
                }
                else -> {
                    if (faqViewModel.currentPage > 1) {
                        faqViewModel.currentPage -= 1
                    }
                }
            }
            // This runs for every emitted state, not just Success, so the skeleton and loading
            // layout are cleared even when a request yields no data.
            stopShimmer()
        }
    }

    /**
     * Displays a loading layout and hides the load more layout.
     */
    private fun startLoadingLayout() {
        binding.layoutLoadMore.hide()
        binding.loadingLayout.show()
    }

    private fun startShimmer() {
        skeletonNotification = binding.recycleViewReportHistory.applyRecyclerViewItemSkeleton(
            R.layout.item_faq_request_shimmer
        )
        skeletonNotification.showSkeleton()
    }
    private fun stopShimmer() {
        // The skeleton is only created during a page 1 load. A later page reaches here only after
        // page 1 has run, so the lateinit field is already set.
        skeletonNotification.showOriginal()
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            binding.loadingLayout.hide()
            binding.layoutLoadMore.show()
        }
        // This check runs after the loading swap above, so an empty or null list hides the
        // load-more layout that was just shown.
        if (faqViewModel.getHelpRequestListing() != null && faqViewModel.getHelpRequestListing()?.size != 0) {
            binding.textViewEmpty.hide()
            binding.recycleViewReportHistory.show()
            binding.layoutLoadMore.show()
        } else {
            binding.textViewEmpty.show()
            binding.recycleViewReportHistory.hide()
            binding.layoutLoadMore.hide()
        }

    }

    /**
     * Increments the current page number and fetches more help requests from the server.
     * This function is called when the user clicks the "Load More" button.
     */
    private fun getMoreData() {
        // The page is incremented first, so the fetch shows the inline loader and appends the
        // results.
        faqViewModel.currentPage += 1
        getAllMyFaqRequest()
    }

    /**
     * Updates the enabled state of the load more button based on whether there are more requests
     * to be loaded or not.
     */
    private fun checkButtonEnable() {
        // The button stays enabled until the loaded count equals the server total. For example,
        // with a total of 25, it is enabled at 20 loaded and disabled at 25. A null list keeps it
        // enabled.
        binding.buttonLoadMore.isEnabled = faqViewModel.getHelpRequestListing() == null || faqViewModel.getHelpRequestListingTotalItem() != faqViewModel.getHelpRequestListing()?.size
    }

    /**
     * This function is called when the fragment is resumed. It sets up the on back pressed callback to navigate up.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()

        }
    }


    /**
     * The toolbar is rebuilt when the profile changes so the new image appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_help_report_history
    }

}
