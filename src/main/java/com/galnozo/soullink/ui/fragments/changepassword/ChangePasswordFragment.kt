/*
 * A screen for changing the account password. Each edit in the three password fields is copied
 * into ChangePasswordViewModel, and the save button starts validation. When validation emits null,
 * the screen checks the connection, shows a loader and observes the change request, then reports
 * failure in an error dialog or success in a dialog that leaves the screen. The toolbar is filled
 * from a profile image loaded off the main thread, and it is rebuilt whenever a ProfileUpdate
 * event arrives on the main thread.
 */
package com.galnozo.soullink.ui.fragments.changepassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentChangePasswordBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.changepassword.viewmodel.ChangePasswordViewModel
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventsSubscriber
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the typed passwords outlive configuration
     * changes.
     */
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_change_password

    override fun setupView() {
        initToolbar()
        addTextChangeListeners()
        setListeners()
    }

    private fun initToolbar() {
        // Reads the profile image and title off the main thread, then switches to Main because the
        // toolbar views may only be touched there.
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val changePasswordViewModel = changePasswordViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val user = changePasswordViewModel.getProfileImage()
            val title = getString(R.string.change_password)
            withContext(Dispatchers.Main) {
                // The first callback opens the menu through the enclosing main fragment if one is
                // found; otherwise it pops back to menuFragment. The second callback just
                // navigates up.
                binding.toolBar.init(title, user, {
                    val mainFragment = findMainFragment(this@ChangePasswordFragment)
                    if (mainFragment != null) {
                        mainFragment.openMenuFragment()
                    } else {
                        // Passing false keeps menuFragment on the stack and removes only the
                        // destinations above it.
                        findNavController().popBackStack(R.id.menuFragment, false)
                    }
                }, {
                    findNavController().navigateUp()
                })
            }
        }
    }

    /**
     * Each listener overwrites its ViewModel field on every edit, so validation always reads the
     * latest text.
     */
    private fun addTextChangeListeners() {
        binding.editViewCurrentPassword.setOnTextChangeListener {
            changePasswordViewModel.currentPassword = it
        }
        binding.editViewPassword.setOnTextChangeListener {
            changePasswordViewModel.password = it
        }
        binding.editViewConfirmPassword.setOnTextChangeListener {
            changePasswordViewModel.confirmPassword = it
        }
    }

    private fun setListeners() {
        binding.apply {
            buttonSavePassword.setOnClickListener {
                validateObserver()
            }
        }
    }

    /**
     * Each press adds a new observer on what validateField returns, tied to viewLifecycleOwner so
     * it is removed when the view is destroyed.
     */
    private fun validateObserver() {
        context?.let { context ->
            binding.apply {

                changePasswordViewModel.validateField(context).observe(viewLifecycleOwner) {
                    // Null means every field passed, and only then is the request sent, provided a
                    // connection is available.
                    if (it == null) {
                        if (isInternetConnectionAvailable(false)) {
                            changePasswordObserver()
                        }
                    } else {
                        // The error type chooses which field shows the message, under that field's
                        // label. Any other type is ignored.
                        when (it.type) {
                            ErrorType.CURRENT_PASSWORD -> {
                                editViewCurrentPassword.showError(
                                    getString(R.string.current_password_label),
                                    it.error
                                )
                            }
                            ErrorType.PASSWORD -> {
                                editViewPassword.showError(
                                    getString(R.string.password_label),
                                    it.error
                                )
                            }
                            ErrorType.CONFIRM_PASSWORD -> {
                                editViewConfirmPassword.showError(
                                    getString(R.string.confirm_password_label),
                                    it.error
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }


    }

    private fun changePasswordObserver() {
        context?.let { context ->
            showLoader()
            changePasswordViewModel.performChangePassword().observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Failure -> {
                        // Network failures get no dialog here. Other failures show the returned
                        // message.
                        if (!it.isNetworkError) DialogManager.showErrorDialog(context, it.errorMsg)
                    }

                    is ResponseState.Success -> {
                        // The success dialog appears after addDelay(300), and confirming it leaves
                        // this screen.
                        addDelay(300) {
                            SuccessAlertDialog(
                                context, getString(R.string.new_password_setup)
                            ) {
                                findNavController().navigateUp()
                            }.show()
                        }
                    }

                    else -> {}
                }
                hideLoader()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is set up again on each resume, so the back key navigates up.
        setupOnBackPressedCallback(this) {
            findNavController().navigateUp()
        }
    }


    /**
     * Rebuilding the toolbar on a profile change reloads the image and title through initToolbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun profileUpdate(profileUpdate: ProfileUpdate) = initToolbar()
}
