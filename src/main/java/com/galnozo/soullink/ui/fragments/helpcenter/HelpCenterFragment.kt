/*
 * Builds a help-center screen with a toolbar and a vertical list of menu entries whose contents
 * depend on whether the user is a guest. Tapping an entry either navigates to another destination
 * or, for tutorial reset, opens one of two dialogs chosen by the view model's isTutorialReset
 * result. The view model serves both the list setup and the dialogs. setupView builds the toolbar
 * before the list, and onResume registers the back-press handler each time the screen resumes.
 */
package com.galnozo.soullink.ui.fragments.helpcenter

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentHelpCenterBinding
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.ui.fragments.menu.adapter.MenuAdapter
import com.galnozo.soullink.ui.fragments.menu.viewmodel.MenuViewModel
import com.galnozo.soullink.utils.addGeneralLayoutItemDecorator
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterFragment : Hilt_HelpCenterFragment<FragmentHelpCenterBinding>() {

    private val menuViewModel: MenuViewModel by viewModels()
    /**
     * Nullable because it is created only inside initRecycleView, and only when a context is
     * available.
     */
    private var menuAdapter: MenuAdapter? = null

    override fun setupView() {
        initToolbar()
        initRecycleView()
    }

    private fun initToolbar() {
        // The left icon pops back through menuFragment inclusively, so it leaves that destination
        // as well, while the right icon goes up only one destination.
        binding.toolBar.init(
            getString(R.string.help_Center),
            onLeftIconClick = { findNavController().popBackStack(R.id.menuFragment, true) },
            onRightIconClick = { findNavController().navigateUp() })
    }

    private fun initRecycleView() {
        binding.run {
            // Without an attached context nothing is set up, and the list gets neither a layout
            // manager nor an adapter.
            context?.let {
                recycleViewMenu.layoutManager = LinearLayoutManager(it)
                recycleViewMenu.addGeneralLayoutItemDecorator()
                // The guest check is read once here, so the entries do not change until this
                // method runs again. isSocialLogin is fixed to false for this screen.
                menuAdapter = MenuAdapter(
                    context = it,
                    homeSubList = if (menuViewModel.isGuestUser()) menuViewModel.getHelpCenterGuestMenu() else menuViewModel.getHelpCenterMenu(),
                    onItemClick = { menuType ->
                        when (menuType) {
                            // Only these four menu types react; any other type falls to the empty
                            // else branch and is ignored.
                            MenuType.FAQ -> {
                                findNavController().navigate(HelpCenterFragmentDirections.actionHelpFragmentToFaqFragment())
                            }

                            MenuType.REPORT_PROBLEM -> {
                                findNavController().navigate(HelpCenterFragmentDirections.actionHelpFragmentToHelpReportFragment())
                            }

                            // When isTutorialReset returns true the confirm-or-cancel dialog
                            // appears, and when it returns false the single-button notice appears
                            // instead.
                            MenuType.RESET_TUTORIALS -> {
                                if (menuViewModel.isTutorialReset()) {
                                    showResetTutorialConfirmation()
                                } else {
                                    showTutorialAlreadyReset()
                                }
                            }

                            MenuType.SUPPORT_REQUEST_HISTORY -> {
                                findNavController().navigate(HelpCenterFragmentDirections.actionHelpFragmentToHelpReportHistoryFragment())
                            }

                            else -> {}
                        }
                    }, isSocialLogin = false
                )
                recycleViewMenu.adapter = menuAdapter
            }
        }

    }

    /**
     * Only confirming clears the tutorials; the cancel action does nothing.
     */
    private fun showResetTutorialConfirmation() {
        context?.let {
            ConfirmationAlertDialog(
                context = it,
                title = getString(R.string.reset_tutorials),
                message = getString(R.string.reset_tutorials_confirmation),
                okButtonText = getString(R.string.confirm),
                cancelButtonText = getString(R.string.cancel),
                onOKTap = {
                    menuViewModel.clearAllTutorials()
                },
                onCancelTap = {},
            ).show()
        }
    }

    /**
     * Has no cancel button, and its OK action also calls clearAllTutorials.
     */
    private fun showTutorialAlreadyReset() {
        context?.let {
            ConfirmationAlertDialog(
                context = it,
                title = getString(R.string.reset_tutorials),
                message = getString(R.string.tutorials_already_reset_confirmation),
                okButtonText = getString(R.string.ok),
                onOKTap = {
                    menuViewModel.clearAllTutorials()
                },
            ).show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Set in onResume rather than setupView, so the callback is registered again on every
        // resume; system back goes up one destination, like the right toolbar icon.
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    override fun layoutId() = R.layout.fragment_help_center
}
