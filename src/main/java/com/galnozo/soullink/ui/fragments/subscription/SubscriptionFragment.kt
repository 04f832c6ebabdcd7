/*
 * Shows subscription offers from billing, lets the user pick one and a fund-support value, starts
 * a purchase, and restores or transfers an existing purchase by registering it with the server.
 * setupView runs the setup steps in a fixed order. Offers come from the view model's cache or,
 * failing that, from the subscription manager's connection and product-details LiveData. Every
 * successful server reply goes through updateAndNext, which stores the subscription and then
 * navigates differently depending on whether the screen was opened from the auth flow. One shared
 * errorDialog field holds whichever confirmation dialog is open, so at most one is tracked at a
 * time.
 */
package com.galnozo.soullink.ui.fragments.subscription

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.faltenreich.skeletonlayout.Skeleton
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentSubscriptionBinding
import com.galnozo.soullink.events.SubscriptionUpdated
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.ui.fragments.introduction.howitworks.adapters.BulletPointsAdapter
import com.galnozo.soullink.ui.fragments.subscription.adapter.SubscriptionAdapter
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.applyRecyclerViewItemSkeleton
import com.galnozo.soullink.utils.disableViewWithAlpha
import com.galnozo.soullink.utils.enableViewWithAlpha
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment<FragmentSubscriptionBinding>() {

    /**
     * Holds the subscription manager, preferences, cached product details, purchase history and
     * the user's selected offer, all of which the steps below read and write.
     */
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val args: SubscriptionFragmentArgs by navArgs()
    /**
     * Stays null until initSkeletonView runs, so showSkeleton and hideSkeleton use safe calls and
     * do nothing before then.
     */
    private var skeleton: Skeleton? = null
    /**
     * The only tracked dialog; showConfirmationDialog and showConfirmationDialogAndMoveNext
     * replace it, and dismissErrorDialog clears it.
     */
    private var errorDialog: ConfirmationAlertDialog? = null

    override fun layoutId(): Int {
        return R.layout.fragment_subscription
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView keeps the dialog from staying on screen after the
        // view it belongs to is gone.
        dismissErrorDialog()
        super.onDestroyView()
    }

    override fun setupView() {
        // init must run before initSubscription, because the skeleton it creates is hidden by
        // initSubscriptionRecyclerView once offers arrive.
        init()
        initListeners()
        initRecyclerView()
        // initSubscription copies isFromAuth into the manager before querySubscriptionPurchases
        // runs on the next line.
        initSubscription()
        querySubscriptionPurchases()
        initBackListener()
        initBackground()
    }

    /**
     * Also called again after each successful server registration, so the manager re-reads the
     * user's purchases.
     */
    private fun querySubscriptionPurchases() {
        subscriptionViewModel.subscriptionManager.queryPurchases()
    }

    private fun initBackground() {
        binding.imageViewGif.loadMedia(subscriptionViewModel.soulPreferences)
    }

    private fun initBackListener() {
        // When the screen was opened from the auth flow, the back press is consumed and nothing
        // happens; the close icon or begin text is the way out.
        setupOnBackPressedCallback {
            if (!args.isFromAuth) {
                findNavController().navigateUp()
            }
        }
    }

    private fun goToNext() {
        // From auth, the screen moves to the main screen and passes on its own arguments;
        // otherwise it returns a true "purchased_subscription" result to the previous screen and
        // pops. The SubscriptionUpdated event is posted in both cases.
        if (args.isFromAuth) {
            findNavController().navigate(
                R.id.action_subscriptionFragment_to_mainFragment,
                arguments
            )
        } else {
            setFragmentResult(
                "purchased_subscription",
                bundleOf("purchased_subscription" to true)
            )
            findNavController().popBackStack()
        }
        EventBus.getDefault().post(SubscriptionUpdated())
    }

    /**
     * Callers show the loader first, and every emission hides it. On success the cancelled-event
     * flag is reset, the purchased event is sent, purchases are re-queried and the flow moves on.
     * Network failures show a snackbar only in the auth flow; other failures show the server
     * message in a dialog.
     */
    private fun subscribeOnServer(purchase: Purchase) {
        val data = subscriptionViewModel.registerSubscription(purchase)
        data.observe(viewLifecycleOwner) {
            hideLoader()
            when (it) {
                is ResponseState.Success -> {
                    subscriptionViewModel.soulPreferences.isSubscriptionCancelledEventSent = false
                    subscriptionViewModel.sendSubscriptionPurchasedEvent(it.data.result)
                    querySubscriptionPurchases()
                    updateAndNext(it.data.result)
                }
                is ResponseState.Failure -> {
                    if (!it.isNetworkError) {
                        showConfirmationDialog(errorMsg = it.errorMsg)
                    } else if (args.isFromAuth) {
                        showNoInternetSnackBar()
                    }
                }

                else -> {}
            }
        }
    }

    private fun initSkeletonView() {
        // Draws two placeholder rows using the item_subscription layout, then shows them at once
        // until the real adapter is set.
        skeleton = binding.recyclerViewPackages.applyRecyclerViewItemSkeleton(
            R.layout.item_subscription,
            2
        )
        showSkeleton()
    }

    private fun showSkeleton() {
        skeleton?.showSkeleton()
    }

    private fun hideSkeleton() {
        skeleton?.showOriginal()
    }

    private fun initSubscription() {
        // A non-empty error message from the view model skips the offers entirely: the dialog's OK
        // moves straight on through goToNext.
        subscriptionViewModel.subscriptionManager.isFromAuth = args.isFromAuth
        val subscriptionErrorMsg = subscriptionViewModel.subscriptionErrorMsg
        if (subscriptionErrorMsg.isNotEmpty()) {
            showConfirmationDialogAndMoveNext(subscriptionErrorMsg)
        } else {
            val listOfSubscriptions = subscriptionViewModel.getListOfSubscriptions()
            // Use the cached offers if present, otherwise load them from billing
            listOfSubscriptions?.let {
                if (it.isNotEmpty()) {
                    initSubscriptionRecyclerView(it)
                } else {
                    fetchSubscriptions()
                }
            } ?: fetchSubscriptions()
        }
    }

    private fun fetchSubscriptions() {
        val subscriptionManager = subscriptionViewModel.subscriptionManager
        // A connection value of false or null means billing is not ready, so the screen waits on
        // connectionMLD. Only when it is already true are purchases queried and details observed
        // at once. The purchase-history observer is only attached on the waiting path.
        if (subscriptionManager.connectionMLD.value != true) {
            initConnectionMLD()
        } else {
            subscriptionManager.queryPurchases()
            initSubscriptionMLD()
        }
    }

    private fun initPurchasesHistoryMLD() {
        val purchaseHistoryMLD = subscriptionViewModel.subscriptionManager.purchaseHistoryMLD
        purchaseHistoryMLD.observe(viewLifecycleOwner) {
            subscriptionViewModel.purchaseHistory = it
        }
    }

    private fun initSubscriptionMLD() {
        val subscriptionsDetailsMLD =
            subscriptionViewModel.subscriptionManager.subscriptionsDetailsMLD
        subscriptionsDetailsMLD.observe(viewLifecycleOwner) {
            // Only the first delivered details are used. Once productDetails is filled, later
            // emissions, such as a value re-delivered when the observer is attached again, leave
            // the list as it is.
            if (subscriptionViewModel.productDetails.isEmpty()) {
                subscriptionViewModel.productDetails = it
                initSubscriptionRecyclerView(
                    subscriptionViewModel.getListOfSubscriptions() ?: arrayListOf()
                )
            }
        }
    }

    private fun initConnectionMLD() {
        val connectionMLD = subscriptionViewModel.subscriptionManager.connectionMLD
        connectionMLD.observe(viewLifecycleOwner) {
            // A false value is ignored; each true value attaches the details and purchase-history
            // observers.
            if (it) {
                initSubscriptionMLD()
                initPurchasesHistoryMLD()
            }
        }
    }

    private fun initSubscriptionRecyclerView(list: List<ProductDetails.SubscriptionOfferDetails>) {
        // With no context the adapter is not set and the skeleton stays visible. Picking an offer
        // stores it as selectedSubscription and enables the subscribe button, which init left
        // disabled.
        context?.let { ctx ->
            hideSkeleton()
            binding.recyclerViewPackages.adapter =
                SubscriptionAdapter(ctx, null, list) {
                    subscriptionViewModel.selectedSubscription = it
                    enableDisableButton(true)
                }
        }
    }

    private fun openWebPage(title: String, url: String) {
        findNavController().navigate(
            R.id.action_subscriptionFragment_to_webViewFragment,
            AppUtils.getWebViewBundle(title, url, false)
        )
    }

    private fun enableDisableButton(isEnable: Boolean) {
        with(binding.buttonSubscribe) {
            if (isEnable) {
                enableViewWithAlpha()
            } else {
                disableViewWithAlpha()
            }
        }
    }

    private fun init() {
        AppUtils.underlineText(binding.textViewBegin)
        AppUtils.underlineText(binding.textViewRestore)
        AppUtils.underlineText(binding.textViewTerms)
        // The subscribe button stays disabled until the user picks an offer in the adapter
        // callback.
        enableDisableButton(isEnable = false)

        with(binding.selectionViewFundSupport) {
            setList(subscriptionViewModel.listOfFundsSupport)
            // Shows the fund-support value currently held by the manager; onItemSelection writes
            // the user's choice back to it.
            setText(subscriptionViewModel.subscriptionManager.fundSupportValue)
        }

        initSkeletonView()
    }

    private fun initRecyclerView() {
        context?.let { ctx ->
            binding.recyclerViewBullets.adapter =
                BulletPointsAdapter(ctx, subscriptionViewModel.listOfBenefits, null, true)
        }
    }

    private fun initListeners() {
        binding.imageViewClose.setOnClickListener {
            onCloseCallback()
        }
        binding.textViewBegin.setOnClickListener {
            onCloseCallback()
        }
        binding.buttonSubscribe.setOnClickListener {
            // If the user already has a purchased subscription, a dialog is shown instead of
            // starting a second billing flow.
            if (isInternetConnectionAvailable(args.isFromAuth)) {
                if (!subscriptionViewModel.hasPurchasedSubscription()) {
                    activity?.let { safeActivity ->
                        subscriptionViewModel.purchaseSubscription(safeActivity)
                    }
                } else {
                    showConfirmationDialog(
                        title = getString(R.string.active_subscription_detected),
                        errorMsg = getString(R.string.it_seems_you_already_have)
                    )
                }
            }
        }
        binding.textViewTerms.setOnClickListener {
            openWebPage(getString(R.string.term_of_use), subscriptionViewModel.soulPreferences.getTermOfServices() ?: "")
        }
        binding.textViewRestore.setOnClickListener {
            // Restore takes one of two routes: with a local purchase it asks the server whether
            // that purchase can be transferred; without one it asks the server for the account's
            // subscription.
            if (isInternetConnectionAvailable(args.isFromAuth)) {
                if (subscriptionViewModel.hasPurchasedSubscription()) {
                    isTransferable()
                } else {
                    getSubscription()
                }
            }
        }
        with(binding.selectionViewFundSupport) {
            setOnClickListener {
                // Waits 100 ms, then scrolls so the subscribe button's top edge is in view after
                // the selector is tapped. The qualified binding refers to the fragment's binding
                // rather than anything on the selection view receiver.
                addDelay(100L) {
                    this@SubscriptionFragment.binding.scrollView.smoothScrollTo(0, this@SubscriptionFragment.binding.buttonSubscribe.top)
                }
            }
            onItemSelection = {
                subscriptionViewModel.subscriptionManager.fundSupportValue = it
            }
        }
    }

    private fun isTransferable() {
        // Only the first purchase in the history is checked. If the history is null or empty,
        // nothing happens: no loader and no message.
        subscriptionViewModel.subscriptionManager.purchaseHistoryMLD.value?.firstOrNull()?.let {
            showLoader()
            val data = subscriptionViewModel.isTransferable(it)
            data.observe(viewLifecycleOwner) { state ->
                hideLoader()
                when (state) {
                    is ResponseState.Success -> {
                        // A non-null result means the purchase belongs to another account
                        val result = state.data.result
                        // With a non-null result, the dialog names the other account's email and
                        // offers Transfer; with a null result, it offers Register.
                        val title = if (result != null) {
                            getString(R.string.multiple_accounts_found)
                        } else {
                            getString(R.string.subscription_registration_confirmation)
                        }
                        val message = if (result != null) {
                            getString(
                                R.string.we_have_detected_multiple_accounts,
                                result.email
                            )
                        } else {
                            getString(R.string.we_have_detected_active_subscription_no_title)
                        }
                        val okButtonText = if (result != null) {
                            getString(R.string.transfer)
                        } else {
                            getString(R.string.register)
                        }
                        showConfirmationDialog(
                            title = title,
                            errorMsg = message,
                            okButtonText = okButtonText,
                            cancelButtonText = getString(R.string.cancel),
                            onOkTap = {
                                showLoader()
                                if (result != null && result.isTransferable) {
                                    updateSubscriptionOnServer(it)
                                } else {
                                    subscribeOnServer(it)
                                }
                            }
                        )
                    }
                    is ResponseState.Failure -> {
                        if (!state.isNetworkError) {
                            showConfirmationDialog(errorMsg = state.errorMsg)
                        } else if (args.isFromAuth) {
                            showNoInternetSnackBar()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun updateSubscriptionOnServer(purchase: Purchase) {
        // The manager builds the Subscription for this purchase. If it returns null, no request is
        // made. Success and failure are handled the same way as in subscribeOnServer.
        subscriptionViewModel.subscriptionManager.getSubscription(purchase)?.let { subscription ->
            val data = subscriptionViewModel.updateSubscriptionOnServer(purchase, subscription)
            data.observe(viewLifecycleOwner) { state ->
                hideLoader()
                when (state) {
                    is ResponseState.Success -> {
                        subscriptionViewModel.soulPreferences.isSubscriptionCancelledEventSent = false
                        subscriptionViewModel.sendSubscriptionPurchasedEvent(state.data.result)
                        querySubscriptionPurchases()
                        updateAndNext(state.data.result)
                    }
                    is ResponseState.Failure -> {
                        if (!state.isNetworkError) {
                            showConfirmationDialog(errorMsg = state.errorMsg)
                        } else if (args.isFromAuth) {
                            showNoInternetSnackBar()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun onCloseCallback() {
        // From auth, closing still goes on to the main screen with the same arguments, but unlike
        // goToNext it sets no fragment result and posts no SubscriptionUpdated event.
        if (!args.isFromAuth) {
            findNavController().navigateUp()
        } else {
            findNavController().navigate(
                R.id.action_subscriptionFragment_to_mainFragment,
                arguments
            )
        }
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        // Nulling the field means a later dismiss does not act on a dialog that is already closed.
        errorDialog = null
    }

    private fun getSubscription() {
        showLoader()
        subscriptionViewModel.getSubscriptionData().observe(viewLifecycleOwner) { state ->
            hideLoader()
            when (state) {
                is ResponseState.Success -> {
                    // A successful reply with a null result still counts as no subscription and
                    // shows the not-found dialog. With a result, the success dialog moves on
                    // through updateAndNext only after it dismisses itself.
                    state.data.result?.let { result ->
                        context?.let { ctx ->
                            SuccessAlertDialog(
                                context = ctx,
                                title = getString(R.string.restore_successful),
                                onAutoDismiss = {
                                    updateAndNext(result)
                                }
                            ).show()
                        }
                    } ?: run {
                        showConfirmationDialog(errorMsg = getString(R.string.no_subscription_found))
                    }
                }
                is ResponseState.Failure -> {
                    // An empty server message falls back to the not-found text, for example when a
                    // failure carries errorMsg "".
                    val errorMsg = state.errorMsg.ifEmpty {
                        getString(R.string.no_subscription_found)
                    }
                    if (!state.isNetworkError) {
                        showConfirmationDialog(errorMsg = errorMsg)
                    } else if (args.isFromAuth) {
                        showNoInternetSnackBar()
                    }
                }

                else -> {}
            }
        }
    }

    private fun updateAndNext(subscription: Subscription) {
        // The view model stores the subscription before goToNext navigates and posts the update
        // event.
        subscriptionViewModel.updateUserSubscription(subscription)
        goToNext()
    }

    /**
     * By default the title is "Oops!", the OK label is the ok string and the cancel text is empty.
     * Any open dialog is dismissed first, and nothing is shown when there is no context.
     */
    private fun showConfirmationDialog(
        title: String = "Oops!",
        errorMsg: String,
        okButtonText: String = getString(R.string.ok),
        cancelButtonText: String = "",
        onOkTap: (() -> Unit)? = null
    ) {
        context?.let {
            dismissErrorDialog()
            errorDialog = ConfirmationAlertDialog(it, title, errorMsg, okButtonText, cancelButtonText, onOkTap)
            errorDialog?.show()
        }
    }

    private fun showConfirmationDialogAndMoveNext(errorMsg: String) {
        context?.let {
            dismissErrorDialog()
            // Whatever the error says, tapping OK still continues the flow through goToNext.
            errorDialog = ConfirmationAlertDialog(it, message = errorMsg, onOKTap = { goToNext() })
            errorDialog?.show()
        }
    }
}
