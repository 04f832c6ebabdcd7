/*
 * Deletes the signed-in user's account from a dialog, choosing the path by the account's register
 * type. Tapping Delete while online leads to initObservers: email accounts first validate the
 * typed password through the view model, then call deleteUser; social accounts sign in again
 * through SocialLoginManager, and on success loginSocial fetches an access token and calls
 * deleteUserSocial. A single loadingDialog field holds the spinner, which showLoading replaces and
 * dismissLoading clears around each request. On success, a success dialog opens after 300 ms, and
 * its auto-dismiss closes this dialog and then runs onSuccess.
 */
package com.galnozo.soullink.custom.dialogs.deleteaccount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.firebase.auth.FirebaseAuth
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.custom.dialogs.deleteaccount.viewmodels.DeleteAccountViewModel
import com.galnozo.soullink.databinding.DialogDeleteAccountBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.SocialLoginManager
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.InternetConnectivity
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * setCancelable controls both back-press cancelling and closing on an outside touch, and onSuccess
 * runs only after the success dialog dismisses itself.
 */
@AndroidEntryPoint
class DeleteAccountDialog(private val setCancelable: Boolean = false, private val onSuccess: () -> Unit = {}) : Hilt_DeleteAccountDialog() {

	// Holds at most one spinner, because showLoading dismisses any current one before it creates a
	// new one.
	private var loadingDialog: CustomSpinDialogAlertMessage? = null
	// Built from the hosting activity in onCreateView and stays null without one, in which case
	// the social login calls in callApi are skipped by the safe calls.
	private var socialLoginManager: SocialLoginManager? = null
	lateinit var binding: DialogDeleteAccountBinding
	private val deleteAccountViewModel by viewModels<DeleteAccountViewModel>()
	private val loginViewModel by viewModels<LoginViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Android recreates a shown dialog without its caller's values and callback, so it closes.
		if (savedInstanceState != null) dismissAllowingStateLoss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DialogDeleteAccountBinding.inflate(inflater)
		// set cancelable false if not required
		this.isCancelable = setCancelable
		this.dialog?.setCanceledOnTouchOutside(setCancelable)
		setUpView()

		// Built only once per dialog instance, so a re-created view reuses the same manager.
		if (socialLoginManager == null) {
			socialLoginManager = activity?.let { SocialLoginManager(it) }
		}

		return binding.root
	}

	private fun setUpView() {
		initViews()
		initListeners()
		initTextChangeListeners()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Fully dim the background behind the dialog
		dialog.window?.run {
			attributes?.run {
				dimAmount = 1f
				flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
			}
			// Assigning the attributes back to the window applies the changed dim values; editing
			// the returned object alone does not update the window.
			attributes = attributes
		}
		return dialog
	}

	private fun initViews() {
		binding.apply {
			AppUtils.underlineText(textViewCancel)
			// Only email accounts re-enter a password, while social accounts re-authenticate with
			// their provider instead.
			if (deleteAccountViewModel.getRegisterType() != RegisterType.EMAIL) editViewPassword.hide()
			else editViewPassword.show()
		}
	}

	private fun initListeners() {
		binding.apply {
			textViewCancel.setOnClickListener { dismiss() }
			buttonDelete.setOnClickListener {
				// While offline, a tap does nothing at all.
				if (InternetConnectivity.isInternetConnectionAvailable()) {
					initObservers()
				}
			}
		}
	}

	private fun initTextChangeListeners() {
		// Keeps the view model's password current on every keystroke, so validatePassword reads
		// the latest text.
		binding.editViewPassword.setOnTextChangeListener { deleteAccountViewModel.password = it }
	}

	private fun initObservers() {
		context?.let { ctx ->
			if (deleteAccountViewModel.getRegisterType() == RegisterType.EMAIL) with(deleteAccountViewModel) {
				validatePassword(ctx).observe(viewLifecycleOwner) {
					// A null result means the password passed validation, so the API is called;
					// error types other than PASSWORD are ignored.
					it?.let { validationErrorModel ->
						when (validationErrorModel.type) {
							ErrorType.PASSWORD -> showErrorOnPasswordField(validationErrorModel.error)
							else -> {}
						}
					} ?: callApi()
				}
			} else {
				callApi()
			}
		}
	}

	private fun callApi() {
		when (deleteAccountViewModel.getRegisterType()) {
			RegisterType.EMAIL -> {
				showLoading()
				deleteUser()
			}

			RegisterType.GOOGLE -> {
				showLoading()
				// Google and Apple show the spinner before provider sign-in, while Facebook shows
				// it only in onFacebookSuccess.
				socialLoginManager?.login(RegisterType.GOOGLE, ::onGoogleSuccess, ::onSocialFailure)
			}

			RegisterType.APPLE -> {
				showLoading()
				socialLoginManager?.login(RegisterType.APPLE, ::onAppleSuccess, ::onSocialFailure)
			}

			RegisterType.FACEBOOK -> {
				socialLoginManager?.login(RegisterType.FACEBOOK, ::onFacebookSuccess, ::onSocialFailure)
			}

			else -> {}
		}
	}

	private fun onFacebookSuccess() {
		// When offline, nothing needs dismissing here because no spinner is showing yet for
		// Facebook.
		if (InternetConnectivity.isInternetConnectionAvailable()) {
			showLoading()
			loginSocial()
		}
	}

	private fun onGoogleSuccess() {
		if (InternetConnectivity.isInternetConnectionAvailable()) {
			// The spinner from callApi is still showing, so the offline branch must dismiss it.
			loginSocial()
		} else {
			dismissLoading()
		}
	}

	private fun onAppleSuccess() {
		if (InternetConnectivity.isInternetConnectionAvailable()) {
			loginSocial()
		} else {
			dismissLoading()
		}
	}

	private fun onSocialFailure(ex: Exception?) {
		dismissLoading()
		// A null exception only closes the spinner, with no message.
		ex?.let {
			showError(it.message.orEmpty())
		}
	}

	private fun showErrorOnPasswordField(passwordError: String) {
		binding.editViewPassword.showError(getString(R.string.password_label), passwordError)
	}

	/** LOGIN_SOCIAL_API */
	private fun loginSocial() {
		loginViewModel.getAccessToken { token ->
			if (token.isNotEmpty()) {
				with(deleteAccountViewModel) {
					deleteUserSocial(token).observe(viewLifecycleOwner) { state ->
						when (state) {
							is ResponseState.Success -> {
								dismissLoading()
								// The Firebase sign-out happens only on the social path; the email
								// path does not sign out here.
								FirebaseAuth.getInstance().signOut()
								// The success dialog opens 300 ms after the spinner is dismissed.
								addDelay(300L) { showSuccessDialog() }
							}

							is ResponseState.Failure -> {
								dismissLoading()
								// Network failures show no dialog, and showError also drops any
								// message mentioning an internet connection.
								if (!state.isNetworkError) {
									showError(state.errorMsg)
								}
							}

							else -> {}
						}
					}
				}
			} else {
				dismissLoading()
				showError(getString(R.string.this_option_is_unavailable))
			}
		}
	}

	private fun deleteUser() {
		deleteAccountViewModel.deleteUser().observe(viewLifecycleOwner) { state ->
			when (state) {
				is ResponseState.Success -> {
					dismissLoading()
					addDelay(300L) {
						showSuccessDialog()
					}
				}

				is ResponseState.Failure -> {
					dismissLoading()
					if (!state.isNetworkError) {
						showError(state.errorMsg)
					}
				}

				else -> {
					// Unlike loginSocial, any state other than success or failure also closes the
					// spinner here.
					dismissLoading()
				}
			}
		}
	}

	private fun showError(errorMessage: String) {
		context?.let {
			// Connectivity errors are not shown as a dialog
			if (!errorMessage.contains("internet connection", true)) {
				DialogManager.showErrorDialog(it, errorMessage)
			}
		}
	}

	private fun showLoading() {
		dismissLoading()
		loadingDialog = context?.let { CustomSpinDialogAlertMessage(it) }
		loadingDialog?.show()
	}

	private fun dismissLoading() {
		loadingDialog?.dismiss()
		loadingDialog = null
	}

	private fun showSuccessDialog() {
		// Without a context, no success dialog appears, so this dialog stays open and onSuccess is
		// never called.
		context?.let {
			SuccessAlertDialog(it, getString(R.string.successfully_delete), onAutoDismiss = {
				dismiss()
				onSuccess()
			}).show()
		}
	}
}
