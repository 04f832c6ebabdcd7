/*
 * Shows the user's notifications as a paged list, loaded through NotificationViewModel and drawn
 * by NotificationsAdapter. setupView builds the toolbar, list and listeners, then asks for page 1,
 * which shows a skeleton. Later pages come from the load-more button, show a loading layout
 * instead, and are appended to the ViewModel's listing. Single and clear-all deletes go through a
 * confirmation dialog and edit the adapter's list in place on success. checkItems keeps the empty
 * text, load-more row and clear-all link in step with the listing, and EventBus events remove one
 * notification or rebuild the toolbar.
 */
package com.galnozo.soullink.ui.fragments.notification

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentNotificationsBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.events.RemoveNotification
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.notification.adapter.NotificationsAdapter
import com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.animateToTop
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.getNotification
import com.galnozo.soullink.utils.hide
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
class NotificationsFragment :
    Hilt_NotificationsFragment<FragmentNotificationsBinding>() {

    /**
     * Stays null if there was no context when initRecycleView ran, so every use goes through a
     * safe call.
     */
    private var notificationsAdapter: NotificationsAdapter? = null
    /**
     * Set first by startShimmer. setupView's page-1 load runs before any refresh or stopShimmer
     * can read it.
     */
    private lateinit var skeletonNotification: Skeleton

    private val notificationViewModel: NotificationViewModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.fragment_notifications
    }

    override fun setupView() {
        initToolbar()
        initRecycleView()
        setListeners()
        // Page 1 is set before the first load so that it shows the skeleton, which also sets
        // skeletonNotification, and replaces the listing rather than appending to it.
        notificationViewModel.currentPage = 1
        myNotificationsObserver()
    }

    private fun initToolbar() {
        // The profile image is read off the main thread, and the toolbar is only touched back on
        // Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val notificationViewModel = notificationViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = notificationViewModel.getProfileImage()
            val title = getString(R.string.notifications)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    title,
                    profileImage,
                    { findNavController().navigateUp() },
                    { findNavController().navigateUp() }
                )
            }
        }
    }

    private fun initRecycleView() {
        context?.let {
            binding.recycleViewNotifications.layoutManager = LinearLayoutManager(it)
            binding.recycleViewNotifications.addGeneralLayoutItemDecorator()

            // The first callback opens a row's detail. The second asks for confirmation before
            // deleting that row's id at its position.
            notificationsAdapter =
                NotificationsAdapter(it, arrayListOf(), { childData, position ->
                    openNotificationDetail(childData, position)
                }, { id, position ->
                    val message = getString(R.string.are_you_delete_this_notification)
                    showDeleteDialog(message, false, id, position)
                })
            binding.recycleViewNotifications.adapter = notificationsAdapter
            AppUtils.underlineText(binding.textViewClearAll)
        }
    }

    private fun openNotificationDetail(data: NotificationsResponse, position: Int) {
        // Marks the row read locally and redraws only that row before navigating, so the list
        // already shows it as read on return.
        notificationsAdapter?.notificationsListing?.get(position)?.isRead = true
        notificationsAdapter?.notifyItemChanged(position)
        findNavController().navigate(
            R.id.action_notificationsFragment_to_notificationDetailFragment,
            getNotification(data)
        )
    }

    /**
     * isMultiple picks clear-all over a single delete. In that case id and position are ignored,
     * which is why the clear-all link passes 0 for both.
     */
    private fun showDeleteDialog(message: String, isMultiple: Boolean, id: Int, position: Int) {
        context?.let {
            ConfirmationAlertDialog(
                it,
                message = message,
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    if (isMultiple) {
                        deleteAllNotificationObserver()
                    } else {
                        deleteNotificationObserver(id, position)
                    }
                }
            ).show()
        }
    }

    private fun myNotificationsObserver() {
        // Only the first page hides the list behind a skeleton. Later pages keep the loaded rows
        // visible and show the loading layout in place of the load-more row.
        if (notificationViewModel.currentPage == 1) {
            startShimmer()
        } else {
            showLoaderLayout()
        }
        // Each call subscribes to what getMyNotifications returns, for this page number. Observing
        // with viewLifecycleOwner drops the observer when the view is destroyed.
        notificationViewModel.getMyNotifications().observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Failure -> {
                    context?.let { error ->
                        DialogManager.showErrorDialog(error, responseState.errorMsg)
                    }
                }

                is ResponseState.Success -> {
                    // With a null result nothing in the listing changes, but the skeleton is still
                    // stopped below.
                    responseState.data.result?.let { response ->
                        if (notificationViewModel.currentPage == 1) {
                            // Page 1 replaces the listing and later pages append. For example,
                            // with 10 per page, page 2 brings the listing from 10 to 20 items.
                            notificationViewModel.myNotificationListing = response.data
                        } else {
                            notificationViewModel.myNotificationListing.addAll(response.data)
                        }
                        // The total from the server is what checkButtonEnable compares the listing
                        // size against.
                        notificationViewModel.myNotificationTotalItem = response.totalCount
                        notificationsAdapter?.updateListing(notificationViewModel.myNotificationListing)
                        checkButtonEnable()
                    }
                }

                else -> Unit
            }
            // Runs for every emission, failures included, so the skeleton and loading layout never
            // stay up after a response.
            stopShimmer()
        }
    }

    fun deleteNotificationObserver(id: Int, position: Int) {
        notificationViewModel.deleteNotification(id).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Failure -> {
                    context?.let { error ->
                        DialogManager.showErrorDialog(error, responseState.errorMsg)
                    }
                }

                is ResponseState.Success -> {
                    // Removes by the position captured when the row's delete was tapped, then
                    // animates just that removal.
                    notificationsAdapter?.notificationsListing?.removeAt(position)
                    notificationsAdapter?.notifyItemRemoved(position)
                    checkItems()
                }

                else -> Unit
            }
        }
    }

    fun deleteAllNotificationObserver() {
        // The loader is hidden for every emission, success or failure.
        showLoader()
        notificationViewModel.deleteAllNotification().observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Failure -> {
                    context?.let { error ->
                        DialogManager.showErrorDialog(error, responseState.errorMsg)
                    }
                }

                is ResponseState.Success -> {
                    // Empties the adapter's list in place and redraws everything, since every row
                    // is gone.
                    notificationsAdapter?.notificationsListing?.clear()
                    notificationsAdapter?.notifyDataSetChanged()
                    checkItems()
                }

                else -> Unit
            }
            hideLoader()
        }
    }

    private fun setListeners() {
        binding.swipeRefreshNoteRecycleView.setOnRefreshListener {
            // Any skeleton still showing is dropped before the reload starts a fresh one.
            skeletonNotification.showOriginal()
            notificationViewModel.currentPage = 1
            notificationViewModel.myNotificationListing.clear()
            // The pull spinner stops at once because the page-1 skeleton shows progress instead.
            binding.swipeRefreshNoteRecycleView.isRefreshing = false
            myNotificationsObserver()
        }

        binding.buttonLoadMore.setOnClickListener {
            getMoreData()
        }

        binding.textViewClearAll.setOnClickListener {
            val message = getString(R.string.are_you_delete_all_notification)
            // For clear-all, id and position carry no meaning, so 0 is passed for both.
            showDeleteDialog(message, true, 0, 0)
        }
        binding.imageViewMoveToTop.setOnClickListener {
            animateToTop(binding.nestedScrollViewData)
        }
    }

    private fun getMoreData() {
        // Only the page number moves here. myNotificationsObserver then appends the new page
        // because it is no longer 1.
        notificationViewModel.currentPage = (notificationViewModel.currentPage + 1)
        myNotificationsObserver()
    }

    private fun checkButtonEnable() {
        // Load more stays enabled until every item is loaded. For example, 25 total with 20 loaded
        // keeps it enabled, and 25 of 25 disables it.
        binding.buttonLoadMore.isEnabled =
            notificationViewModel.myNotificationTotalItem != notificationViewModel.myNotificationListing.size

    }

    private fun startShimmer() {
        // A new skeleton is built over the list each time, using the notification row layout as
        // its shape.
        skeletonNotification = binding.recycleViewNotifications
            .applyRecyclerViewItemSkeleton(R.layout.item_notifications)
        skeletonNotification.showSkeleton()
    }

    private fun stopShimmer() {
        skeletonNotification.showOriginal()
        checkItems()
    }

    private fun showLoaderLayout() {
        binding.layoutLoadMore.hide()
        binding.loadingLayout.show()
    }

    private fun checkItems() {
        binding.apply {
            // A finished next-page load hides the loading layout. The load-more row is then shown
            // again below if any items remain.
            if (loadingLayout.visibility == View.VISIBLE) {
                loadingLayout.hide()
                layoutLoadMore.hide()
            }
            // An empty listing shows the empty text and hides both the load-more row and
            // clear-all, since there is nothing to page or clear.
            if (notificationViewModel.myNotificationListing.isEmpty()) {
                textViewEmpty.show()
                layoutLoadMore.hide()
                textViewClearAll.hide()
            } else {
                layoutLoadMore.show()
                textViewEmpty.hide()
                textViewClearAll.show()
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeNotification(removeNotification: RemoveNotification) {
        val listing = notificationsAdapter?.notificationsListing
        // Removes by equality with the event's notification, then hands the list back and redraws
        // all rows, because its position is not known here.
        listing?.remove(removeNotification.notification)
        listing?.let { notificationsAdapter?.updateListing(it) }
        notificationsAdapter?.notifyDataSetChanged()
        checkItems()
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume, so back always navigates up from this screen.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        // Rebuilding the toolbar reloads the profile image after a profile change.
        initToolbar()
    }
}
