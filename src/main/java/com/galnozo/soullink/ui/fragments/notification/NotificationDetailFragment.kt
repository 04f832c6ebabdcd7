/*
 * Shows one notification's title, message, image and date, marks it as read, and lets the user
 * delete it. setupView copies the navigation arguments into the view model and fills the views
 * from them. It then takes one of two paths: when opened from home it first fetches the
 * notification detail, refills the views and toolbar, and only then marks it read; otherwise it
 * marks it read right away. A skeleton overlay covers the layout while requests run. A confirmed
 * delete posts a RemoveNotification event and navigates up, and a ProfileUpdate event rebuilds the
 * toolbar.
 */
package com.galnozo.soullink.ui.fragments.notification

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentNotificationDetailBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.events.RemoveNotification
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.notification.viewmodel.NotificationViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.setupOnBackPressedCallback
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
class NotificationDetailFragment : Hilt_NotificationDetailFragment<FragmentNotificationDetailBinding>() {
    private val notificationViewModel: NotificationViewModel by viewModels()

    private lateinit var skeletonView: Skeleton
    /**
     * The call order matters. getParams must fill myNotification before init and initToolbar read
     * it. configureShimmer must assign the lateinit skeletonView before either observer calls
     * startShimmer, or that call throws UninitializedPropertyAccessException.
     */
    override fun setupView() {
        getParams()
        initToolbar()
        init()
        configureShimmer()
        setListeners()

        // If the "notification_from" argument is absent, fromHome keeps whatever value the view
        // model already held.
        if (notificationViewModel.fromHome) {
            getNotificationDetailObserver()
        } else {
            readNotificationObserver()
        }
    }

    private fun initToolbar() {
        // The profile image lookup runs on the IO dispatcher, and every view change is switched
        // back to Main. A notification with no createdAt leaves the date text empty.
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = notificationViewModel.getProfileImage()
            val title = getString(R.string.notifications_details)

            val createdAt = notificationViewModel.myNotification?.createdAt?.let { createdAt ->
                AppUtils.tFormatDateToString(createdAt)
            }
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    title = title,
                    profileImage = profileImage,
                    menuClick = { findNavController().popBackStack(R.id.menuFragment, false) },
                    backClick = { findNavController().navigateUp() },
                )

                binding.textViewNotificationDate.text = createdAt
            }
        }
    }

    private fun getParams() {
        // The typed getSerializable overload exists only from API 33 on
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("notification_key", NotificationsResponse::class.java)
            } else {
                bundle.getSerializable("notification_key") as? NotificationsResponse
            }
            notification?.let {
                notificationViewModel.myNotification = it
            }
        }

        // Each argument is read on its own. A missing key or a value of the wrong type leaves the
        // matching view-model field unchanged, for example a String stored under
        // "notification_id".
        arguments?.let { bundle ->
            val fromHome = if (Build.VERSION.SDK_INT >= 33) {
                // The boxed java.lang.Boolean class is passed because the bundle stores a boxed
                // value; the primitive boolean class would not match it.
                bundle.getSerializable("notification_from", Boolean::class.javaObjectType)
            } else {
                bundle.getSerializable("notification_from") as? Boolean
            }
            fromHome?.let {
                notificationViewModel.fromHome = it
            }
        }

        arguments?.let { bundle ->
            val notificationId = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("notification_id", Int::class.javaObjectType)
            } else {
                bundle.getSerializable("notification_id") as? Int
            }
            notificationId?.let {
                notificationViewModel.myNotificationId = it
            }
        }
    }

    private fun init() {
        binding.textViewTitle.text =
            notificationViewModel.myNotification?.title

        binding.textViewMessage.text =
            notificationViewModel.myNotification?.message

        // The image URL is the media base path followed by the notification's image name. When
        // there is no image name, the card is hidden just below.
        binding.imageViewTitle.loadImage(
            url = notificationViewModel.soulPreferences.mediaImagePath() + notificationViewModel.myNotification?.image,
            placeHolder = R.color.gray,
            error = R.color.gray
        )

        // This branch only hides the card and never shows it. The detail Success branch calls show
        // before init so that a fetched image becomes visible.
        if (notificationViewModel.myNotification?.image == null) {
            binding.cardViewTitle.hide()
        }
    }

    private fun getNotificationDetailObserver() {
        startShimmer()
        // stopShimmer runs after every state the LiveData emits, not only after Failure and
        // Success.
        notificationViewModel.getNotificationDetail().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    context?.let { it1 -> DialogManager.showErrorDialog(it1, it.errorMsg) }
                }

                is ResponseState.Success -> {
                    notificationViewModel.myNotification = it.data.result
                    binding.cardViewTitle.show()
                    init()
                    initToolbar()
                    // Marking as read is chained after the detail arrives, so the fetched
                    // notification's id is the one added to readNotificationListing.
                    readNotificationObserver()
                }

                else -> {}
            }
            stopShimmer()
        }
    }

    private fun readNotificationObserver() {
        // On the from-home path the detail request already started the skeleton, so it is started
        // here only when the notification was passed in directly.
        if (!notificationViewModel.fromHome) {
            startShimmer()
        }

        // The id goes into the view model's readNotificationListing before readNotification is
        // called. A null notification or id adds nothing.
        notificationViewModel.myNotification?.id?.let {
            notificationViewModel.readNotificationListing.add(it)
        }

        notificationViewModel.readNotification().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    context?.let { it1 -> DialogManager.showErrorDialog(it1, it.errorMsg) }
                }

                else -> {}
            }
            stopShimmer()
        }
    }

    private fun configureShimmer() {
        context?.let {
            // The skeleton wraps constraintLayoutNotification, with a light gray mask and a white
            // shimmer. If context is null, skeletonView stays unassigned.
            skeletonView = binding.constraintLayoutNotification.createSkeleton()
            skeletonView.maskColor = color(it, R.color.light_gray)
            skeletonView.shimmerColor = color(it, R.color.white)
        }
    }

    private fun startShimmer() {
        skeletonView.showSkeleton()
    }

    private fun stopShimmer() {
        skeletonView.showOriginal()
    }

    private fun deleteNotificationObserver() {
        // Without a notification id no request is made and the dialog just closes.
        notificationViewModel.myNotification?.id?.let {
            notificationViewModel.deleteNotification(it).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Failure -> {
                        context?.let { it1 -> DialogManager.showErrorDialog(it1, it.errorMsg) }
                    }

                    is ResponseState.Success -> {
                        // On success the notification is sent to EventBus subscribers as a
                        // RemoveNotification, then the fragment navigates up while the success
                        // dialog shows.
                        showSuccessDialog()
                        notificationViewModel.myNotification?.let {
                            EventBus.getDefault().post(RemoveNotification(it))
                        }
                        findNavController().navigateUp()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showSuccessDialog() {
        context?.let {
            // The trailing lambda is empty, so closing the dialog triggers nothing more.
            SuccessAlertDialog(
                context = it,
                title = getString(R.string.notification_deleted),
            ) {
            }.show()
        }
    }

    private fun showDeleteDialog() {
        context?.let {
            // The delete request starts only from the OK tap; cancel just closes the dialog.
            ConfirmationAlertDialog(
                context = it,
                message = getString(R.string.are_you_delete_this_notification),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    deleteNotificationObserver()
                }
            ).show()
        }
    }

    private fun setListeners() {
        binding.buttonDeleteNotification.setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_notification_detail

    override fun onResume() {
        super.onResume()
        // The back-press callback is set up again on each resume and always navigates up.
        setupOnBackPressedCallback(this) {
            findNavController().navigateUp()
        }
    }

    /**
     * The event is delivered on the main thread. Rebuilding the toolbar reloads the profile image,
     * so a changed picture shows up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}
