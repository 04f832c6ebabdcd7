/*
 * Shows a paged list of daily inspiration entries with a toolbar, pull-to-refresh, a Load More
 * button, sharing and a scroll-to-top control. setupView wires the toolbar, the list, the first
 * load and the listeners. Every load goes through dailyInspirationObservers, which uses
 * currentPage to choose between a full-list skeleton on page 1 and a small loader on later pages.
 * Results are merged into dailyInspirationListing and passed to the adapter, and stopShimmer then
 * shows either the list or the empty text. Paging state (currentPage, the listing, the total count
 * and isMoveToTop) lives in the ViewModel, so callers change it before asking for data.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration

import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentDailyInspirationBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.datamodels.DailyInspirationResponse
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.dailyinspiration.adapter.DailyInspirationAdapter
import com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel.DailyInspirationViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.animateToTop
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.isAccessibilityTurnedOn
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives ProfileUpdate events on the main thread and redraws the toolbar when one arrives.
 */
@AndroidEntryPoint
@EventsSubscriber
class DailyInspirationFragment :
    Hilt_DailyInspirationFragment<FragmentDailyInspirationBinding>() {

    private val dailyInspirationViewModel by viewModels<DailyInspirationViewModel>()

    /**
     * Stays null if initRecycleView ran without a context; every use goes through ?. so list
     * updates are skipped in that case.
     */
    private var dailyInspirationAdapter: DailyInspirationAdapter? = null
    /**
     * Replaced on each page-1 load by startShimmer and switched back to the real items by
     * stopShimmer.
     */
    private var skeletonNotification: Skeleton? = null

    /**
     * initRecycleView must run before dailyInspirationObservers, because loaded data reaches the
     * screen only through dailyInspirationAdapter, which is null until then.
     */
    override fun setupView() {
        initToolbar()
        initRecycleView()
        dailyInspirationObservers()
        setListeners()
    }

    private fun initToolbar() {
        // The profile image is read off the main thread, and the toolbar is only touched after
        // switching back to Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val dailyInspirationViewModel = dailyInspirationViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = dailyInspirationViewModel.profileImage
            val title = getString(R.string.daily_inspiration)
            withContext(Dispatchers.Main) {
                binding.apply {
                    toolBar.init(
                        title,
                        profileImage,
                        {
                            // When this chain yields null, for example when no main fragment is
                            // found, the back stack is popped to menuFragment, and menuFragment
                            // itself stays since inclusive is false.
                            findMainFragment()?.openMenuFragment()
                                ?: run {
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
    }

    private fun initRecycleView() {
        context?.apply {
            binding.recycleViewDailyInspiration.layoutManager = LinearLayoutManager(this)
            binding.recycleViewDailyInspiration.addGeneralLayoutItemDecorator()
            val tempList: ArrayList<DailyInspirationResponse> = ArrayList()
            // The share text is the heading string, a newline, then the item's data. If the
            // activity is gone, the lambda returns early, so neither the share nor hide runs.
            dailyInspirationAdapter = DailyInspirationAdapter(this, tempList) { data, hide ->
                AppUtils.shareData(
                    activity ?: return@DailyInspirationAdapter,
                    this@DailyInspirationFragment.getString(R.string.inspirational_wisdom_for_your_day) + "\n" + data
                )
                hide.invoke()
            }
            binding.recycleViewDailyInspiration.adapter = dailyInspirationAdapter
        }
    }

    private fun setListeners() {
        binding.apply {
            buttonLoadMore.setOnClickListener {
                getMoreData()
            }

            swipeRefreshInspirationRecycleView.setOnRefreshListener {
                // Resetting to page 1 and clearing the listing makes the next load show the
                // skeleton and replace the list rather than append to it. The refresh spinner is
                // stopped at once because the skeleton shows the progress instead.
                dailyInspirationViewModel.currentPage = 1
                dailyInspirationViewModel.dailyInspirationListing.clear()
                binding.swipeRefreshInspirationRecycleView.isRefreshing = false
                dailyInspirationObservers()
            }

            imageViewMoveToTop.setOnClickListener {
                // isMoveToTop is set only when accessibility is on, so the scroll listener below
                // sends its focus event only in that case.
                if (context?.isAccessibilityTurnedOn() == true) {
                    dailyInspirationViewModel.isMoveToTop = true
                }
                nestedScrollViewData.apply {
                    animateToTop(this)
                }
            }

            // Once scrolled back to the top, move accessibility focus to the first item
            nestedScrollViewData.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0 && dailyInspirationViewModel.isMoveToTop) {
                    val view = binding.recycleViewDailyInspiration.getChildAt(0)
                    view?.apply {
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        dailyInspirationViewModel.isMoveToTop = false
                    }
                }
            }
        }
    }

    private fun dailyInspirationObservers() {
        if (dailyInspirationViewModel.currentPage == 1) {
            startShimmer()
        } else {
            showLoaderLayout()
        }

        dailyInspirationViewModel.apply {
            getAllDailyInspirations().observe(viewLifecycleOwner) {
                if (it is ResponseState.Success) {
                    val data = it.data.result
                    data?.let { dailyInspiration ->
                        if (currentPage == 1) {
                            // Page 1 takes the returned list as the whole listing; later pages
                            // append to it.
                            dailyInspirationListing = dailyInspiration.data
                        } else {
                            dailyInspirationListing.addAll(dailyInspiration.data)
                        }
                        // The server total decides whether Load More stays enabled, via
                        // checkButtonEnable.
                        dailyInspirationTotalItem = dailyInspiration.totalCount
                        dailyInspirationAdapter?.updateListing(dailyInspirationListing)
                        checkButtonEnable()
                    }
                } else if (currentPage > 1) {
                    // A failed later page is requested again on the next Load More tap.
                    currentPage -= 1
                }
                stopShimmer()
            }
        }
    }

    private fun checkButtonEnable() {
        // For example, with a total of 25 and 20 items loaded the button is enabled; once 25 are
        // loaded it is disabled.
        binding.buttonLoadMore.isEnabled =
            dailyInspirationViewModel.dailyInspirationTotalItem != dailyInspirationViewModel.dailyInspirationListing.size
    }

    private fun showLoaderLayout() {
        binding.layoutLoadMore.hide()
        binding.loadingLayout.show()
    }

    private fun startShimmer() {
        skeletonNotification =
            binding.recycleViewDailyInspiration.applyRecyclerViewItemSkeleton(R.layout.item_skeleton_daily_inspiration)
        skeletonNotification?.showSkeleton()
    }

    /**
     * The loader is swapped back for the Load More layout only if a later-page load showed it. An
     * empty listing then hides that layout again together with the list, so an empty result shows
     * only the empty text.
     */
    private fun stopShimmer() {
        skeletonNotification?.showOriginal()
        if (binding.loadingLayout.isVisible) {
            binding.loadingLayout.hide()
            binding.layoutLoadMore.show()
        }
        if (dailyInspirationViewModel.dailyInspirationListing.isEmpty()) {
            binding.textViewEmpty.show()
            binding.recycleViewDailyInspiration.hide()
            binding.layoutLoadMore.hide()
        } else {
            binding.textViewEmpty.hide()
            binding.recycleViewDailyInspiration.show()
            binding.layoutLoadMore.show()
        }
    }

    /**
     * Advances the page before loading, for example from 2 to 3. If page 3 fails, the observer
     * sets it back to 2.
     */
    private fun getMoreData() {
        dailyInspirationViewModel.currentPage += 1
        dailyInspirationObservers()
    }

    override fun onResume() {
        super.onResume()
        // The back press is registered again on every resume and simply navigates up.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilding the toolbar rereads the profile image from the ViewModel, so the new picture
        // appears.
        initToolbar()
    }

    override fun layoutId(): Int = R.layout.fragment_daily_inspiration
}
