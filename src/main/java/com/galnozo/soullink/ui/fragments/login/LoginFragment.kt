/*
 * Runs the login screen: email and password login, guest login, and Apple, Facebook and Google
 * sign-in, each ending in navigation to the main or additional-info screen. Each path is a chain
 * of LiveData observers tied to viewLifecycleOwner, where one step's success starts the next:
 * login, then getUser, then performGetSubscription, then goToHome. The login result, the user, the
 * home scene and a subscription flag are written into soulPreferences along the way. showLoader is
 * called before a chain starts, and each branch that ends it calls hideLoader or showErrorDialog.
 */
package com.galnozo.soullink.ui.fragments.login

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentLoginBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.SocialLoginManager
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel
import com.galnozo.soullink.ui.fragments.subscription.viewmodel.SubscriptionViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Both view models are scoped to this fragment, so they are cleared when the fragment is
     * destroyed.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()
    /**
     * Stays null until setUpSocialLoginManager runs with an attached activity; every use goes
     * through a safe call, so a social button does nothing while it is null.
     */
    private var socialLoginManager: SocialLoginManager? = null
    override fun layoutId(): Int = R.layout.fragment_login

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The theme is set before super inflates the layout, because views read theme attributes
        // when they are inflated.
        inflater.context.setTheme(R.style.Theme_SoulLink_TextInputLayout_White)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupView() {
        init()
        setUpSocialLoginManager()
        setListeners()
        initBackground()
    }

    private fun initBackground() {
        // The background media comes from what loadMedia reads out of the stored preferences.
        binding.imageViewGif.loadMedia(loginViewModel.soulPreferences)
    }

    private fun init() {
        binding.apply {
            AppUtils.underlineText(textViewForgotPassword)
            context?.let {
                // A LinkMovementMethod is needed for the clickable spans to get taps, and a
                // transparent highlight hides the tint shown while a span is pressed.
                textViewSignup.movementMethod = LinkMovementMethod.getInstance()
                textViewSignup.highlightColor = Color.TRANSPARENT
                // The arguments put text before span lists, so "sign up" and "continue as a guest"
                // get click handlers and "or" is set in bold.
                textViewSignup.text =
                    getSpannableString(
                        getString(R.string.new_to_soul_link),
                        getString(R.string.sign_up),
                        arrayListOf(CustomClickableSpan(it.color(R.color.white), true, 0) {
                            // If the previous entry is the create account screen, going back
                            // instead of navigating keeps the stack from growing Login, Create,
                            // Login, Create on repeated taps.
                            val backState = findNavController().previousBackStackEntry

                            if (backState != null && backState.destination.id == R.id.createAccountFragment) {
                                // Came here from the create account screen, so just go back to it.
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            } else {
                                // Otherwise open the create account screen.
                                findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
                            }
                        }),
                        getString(R.string.or_small),
                        arrayListOf(StyleSpan(Typeface.BOLD)),
                        getString(R.string.continue_as_a_guest),
                        arrayListOf(CustomClickableSpan(it.color(R.color.white), true, 0) {
                            // Guest login starts only when a connection is available; otherwise
                            // the tap does nothing here.
                            if (isInternetConnectionAvailable()) {
                                loginAsGuest()
                            }
                        })
                    )
            }
            layoutSocialView.contentDescription = getString(R.string.login)
        }
    }

    private fun loginAsGuest() {
        // The loader is shown up front because the observer handles only Success and Failure, not
        // Loading.
        showLoader()
        loginViewModel.createGuestSignInApi().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ResponseState.Success -> {
                    hideLoader()
                    // If the guest response has no result, the loader is hidden but no navigation
                    // happens and no dialog is shown.
                    resource.data.result?.apply {
                        isGuest = true
                        // Set default scene to -1, when the guest user is using the app.
                        loginViewModel.soulPreferences.homeScene = SoulFilesItem(-1)
                        loginViewModel.soulPreferences.loginResponse = this
                        // The fragment's own arguments are passed on to the main screen, as
                        // goToHome also does.
                        findNavController().navigate(R.id.action_loginFragment_to_mainFragment, arguments)
                    }
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    context?.let {
                        ConfirmationAlertDialog(
                            context = it,
                            message = resource.errorMsg
                        ).show()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * The validation result is null when both fields pass; otherwise its type says which field
     * gets the error text.
     */
    private fun callValidateObserver() {
        context?.let { context ->
            binding.apply {
                loginViewModel.validateField(context).observe(viewLifecycleOwner) {
                    if (it == null) {
                        // When offline, nothing is called and the button stays unclickable until
                        // the email or password text changes.
                        if (isInternetConnectionAvailable()) callLoginObserver()
                    } else {
                        // The button is made clickable again so the user can retry after fixing
                        // the field.
                        buttonLogin.isClickable = true
                        when (it.type) {

                            ErrorType.EMAIL -> {
                                editViewEmail.showError(getString(R.string.email_label), it.error)
                            }

                            ErrorType.PASSWORD -> {
                                editViewPassword.showError(
                                    getString(R.string.password_label), it.error
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On Loading the loader is shown and is kept visible on Success, because performGetUser and
     * performGetSubscription go on with it and hide it at the end of the chain.
     */
    private fun callLoginObserver() {
        binding.apply {
            loginViewModel.performLogin().observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoader()
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        context?.let { context -> DialogManager.showErrorDialog(context, it.errorMsg) }
                        buttonLogin.isClickable = true
                    }

                    is ResponseState.Success -> {
                        // A null result is stored as an empty UserAuth, and the chain still goes
                        // on to getUser.
                        loginViewModel.soulPreferences.loginResponse = it.data.result ?: UserAuth()
                        performGetUser()
                        buttonLogin.isClickable = true
                    }

                    else -> {
                        // Any other state ends the attempt, hides the loader and lets the button
                        // be pressed again.
                        hideLoader()
                        buttonLogin.isClickable = true
                    }
                }
            }
        }
    }


    /**
     * Both Success and Failure end in goToHome, so a subscription error never blocks entry once
     * the user is loaded.
     */
    private fun performGetSubscription() {
        subscriptionViewModel.getSubscriptionData().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    // let is used without a safe call, so subscription may be null here; the null
                    // check inside guards the event, while updateUserSubscription still gets the
                    // raw result.
                    it.data.result.let { subscription ->
                        // Check here if the user's subscription is not null, already cancelled and event is not
                        // sent already.
                        if (subscription != null &&
                            subscription.isCancelled() &&
                            !subscriptionViewModel.soulPreferences.isSubscriptionCancelledEventSent
                        ) {
                            // Send event here.
                            subscriptionViewModel.mixPanelHandler.triggerSubscriptionCancelledEvent(
                                subscription.planId
                            )
                            // The stored flag makes the cancelled event go out once, not on every
                            // later login that finds the same cancelled subscription.
                            subscriptionViewModel.soulPreferences.isSubscriptionCancelledEventSent = true
                        }

                        subscriptionViewModel.updateUserSubscription(it.data.result)
                    }
                    hideLoader()
                    goToHome()
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    goToHome()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Login has already succeeded and been stored when this runs, so a failure here logs out
     * through the view model rather than leaving a half-finished session.
     */
    private fun performGetUser() {
        loginViewModel.getUser().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Failure -> {
                    hideLoader()
                    context?.let { context -> DialogManager.showErrorDialog(context, it.errorMsg) }
                    loginViewModel.performLogout()
                }

                is ResponseState.Success -> {
                    // A null user is stored as an empty User, and the chain still fetches the
                    // subscription.
                    loginViewModel.soulPreferences.user = it.data.result ?: User()
                    performGetSubscription()
                }

                else -> {}
            }
        }
    }


    private fun goToHome() {
        findNavController().navigate(R.id.action_loginFragment_to_mainFragment, arguments)
    }

    private fun setUpSocialLoginManager() {
        // The manager needs an activity, so none is made if the fragment is detached.
        activity?.let { socialLoginManager = SocialLoginManager(it) }
    }

    private fun setListeners() {
        binding.apply {
            textViewForgotPassword.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_forgotFragment)
            }

            // The button is made unclickable to block repeat taps; a validation error, a login
            // result or any text edit makes it clickable again.
            buttonLogin.setOnClickListener {
                callValidateObserver()
                buttonLogin.isClickable = false
            }

            // Each edit copies the text into the view model, which validateField and performLogin
            // read, and re-enables the button.
            editViewEmail.setOnTextChangeListener {
                loginViewModel.email = it
                buttonLogin.isClickable = true
            }

            editViewPassword.setOnTextChangeListener {
                loginViewModel.password = it
                buttonLogin.isClickable = true
            }

            // Apple and Google both go straight to getTokenAndCallApi on success; a failure hides
            // the loader and shows the exception message, if it has one.
            layoutSocialView.setOnAppleClickable {
                if (isInternetConnectionAvailable()) {
                    showLoader()
                    socialLoginManager?.login(
                        RegisterType.APPLE,
                        onSuccess = { getTokenAndCallApi() },
                        onFailure = ::onFailure
                    )
                }
            }

            // Facebook success goes through onFacebookSuccess, which at present only calls
            // getTokenAndCallApi.
            layoutSocialView.setFacebookClick {
                if (isInternetConnectionAvailable()) {
                    showLoader()
                    socialLoginManager?.login(
                        RegisterType.FACEBOOK,
                        onSuccess = { onFacebookSuccess() },
                        onFailure = ::onFailure
                    )
                }
            }

            layoutSocialView.setGoogleClick {
                if (isInternetConnectionAvailable()) {
                    showLoader()
                    socialLoginManager?.login(
                        RegisterType.GOOGLE,
                        onSuccess = { getTokenAndCallApi() },
                        onFailure = ::onFailure
                    )
                }
            }
        }
    }

    private fun onFacebookSuccess() {
        getTokenAndCallApi()
    }

    private fun getTokenAndCallApi() {
        // An empty token is treated as the provider being unusable, so the loader is hidden and a
        // generic unavailable message is shown.
        loginViewModel.getAccessToken {
            if (it.isNotEmpty())
                callSocialMediaLogin(accessToken = it)
            else {
                hideLoader()
                showErrorDialog(getString(R.string.this_option_is_unavailable))
            }
        }
    }

    /**
     * Social login is refused when the view model reports an empty email; showErrorDialog also
     * hides the loader.
     */
    private fun callSocialMediaLogin(accessToken: String) {
        if (loginViewModel.isEmailEmpty()) {
            showErrorDialog(getString(R.string.this_option_is_unavailable))
        } else {
            loginViewModel.callSocialLoginApi(accessToken)
                .observe(viewLifecycleOwner) { resource ->
                    when (resource) {
                        is ResponseState.Success -> {
                            // The loader is hidden here, before getUserAfterSocial and any
                            // subscription call run.
                            resource.data.result?.let { user ->
                                hideLoader()
                                loginViewModel.setLoginData(user)
                                // The Firebase session is signed out only after the backend has
                                // returned a user and setLoginData has stored it.
                                FirebaseAuth.getInstance().signOut()
                                getUserAfterSocial(isRegistration = false)
                            } ?: run {
                                // No result in the response, so the login can't go on.
                                showErrorDialog(getString(R.string.this_option_is_unavailable))
                            }
                        }

                        is ResponseState.Failure -> {
                            // A failure whose message mentions "standard login" is shown to the
                            // user; any other failure is taken as no account existing yet and
                            // falls through to registration with the same token.
                            if (resource.errorMsg.contains("standard login", ignoreCase = true)) {
                                showErrorDialog(resource.errorMsg)
                            } else {
                                callSocialMediaRegister(accessToken)
                            }
                        }

                        else -> {
                        }
                    }
                }
        }
    }


    /**
     * On Success the loader is left visible, because getUserAfterSocial hides it on the paths that
     * end the flow.
     */
    private fun callSocialMediaRegister(accessToken: String) {
        loginViewModel.callSocialRegisterApi(accessToken)
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is ResponseState.Success -> {
                        resource.data.result?.let { user ->
                            loginViewModel.setLoginData(user)
                            getUserAfterSocial(isRegistration = true)
                        } ?: run {
                            // No result in the response, so the registration can't go on.
                            showErrorDialog(getString(R.string.this_option_is_unavailable))
                        }
                    }

                    is ResponseState.Failure -> {
                        hideLoader()
                        showErrorDialog(resource.errorMsg)
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * A new registration goes to the additional info screen, while a returning social login loads
     * the subscription and then goes home.
     */
    private fun getUserAfterSocial(isRegistration: Boolean) {
        loginViewModel.getUser().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    it.data.result?.let { user ->
                        loginViewModel.setUserLocally(user)
                        if (isRegistration) {
                            hideLoader()
                            goToAdditionalInfo()
                        } else {
                            performGetSubscription()
                        }
                    } ?: showErrorDialog(getString(R.string.this_option_is_unavailable))
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    showErrorDialog(it.errorMsg)
                }

                else -> {
                }
            }
        }
    }

    private fun goToAdditionalInfo() {
        findNavController().navigate(
            R.id.action_loginFragment_to_additionalInfoFragment, arguments
        )
    }

    /**
     * A null exception only hides the loader, with no dialog.
     */
    private fun onFailure(error: Exception?) {
        hideLoader()
        error?.let { showErrorDialog(it.message) }
    }

    /**
     * An empty or null message hides the loader but shows no dialog; a message mentioning
     * "standard login" gets the incorrect login method title, and any other message gets "Oops!".
     */
    private fun showErrorDialog(errorMessage: String?) {
        hideLoader()
        context?.let {
            if (!errorMessage.isNullOrEmpty()) {
                val title = if (errorMessage.contains("standard login", ignoreCase = true)) {
                    it.getString(R.string.incorrect_login_method)
                } else {
                    "Oops!"
                }
                ConfirmationAlertDialog(
                    it,
                    title,
                    errorMessage,
                    it.getString(R.string.ok)
                ).show()
            }
        }
    }

}
