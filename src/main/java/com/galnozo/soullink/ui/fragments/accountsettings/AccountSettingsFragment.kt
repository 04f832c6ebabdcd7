/*
 * Shows the signed-in user's account details and a settings menu, and routes taps to edit-account,
 * change-password, subscription and delete-account flows. setupView wires everything in order: the
 * toolbar loads the profile image on IO and then draws on Main, profile fields are filled straight
 * from stored preferences, and the menu list comes from MenuViewModel. Subscription state is
 * refreshed through a LiveData observer tied to the view lifecycle, and a fragment result keyed
 * "purchased_subscription" reopens the subscription branch after a purchase. The two dialog fields
 * keep at most one confirmation dialog and one delete dialog open at a time.
 */
package com.galnozo.soullink.ui.fragments.accountsettings

import android.os.Build
import android.telephony.PhoneNumberUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.deleteaccount.DeleteAccountDialog
import com.galnozo.soullink.databinding.FragmentAccountSettingsBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.accountsettings.viewmodel.AccountSettingsViewModel
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.openSubscription
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventsSubscriber
@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<FragmentAccountSettingsBinding>() {

    /**
     * All three view models are scoped to this fragment through viewModels, so they live as long
     * as the fragment instance, not the activity.
     */
    private val accountSettingsViewModel by viewModels<AccountSettingsViewModel>()
    private val menuViewModel by viewModels<MenuViewModel>()
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()
    /**
     * The adapter and dialog references are nullable so they can be replaced or cleared; the
     * dismiss helpers reset the dialogs to null.
     */
    private var menuAdapter: MenuAdapter? = null
    private var confirmationAlertDialog: ConfirmationAlertDialog? = null
    private var deleteAccountDialog: DeleteAccountDialog? = null

    override fun layoutId(): Int = R.layout.fragment_account_settings

    /**
     * initToolbar returns at once because its work is launched in a coroutine, so initData and the
     * menu setup run before the toolbar image arrives.
     */
    override fun setupView() {
        initToolbar()
        initData()
        setListeners()
        initRecycleView()
        getSubscription()
        setOnSubscriptionPurchaseListener()
    }

    private fun initToolbar() {
        // The view model is read off the main thread. The binding is only touched after switching
        // back to Main.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val accountSettingsViewModel = accountSettingsViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = accountSettingsViewModel.getProfileImage()
            val title = getString(R.string.account_settings)
            withContext(Dispatchers.Main) {
                binding.toolBar.init(
                    title,
                    profileImage,
                    {
                        val mainFragment = findMainFragment(this@AccountSettingsFragment)
                        // The lambda after the elvis runs only when the left side is null, for
                        // example when no main fragment is found; it then pops the back stack to
                        // menuFragment, keeping that entry.
                        mainFragment?.openMenuFragment() ?: {
                            findNavController().popBackStack(R.id.menuFragment, false)
                        }.invoke()
                    },
                    {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }

    private fun initData() {
        val soulPreferences = accountSettingsViewModel.soulPreferences
        // Every profile field falls back to "-" so a missing value shows a dash rather than an
        // empty label.
        binding.textViewEmail.text = soulPreferences.user.email ?: "-"
        binding.textViewDob.text = soulPreferences.user.dob?.let { it.formatDate() } ?: "-"

        binding.textViewPhone.text = if (!soulPreferences.user.phone.isNullOrEmpty()) {
            // The stored phone string is formatted with the US region, so a ten-digit number is
            // shown in US grouping.
            PhoneNumberUtils.formatNumber(soulPreferences.user.phone.toString(), "US")
        } else "-"

        binding.textViewGender.text = if (!soulPreferences.user.gender.isNullOrEmpty()) {
            accountSettingsViewModel.soulPreferences.user.gender
        } else "-"

        binding.textViewCity.text = if (!soulPreferences.user.city.isNullOrEmpty()) {
            accountSettingsViewModel.soulPreferences.user.city
        } else "-"

        binding.textViewState.text = if (!soulPreferences.user.state.isNullOrEmpty()) {
            accountSettingsViewModel.soulPreferences.user.state
        } else "-"

        binding.textViewTitle.text = soulPreferences.user.fullName ?: "-"
        binding.textViewTitle.contentDescription = "${soulPreferences.user.fullName} Heading"

        // The same large placeholder is used while loading and on error, so a missing or failing
        // image URL still shows a default avatar.
        binding.imageViewMyProfile.loadImage(
            url = accountSettingsViewModel.getProfileImage(),
            placeHolder = R.drawable.user_image_placeholder_large,
            error = R.drawable.user_image_placeholder_large,
        )
    }

    private fun setListeners() {
        binding.buttonDelete.setOnClickListener {
            showDeleteDialog()
        }

        binding.imageViewEditIcon.setOnClickListener {
            findNavController().navigate(R.id.action_accountSettingsFragment_to_editAccountFragment)
        }
    }

    private fun showDeleteDialog() {
        context?.let {
            // Any earlier delete dialog is dismissed first, so repeated taps never stack two
            // dialogs.
            dismissDeleteDialog()

            deleteAccountDialog = DeleteAccountDialog(
                setCancelable = false,
                onSuccess = {
                    activity?.let {
                        // Logout only happens when the host is MainActivity. As after an expired
                        // session, the user then goes on as a guest from main.
                        if (it is MainActivity) {
                            it.clearPreferencesAndLogout()
                            it.createGuestSignInObserver()
                        }
                    }
                }
            )

            deleteAccountDialog?.apply {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogNormalStyle)
                // The tag comes from the class simple name and falls back to an empty string when
                // that name is null.
                show(this@AccountSettingsFragment.childFragmentManager, DeleteAccountDialog::class.simpleName ?: "")
            }
        }
    }

    private fun dismissDeleteDialog() {
        deleteAccountDialog?.dismiss()
        deleteAccountDialog = null
    }

    private fun initRecycleView() {
        context?.let {
            binding.recyclerViewAccountMenu.layoutManager = LinearLayoutManager(it)
            binding.recyclerViewAccountMenu.addGeneralLayoutItemDecorator()
            val menuList = menuViewModel.getAccountSettingsMenu()
            // The flag is true for every register type except EMAIL and is passed to the adapter
            // as isSocialLogin.
            val enableSubscription =
                accountSettingsViewModel.getRegisterType() != RegisterType.EMAIL
            menuAdapter = MenuAdapter(
                context = it,
                homeSubList = menuList,
                onItemClick = { menuType ->
                    when (menuType) {
                        MenuType.CHANGE_PASSWORD -> {
                            findNavController().navigate(R.id.action_accountSettingsFragment_to_changePasswordFragment)
                        }

                        MenuType.MY_SUBSCRIPTION -> {
                            openSubscriptionFragment()
                        }

                        else -> {}
                    }
                },
                isSocialLogin = enableSubscription
            )
            binding.recyclerViewAccountMenu.adapter = menuAdapter
        }
    }

    private fun setOnSubscriptionPurchaseListener() {
        // The request key doubles as the bundle key for the value. A missing or non-Boolean value
        // yields null and does nothing, and false also does nothing.
        setFragmentResultListener("purchased_subscription") { requestKey, bundle ->
            val isSubscriptionPurchased: Boolean? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        requestKey,
                        Boolean::class.javaObjectType
                    )
                } else {
                    bundle.getSerializable(requestKey) as? Boolean
                }
            isSubscriptionPurchased?.let { subscriptionPurchased ->
                if (subscriptionPurchased) {
                    openSubscriptionFragment()
                }
            }
        }
    }

    private fun openSubscriptionFragment() {
        // The checks are ordered: a paused subscription wins even if the user also counts as
        // subscribed, so paused plus subscribed shows the resume dialog, not the manage screen.
        if (accountSettingsViewModel.isSubscriptionPaused) {
            val title = getString(R.string.paused_subscription)
            val message = getString(R.string.please_resume_subscription)
            val positiveButton = getString(R.string.manage_subscription)
            showConfirmationDialog(title, message, positiveButton) {
                // Confirming sends the user to manage the existing paused subscription, not to a
                // new purchase.
                context?.openSubscription(accountSettingsViewModel.subscription)
            }
        } else if (!accountSettingsViewModel.isSubscribedUser) {
            val title = getString(R.string.buy_subscription)
            val message = getString(R.string.you_dont_have_active_subscription)
            val positiveButton = getString(R.string.purchase)
            showConfirmationDialog(title, message, positiveButton) {
                // Purchase is opened through the main fragment; if none is found, confirming does
                // nothing.
                findMainFragment(this@AccountSettingsFragment)?.openSubscriptionFragment()
            }
        } else {
            goToManageSubscription()
        }
    }

    private fun goToManageSubscription() {
        findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToManageSubscriptionFragment()
        )
    }

    private fun showConfirmationDialog(
        title: String,
        message: String,
        positiveButton: String,
        onOkTap: () -> Unit
    ) {
        context?.let {
            // The old confirmation dialog is closed before a new one is built, so only one is held
            // in the field.
            dismissConfirmationDialog()

            val negativeButton = getString(R.string.cancel)
            confirmationAlertDialog =
                ConfirmationAlertDialog(it, title, message, positiveButton, negativeButton, {
                    onOkTap()
                })
            confirmationAlertDialog?.show()
        }
    }

    private fun dismissConfirmationDialog() {
        confirmationAlertDialog?.dismiss()
        confirmationAlertDialog = null
    }

    private fun getSubscription() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on.
        subscriptionViewModel.getSubscriptionData().observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ResponseState.Success -> {
                    subscriptionViewModel.updateUserSubscription(
                        result = apiState.data.result
                    )
                }

                is ResponseState.Failure -> {
                    // Only a failure reporting error code 200 clears the stored subscription by
                    // passing null; other failure codes leave it unchanged.
                    if (apiState.errorCode == 200) {
                        subscriptionViewModel.updateUserSubscription(null)
                    }
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back button listener.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // The confirmation dialog is dismissed before the view is torn down so it is not left
        // showing after the view is gone.
        dismissConfirmationDialog()
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; a profile update reloads only the toolbar title and image, not
     * the detail fields filled by initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}
