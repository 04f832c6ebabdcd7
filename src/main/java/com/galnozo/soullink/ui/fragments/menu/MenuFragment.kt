/*
 * Builds the side menu screen. It reads guest status and email off the main thread, then on the
 * main thread fills the header, builds the menu adapter, wires the list and buttons, and requests
 * a notification count that swaps the list between read and unread variants. A menu tap either
 * navigates inside the graph after making the menu the current destination, or hands a destination
 * id back to the previous screen and closes. Logout runs as a chain: a confirmation dialog, the
 * logout request, then clearing preferences, a guest sign-in, storing that login and asking
 * MainActivity to re-navigate.
 */
package com.galnozo.soullink.ui.fragments.menu

import android.text.method.LinkMovementMethod
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentMenuBinding
import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.HiwNavType
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import com.galnozo.soullink.utils.showToast
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>() {

    /**
     * Scoped to this fragment, so the logout, count and guest sign-in requests all come from one
     * instance.
     */
    private val menuViewModel by viewModels<MenuViewModel>()
    /**
     * Stays null until initAdapter finds a context, which is why initRecycleView and
     * checkNotificationCounts reach it through safe calls.
     */
    private var menuAdapter: MenuAdapter? = null
    /**
     * Only initAdapter assigns this; later count updates replace the adapter's homeSubList
     * instead, so this field keeps the first list.
     */
    private var menuList = ArrayList<MenuType>()

    override fun layoutId(): Int {
        return R.layout.fragment_menu
    }

    override fun setupView() {
        // The guest check and preference read run on IO, then the rest switches to Main because it
        // touches views. initAdapter must run before initRecycleView so a non-null adapter is
        // attached, and checkNotificationCounts comes last so its update finds the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            val isGuestUser = menuViewModel.isGuestUser()
            // A null email becomes an empty string, so the header shows blank text.
            val email = menuViewModel.soulPreferences.loginResponse.email ?: ""
            withContext(Dispatchers.Main) {
                init(isGuestUser, email)
                initAdapter(isGuestUser)
                initRecycleView()
                setListeners(isGuestUser)
                checkNotificationCounts()
            }
        }
    }

    fun initAdapter(isGuestUser: Boolean) {
        context?.let {
            // A signed-in user starts on the all-read variant until the count response chooses
            // again.
            menuList = if (isGuestUser) {
                menuViewModel.getMenuGuestList()
            } else {
                menuViewModel.getMenuListAllReadNotification()
            }
            menuAdapter = MenuAdapter(it, menuList, this@MenuFragment::onMenuItemClick, false)
        }
    }

    private fun onMenuItemClick(it: MenuType) {
        when (it) {
            MenuType.LOGIN -> {
                openLogin()
            }

            MenuType.PROFILE -> {
                performMenuAction(R.id.nav_graph_my_profile)
            }

            MenuType.NOTIFICATIONS_VISIBLE, MenuType.NOTIFICATIONS_EMPTY -> {
                // Guest status is judged here by an empty access token rather than isGuestUser;
                // such users get a toast and stay on the menu.
                if (menuViewModel.soulPreferences.loginResponse.accessToken.isEmpty()) {
                    showToast(context = requireContext(), "This Feature is not accessible for Guest")
                } else if (isCurrentFragment()) {
                    findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToNotificationsFragment())
                }
            }

            MenuType.SETTINGS -> {
                if (menuViewModel.soulPreferences.loginResponse.accessToken.isEmpty()) {
                    showToast(context = requireContext(), "This Feature is not accessible for Guest")
                } else if (isCurrentFragment()) {
                    findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToSettingsFragment())
                }
            }

            MenuType.DOWNLOADS -> {
                // This global flag is set before the hand-off, and nothing in this class resets
                // it.
                Constants.PARAM_FROM_MENU_DOWNLOAD = true
                performMenuAction(R.id.nav_graph_my_list)
            }

            MenuType.HELP_CENTER -> {
                if(isCurrentFragment())
                    findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToHelpCenterFragment())
            }

            MenuType.HOW_IT_WORKS -> {
                if(isCurrentFragment())
                    findNavController().navigate(
                        R.id.action_menuFragment_to_howItWorksFragment,
                        bundleOf("navigation_from" to HiwNavType.FROM_MENU)
                    )
            }

            MenuType.ABOUT -> {
                if(isCurrentFragment())
                    findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToAboutFragment())
            }

            else -> {}
        }
    }

    // Pops back to the menu destination if needed, then reports whether the menu is the current destination.
    private fun isCurrentFragment(): Boolean {
        // A failed pop is printed and ignored, and the final check below still decides the result.
        try {
            if (findNavController().currentDestination?.id != R.id.menuFragment) {
                // inclusive is false, so the menu itself stays and becomes the top destination.
                findNavController().popBackStack(R.id.menuFragment, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the menu is no longer on the back stack this returns false and the caller does
        // nothing.
        return findNavController().currentDestination?.id == R.id.menuFragment
    }

    private fun performMenuAction(menuId: Int) {
        // The request key and the bundle key are both nav_key. For example, PROFILE sends
        // R.id.nav_graph_my_profile to whichever screen listens for that key, and navigateUp then
        // closes the menu.
        setFragmentResult("nav_key", bundleOf("nav_key" to menuId))
        findNavController().navigateUp()
    }

    fun init(isGuestUser: Boolean, email: String) {
        // The binding is captured in a local before the coroutine starts, so the lambda uses the
        // binding from call time.
        val binding = this.binding
        // This moves to IO and then straight back to Main, so the view updates run in a later
        // main-thread dispatch.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                binding.textViewUserEmail.text = email
                // The logged-in detail block shows only for a non-guest.
                binding.constrainLoggedInDetail.setVisibleGone(!isGuestUser)

                binding.loginLogoutButton.text = getString(
                    if (isGuestUser)
                        R.string.login
                    else R.string.logout
                )

                // The guest labels are only shown here and never hidden, so a signed-in user sees
                // whatever the layout sets.
                if (isGuestUser) {
                    binding.textViewLoggedInGuest.show()
                    binding.textViewUserSignup.show()
                }

                context?.let {
                    // LinkMovementMethod lets the clickable span in this text receive taps.
                    binding.textViewUserSignup.movementMethod = LinkMovementMethod.getInstance()
                    // getSpannableString gets the sign-up word and one span in deep purple, and
                    // tapping it opens create account.
                    binding.textViewUserSignup.text =
                        getString(R.string.new_to_soul_link_sign_up_guest).getSpannableString(
                            getString(R.string.sign_up), arrayListOf(
                                CustomClickableSpan(it.color(R.color.deep_purple)) {
                                    openCreateAccount()
                                }
                            )
                        )
                }
            }
        }
    }

    fun initRecycleView() {
        context?.let {
            binding.recycleViewMenu.layoutManager =
                LinearLayoutManager(it)
            // This adds a general item decoration to the menu list.
            binding.recycleViewMenu.addGeneralLayoutItemDecorator()
            // If initAdapter found no context, this attaches null and the list stays empty.
            binding.recycleViewMenu.adapter = menuAdapter
        }
    }

    fun setListeners(isGuestUser: Boolean) {
        binding.imageViewClose.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.loginLogoutButton.setOnClickListener {
            if (!isGuestUser) {
                // disableClick runs before the connectivity check, so it applies whether or not
                // the dialog appears.
                binding.loginLogoutButton.disableClick()
                // When offline, no dialog opens from this branch.
                if (isInternetConnectionAvailable()) {
                    showLogoutDialog()
                }
            } else {
                openLogin()
            }
        }
    }

    fun openCreateAccount() {
        // Navigation uses a destination id rather than an action, with slide animations that
        // openLogin repeats.
        findNavController().navigate(
            R.id.createAccountFragment,
            bundleOf(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right_new).setExitAnim(R.anim.slide_out_left_new)
                .setPopEnterAnim(R.anim.slide_in_left_new).setPopExitAnim(R.anim.slide_out_right_new)
                .build()
        )
    }

    private fun openLogin() {
        findNavController().navigate(
            R.id.loginFragment,
            bundleOf(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right_new).setExitAnim(R.anim.slide_out_left_new)
                .setPopEnterAnim(R.anim.slide_in_left_new).setPopExitAnim(R.anim.slide_out_right_new)
                .build()
        )
    }

    private fun callLogoutApi() {
        // Observed with viewLifecycleOwner, so the observer ends with the view, unlike the count
        // and guest sign-in observers.
        menuViewModel.performLogout().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    showLoader()
                }

                is ResponseState.Failure -> {
                    // A 401 closes the menu and posts LogoutHome, and the error dialog and loader
                    // hiding below still run afterwards.
                    if (it.errorCode == 401) {
                        findNavController().navigateUp()
                        EventBus.getDefault().post(LogoutHome())
                    }
                    context?.let { it1 -> DialogManager.showErrorDialog(it1, it.errorMsg) }
                    hideLoader()
                }

                is ResponseState.Success -> {
                    // The loader stays visible on success. The guest sign-in observer hides it
                    // once that request finishes.
                    createGuestSignInObserver()
                }

                else -> {
                    // Any other state hides the loader.
                    hideLoader()
                }
            }
        }
    }

    fun checkNotificationCounts() {
        // Observed with the fragment as owner, so the observer outlives view recreation.
        menuViewModel.checkNotificationCounts().observe(this) {
            when (it) {
                is ResponseState.Success -> {

                    it.data.result?.let {
                        // A result of 0 picks the all-read list and any other number, such as 3,
                        // picks the unread list. A null result leaves the list unchanged.
                        menuAdapter?.homeSubList = if (it == 0) menuViewModel.getMenuListAllReadNotification() else menuViewModel.getMenuListUnReadNotification()
                        // notifyDataSetChanged redraws every row because the whole list was
                        // replaced.
                        menuAdapter?.notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }
    }

    private fun createGuestSignInObserver() {
        // Stored preferences are cleared through the activity before the guest sign-in request
        // starts.
        if (activity is MainActivity) {
            (activity as MainActivity).clearPreferencesAndLogout()
        }

        menuViewModel.createGuestSignInApi().observe(this) {
            when (it) {
                is ResponseState.Success -> {
                    it.data.result?.let { loginResponse ->
                        loginResponse.isGuest = true
                        menuViewModel.soulPreferences.loginResponse = loginResponse
                        context?.let { it1 ->
                            NotificationManagerCompat.from(it1).cancelAll()
                        }
                        if (activity is MainActivity) {
                            (activity as MainActivity).reNavigate()
                        }
                    } ?: run {
                        // With no result, preferences are cleared again and no re-navigation
                        // happens.
                        if (activity is MainActivity) {
                            (activity as MainActivity).clearPreferencesAndLogout()
                        }
                    }
                    hideLoader()
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    // Retry calls this method again, which clears preferences once more and
                    // registers a new observer on a fresh request.
                    context?.let { context -> ConfirmationAlertDialog(context, message = it.errorMsg,
                        okButtonText = getString(R.string.retry), onOKTap = { createGuestSignInObserver() }).show() }
                }

                // ApiHandler has posted LogoutHome(true), whose dialog signs in again on OK.
                is ResponseState.SessionExpired -> hideLoader()

                else -> {}
            }
        }
    }

    private fun showLogoutDialog() {
        // Checking context first keeps requireContext from throwing after the fragment detaches.
        if (context != null) {
            ConfirmationAlertDialog(
                context = requireContext(),
                message = getString(R.string.are_you_sure_logout),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    callLogoutApi()
                }
            ).show()
        }
    }
}
