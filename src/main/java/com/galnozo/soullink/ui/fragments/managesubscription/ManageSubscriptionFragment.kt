/*
 * Shows the user's subscription on a pull-to-refresh screen and lets the user cancel or manage it.
 * setupView builds the toolbar, wires the listeners and fills the views from the
 * SubscriptionViewModel's current values. Each resume or pull calls getSubscription, which stores
 * the fetched subscription in the ViewModel and redraws through setData, or leaves the screen when
 * nothing usable comes back. Cancelling a web subscription goes through a confirmation dialog,
 * then a loader, then a success dialog whose auto-dismiss marks the subscription cancelled
 * locally. ProfileUpdate events rebuild the toolbar.
 */
package com.galnozo.soullink.ui.fragments.managesubscription

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentManageSubscriptionBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getToolBarHeight
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.openSubscription
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class ManageSubscriptionFragment :
    Hilt_ManageSubscriptionFragment<FragmentManageSubscriptionBinding>() {
    /**
     * Holds the open cancel confirmation so that showConfirmationDialog can dismiss it before
     * making a new one.
     */
    private var confirmationDialog: ConfirmationAlertDialog? = null
    /**
     * Held for the same reason as confirmationDialog, but for the error dialog.
     */
    private var errorDialog: ConfirmationAlertDialog? = null
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_manage_subscription
    }

    override fun setupView() {
        initToolbar()
        setListeners()
        setData()
    }

    private fun setListeners() {
        binding.srlMySubscription.setOnRefreshListener {
            getSubscription()
        }

        // Web subscriptions are handled in the app: an active one asks for confirmation, and an
        // inactive one only shows an error message. Any other subscription is passed to
        // openSubscription.
        binding.buttonManageSubscription.setOnClickListener {
            val subscription = subscriptionViewModel.subscription
            if (subscription.isWeb()) {
                if (subscription.isCompletelyActive()) {
                    showConfirmationDialog()
                } else {
                    showErrorDialog(getString(R.string.your_subscription_is_already_cancelled))
                }
            } else {
                context?.openSubscription(subscriptionViewModel.subscription)
            }
        }
    }

    /**
     * Reads only the ViewModel's current values. It is called again after each refresh and after a
     * cancellation so the views match the stored subscription. It also stops the refresh spinner.
     */
    private fun setData() {
        binding.srlMySubscription.isRefreshing = false

        binding.textViewName.text = getString(subscriptionViewModel.subscriptionName)
        binding.textViewName.contentDescription =
            getString(subscriptionViewModel.subscriptionName) + " heading"
        binding.textViewStatus.text = subscriptionViewModel.subscriptionStatus
        context?.apply {
            binding.textViewStatus.setTextColor(
                color(subscriptionViewModel.subscriptionTextColor)
            )
        }
        binding.textViewRenewalLabel.text = getString(subscriptionViewModel.renewalLabelId)
        binding.textViewRenewal.text = subscriptionViewModel.renewalDate

        // The button follows the same cases as its click listener. An active web subscription gets
        // the cancel label, an inactive web subscription hides the button, and any other
        // subscription shows the manage label.
        if (subscriptionViewModel.subscription.isWeb()) {
            if (subscriptionViewModel.subscription.isCompletelyActive()) {
                binding.buttonManageSubscription.text = getString(R.string.cancel_subscription)
            } else {
                binding.buttonManageSubscription.hide()
            }
        } else {
            binding.buttonManageSubscription.show()
            binding.buttonManageSubscription.text = getString(R.string.manage_subscription)
        }
    }

    private fun getSubscription() {
        // Each call observes the LiveData returned by getSubscriptionData, tied to the view's
        // lifecycle. The spinner is stopped on every emission, including those that are neither
        // Success nor Failure.
        subscriptionViewModel.getSubscriptionData().observe(viewLifecycleOwner) {
            binding.srlMySubscription.isRefreshing = false
            when (it) {
                is ResponseState.Success -> {
                    val subscription = it.data.result
                    // A Success without a result is treated like a missing subscription, and the
                    // screen is left.
                    if (subscription != null) {
                        subscriptionViewModel.updateUserSubscription(subscription)
                        setSubscriptionPrice(
                            subscription.getSubscriptionPrice(),
                            subscription.getSubscriptionPriceType()
                        )
                        setData()
                    } else {
                        findNavController().navigateUp()
                    }
                }

                is ResponseState.Failure -> {
                    // Only a Failure with errorCode 200 clears the stored subscription before
                    // leaving. Any other failure leaves the screen without changing it.
                    if (it.errorCode == 200) {
                        subscriptionViewModel.updateUserSubscription(null)
                    }
                    findNavController().navigateUp()
                }

                else -> {}
            }
        }
    }

    /**
     * A null price or type shows as empty text.
     */
    private fun setSubscriptionPrice(price: String?, priceType: String?) {
        binding.textViewPrice.text =
            price
        binding.textViewDuration.text =
            priceType
    }

    private fun initToolbar() {
        context?.apply {
            // Makes the refresh spinner end at the toolbar's height instead of being drawn under
            // it.
            binding.srlMySubscription.setProgressViewOffset(
                false,
                0,
                getToolBarHeight()
            )
        }
        // The profile image is read on the IO dispatcher; the toolbar must be built back on the
        // main thread.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val subscriptionViewModel = subscriptionViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profile = subscriptionViewModel.profileImage
            val title = getString(R.string.my_subscription)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    title,
                    profile,
                    {
                        // Opens the menu on the enclosing main fragment when one is found.
                        // Otherwise it pops the back stack to menuFragment.
                        findMainFragment()?.openMenuFragment()
                            ?: findNavController().popBackStack(
                                R.id.menuFragment,
                                false
                            )
                    },
                    {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    private fun showConfirmationDialog() {
        context?.apply {
            // Dismisses any earlier confirmation first, so repeated taps leave a single dialog on
            // screen.
            dismissConfirmationDialog()
            confirmationDialog = ConfirmationAlertDialog(
                this,
                getString(R.string.cancel_subscription_question_mark),
                getString(R.string.are_you_sure_you_want_to_cancel_subscription),
                getString(R.string.stay_subscribed),
                getString(R.string.cancel_anyway),
                {},
                {
                    // The second action, which follows the cancel-anyway text, starts the
                    // cancellation. The first action is empty, so staying subscribed only closes
                    // the dialog.
                    cancelUserSubscription()
                }
            )
            confirmationDialog?.show()
        }
    }

    private fun cancelUserSubscription() {
        showLoader()
        // The loader is hidden on Success and on Failure. Any other state leaves it showing until
        // one of those two arrives.
        subscriptionViewModel.cancelWebSubscription().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    hideLoader()
                    showSuccessDialog()
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    showErrorDialog(it.errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun dismissConfirmationDialog() {
        confirmationDialog?.dismiss()
        confirmationDialog = null
    }

    private fun showErrorDialog(errorMessage: String) {
        context?.apply {
            dismissErrorDialog()
            errorDialog = ConfirmationAlertDialog(
                this,
                message = errorMessage
            )
            errorDialog?.show()
        }
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun showSuccessDialog() {
        context?.apply {
            // The status becomes cancelled, and the views are redrawn, only when this dialog
            // auto-dismisses, not as soon as the cancel call succeeds.
            SuccessAlertDialog(
                this,
                getString(R.string.subscription_cancelled),
                onAutoDismiss = {
                    subscriptionViewModel.updateSubscriptionStatusToCancel()
                    setData()
                }
            ).show()
        }
    }

    /**
     * The back handler is registered and the subscription fetched again every time the screen
     * resumes. This keeps the data current after returning from openSubscription.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
        getSubscription()
    }

    /**
     * Runs on the main thread for each ProfileUpdate event. It rebuilds the whole toolbar so that
     * the new profile image is read and shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}
