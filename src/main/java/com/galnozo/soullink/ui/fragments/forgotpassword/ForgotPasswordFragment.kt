/*
 * Lets a user request a password reset by email. Each edit of the email field is copied into the
 * view model, so validation and the request read that stored value rather than the view. The send
 * button checks connectivity first, then validation; only when validation passes is the request
 * started. Its observed states drive a loader, a success dialog or an error dialog.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ForgotPasswordAlertDialog
import com.galnozo.soullink.databinding.FragmentForgotPasswordBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>() {

    private val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel>()

    @Inject
    lateinit var soulPreferences: SoulPreferences

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun setupView() {
        initToolbar()
        addTextChangeListeners()
        setListeners()
    }

    private fun initToolbar() {
        binding.toolBar.init(getString(R.string.forgot_password)) {
            findNavController().navigateUp()
        }
    }

    private fun addTextChangeListeners() {
        // The view model is updated on every text change, so it always holds the latest typed
        // email when send is pressed.
        binding.editViewEmail.setOnTextChangeListener { forgotPasswordViewModel.email = it }
    }

    private fun setListeners() {

        with(binding) {

            buttonSend.setOnClickListener {
                if (isInternetConnectionAvailable()) {
                    callForgotApi()
                }
            }
        }
    }

    private fun callForgotApi() {
        context?.let { _context ->
            with(binding) {

                // A null result means the email passed; otherwise the returned error is shown on
                // the email field and no request is made.
                val validationModel = forgotPasswordViewModel.validateField(_context)
                if (validationModel == null) {
                    showLoader()
                    // Each passing tap starts a new request and observation tied to the view
                    // lifecycle; hideLoader runs for every emitted state, including those the when
                    // ignores.
                    forgotPasswordViewModel.performForgotPassword().observe(viewLifecycleOwner) {
                        when (it) {
                            is ResponseState.Success -> {
                                showForgotRequestDialog()
                            }

                            is ResponseState.Failure -> {
                                DialogManager.showErrorDialog(_context, it.errorMsg)
                            }

                            else -> Unit
                        }
                        hideLoader()
                    }
                } else {
                    editViewEmail.showError(getString(R.string.email_label), validationModel.error)

                }
            }
        }
    }

    /**
     * Needs a context, so nothing is shown if the fragment is detached; OK opens an email app only
     * while an activity is attached.
     */
    private fun showForgotRequestDialog() {
        context?.let {
            ForgotPasswordAlertDialog(
                it,
                onOKTap = {
                    activity?.let { AppUtils.openEmail(it) }
                }, onTryAnotherTap = {

                }).show()
        }
    }

    /**
     * Registered in onResume so the system back action navigates up, the same as the toolbar
     * arrow.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

}
