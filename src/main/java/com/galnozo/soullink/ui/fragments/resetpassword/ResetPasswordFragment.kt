/*
 * Lets a user set a new password from a reset link. The hash and email from the navigation
 * arguments are stored on the view model, and the two text fields keep its password and
 * confirmPassword current. Tapping the button runs validation; if it passes, a reset request runs
 * and its auth result is saved to preferences. A second request then fetches the user, which is
 * saved before moving to the main screen. One loader spans both requests and is hidden when the
 * first fails or the second reports back.
 */
package com.galnozo.soullink.ui.fragments.resetpassword

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentResetPasswordBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel
import com.galnozo.soullink.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding>() {

    private val args by navArgs<ResetPasswordFragmentArgs>()

    private val resetPasswordViewModel by viewModels<ResetPasswordViewModel>()

    override fun layoutId() = R.layout.fragment_reset_password

    override fun setupView() {

        init()

        addTextChangeListeners()

        setListeners()


    }

    private fun init() {
        // Runs first in setupView, so the view model holds the link data before the user can press
        // the button.
        resetPasswordViewModel.resetDeepLink =
            DeepLinkModel(
                responseHash = args.hash,
                responseEmail = args.email
            )
    }

    private fun addTextChangeListeners() = binding.run {
        // Every change overwrites the view model field, so validation reads the latest typed text,
        // not a snapshot.
        editViewPassword.setOnTextChangeListener {
            resetPasswordViewModel.password = it
        }

        editViewConfirmPassword.setOnTextChangeListener {
            resetPasswordViewModel.confirmPassword = it
        }


    }

    private fun setListeners() = binding.run {
        buttonCreatePassword.setOnClickListener { areAllFieldsValidated() }

        textViewContactSupport.setSpannableTextClickListener {
            findNavController().navigate(R.id.action_resetFragment_to_contactUsFragment)
        }



    }

    private fun areAllFieldsValidated() {
        context?.run {
            resetPasswordViewModel.validateField(this).observe(viewLifecycleOwner) {
                // a null model means every field is valid
                it?.run {
                    // Each error goes to the field it names; any other error type shows nothing
                    // and also does not start the request.
                    when (type) {
                        ErrorType.PASSWORD -> {
                            binding.editViewPassword.showError(this@ResetPasswordFragment.getString(R.string.password_label), error)
                        }

                        ErrorType.CONFIRM_PASSWORD -> {
                            binding.editViewConfirmPassword.showError(this@ResetPasswordFragment.getString(R.string.confirm_password_label), error)
                        }
                        else -> {}

                    }
                } ?: resetPasswordApi()
            }
        }


    }



    // --------------------------------------------- API setup ------------------------------------------------------------------------

    private fun resetPasswordApi() = binding.run {
        showLoader()
        resetPasswordViewModel.performResetPassword().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    hideLoader()
                    showErrorDialog(it.errorMsg)
                }
                is ResponseState.Success -> {
                    // save login response in pref
                    resetPasswordViewModel.soulPreferences.loginResponse = it.data.result ?: UserAuth()

                    getUserApi()

                }
                else -> {
                    hideLoader()
                }
            }
        }

    }

    private fun getUserApi() = binding.run {

        resetPasswordViewModel.getUser().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    showErrorDialog(it.errorMsg)
                }
                is ResponseState.Success -> {
                    // The success dialog is shown before the user is saved and the screen changes.
                    showSuccessDialog(getString(R.string.new_password_setup))

                    // save user in pref
                    resetPasswordViewModel.soulPreferences.user = it.data.result ?: User()

                    findNavController().navigate(R.id.action_resetFragment_to_mainFragment)

                }
                else -> {}
            }
            // Sits after the when, so it runs for every state, ending the loader whether the fetch
            // succeeds, fails or emits anything else.
            hideLoader()

        }
    }

    private fun showErrorDialog(errorMsg: String) {
        // If the fragment has no context, the dialog is skipped without error.
        context?.run {
            DialogManager.showErrorDialog(this, errorMsg)
        }
    }

    private fun showSuccessDialog(successMessage: String) {
        context?.run {
            DialogManager.showSuccessDialog(this, successMessage)
        }
    }


}
