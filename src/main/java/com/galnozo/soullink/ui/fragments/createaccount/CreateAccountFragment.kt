/*
 * Runs a sign-up screen with three paths. Email sign-up sends each field edit to SignupViewModel,
 * checks the fields when the button is tapped, creates the account, stores the returned auth,
 * fetches the user and opens the additional-information screen. Social sign-up gets an access
 * token through SocialLoginManager and LoginViewModel, then tries a social login first and falls
 * back to social registration with the same token. After a login the user goes home, and after a
 * registration the user goes to additional information. Guest sign-in stores a guest login
 * response and a default home scene. The link spans and the checkbox listener share one flag that
 * keeps a link tap from counting as agreement.
 */
package com.galnozo.soullink.ui.fragments.createaccount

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
import com.galnozo.soullink.custom.dialogs.PlayPauseGifAlertDialog
import com.galnozo.soullink.databinding.FragmentCreateAccountBinding
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.SocialLoginManager
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment whose generated Hilt base supplies the binding and helpers such as showLoader,
 * hideLoader and isInternetConnectionAvailable.
 */
@AndroidEntryPoint
class CreateAccountFragment :
    Hilt_CreateAccountFragment<FragmentCreateAccountBinding>() {
    override fun layoutId(): Int = R.layout.fragment_create_account
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the theme on the inflater's context before the base class inflates the layout, so
        // the views inflated from it pick up the white TextInputLayout style.
        inflater.context.setTheme(R.style.Theme_SoulLink_TextInputLayout_White)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Both view models are scoped to this fragment through viewModels(), so their state lives as
     * long as this fragment does.
     */
    private val signupVideModel: SignupViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Stays null until setUpSocialLoginManager runs with an attached activity; the social click
     * handlers call login through a safe call.
     */
    private var socialLoginManager: SocialLoginManager? = null

    /**
     * setUpSocialLoginManager runs before setListeners because the social click handlers read
     * socialLoginManager.
     */
    override fun setupView() {
        init()
        setUpSocialLoginManager()
        addTextChangeListeners()
        setListeners()
        initBackground()
    }
    private fun init() {
            // The dialog keeps appearing on each visit until its dismiss callback sets
            // isPlayDialog to true.
            if (!loginViewModel.soulPreferences.isPlayDialog)
                showPlayPauseGifDialog()
        binding.layoutSocialView.contentDescription=getString(R.string.sign_up)
        }
    private fun initBackground() {

            // Also called again from the play/pause dialog, so the background reloads after the
            // saved playback choice changes.
            binding.imageViewGif.loadMedia(loginViewModel.soulPreferences)
        }

    private fun setUpSocialLoginManager() {
        activity?.also {
            socialLoginManager = SocialLoginManager(it)
        }
    }

    private fun setListeners() {
        binding.buttonSignup.setOnClickListener {
            disableClick(binding.buttonSignup)
            areAllFieldsValidated()
        }
        // Facebook success goes through onFacebookSuccess, while Google and Apple pass
        // getTokenAndCallApi directly; all three end in the same token-based API flow. Nothing
        // happens when isInternetConnectionAvailable returns false.
        binding.layoutSocialView.setFacebookClick {
            if (isInternetConnectionAvailable()) {
                showLoader()
                socialLoginManager?.login(
                    RegisterType.FACEBOOK,
                    this::onFacebookSuccess,
                    this::onFailure
                )
            }
        }
        binding.layoutSocialView.setGoogleClick {
            if (isInternetConnectionAvailable()) {
                showLoader()
                socialLoginManager?.login(
                    RegisterType.GOOGLE,
                    this::getTokenAndCallApi,
                    this::onFailure
                )
            }
        }
        binding.layoutSocialView.setOnAppleClickable {
            if (isInternetConnectionAvailable()) {
                showLoader()
                socialLoginManager?.login(
                    RegisterType.APPLE,
                    this::getTokenAndCallApi,
                    this::onFailure
                )
            }
        }
        // getSpannableString takes the full text followed by pairs of a segment and its spans.
        // Each link span sets isPrivacyLinkedTapped before opening the page. The checkbox click
        // listener then reverses the toggle caused by the same tap instead of recording agreement.
        context?.also { context->
            binding.checkboxAgreeWithPrivacyPolicy.text = getSpannableString(
                getString(R.string.i_agree_with_privacy_policy),
                getString(R.string.privacy_policy), arrayListOf(
                    CustomClickableSpan(context.color(R.color.white), true, 0) {
                        isPrivacyLinkedTapped = true
                        // A policy or terms URL that is not stored is passed on as an empty
                        // string.
                        openWebPage(
                            getString(R.string.privacy_policy),
                            signupVideModel.soulPreferences.getPrivacyPolicy().orEmpty()
                        )
                    }), getString(R.string.term_of_use), arrayListOf(
                    CustomClickableSpan(context.color(R.color.white), true, 0) {
                        isPrivacyLinkedTapped = true
                        openWebPage(
                            getString(R.string.term_of_use),
                            signupVideModel.soulPreferences.getTermOfServices().orEmpty()
                        )
                    })
            )
            // Without LinkMovementMethod, the ClickableSpans in these texts would not receive
            // taps.
            binding.checkboxAgreeWithPrivacyPolicy.movementMethod =LinkMovementMethod.getInstance()
            binding.textViewLogin.movementMethod = LinkMovementMethod.getInstance()
            binding.textViewLogin.text = getSpannableString(
                getString(R.string.already_have_an_account_login),
                getString(R.string.login), arrayListOf(
                    CustomClickableSpan(context.color(R.color.white), true, 0) {
                        // If the login screen is directly below this one on the back stack, the
                        // screen goes back to it rather than pushing a second copy. Otherwise it
                        // navigates forward and passes this fragment's arguments along.
                        if (findNavController().previousBackStackEntry?.destination?.id == R.id.loginFragment)
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        else
                            findNavController().navigate(
                                R.id.action_createAccountFragment_to_loginFragment,
                                arguments
                            )
                    }),
                getString(R.string.or_small),
                arrayListOf(
                    StyleSpan(Typeface.BOLD)
                ),
                getString(R.string.continue_as_a_guest),
                arrayListOf(
                    CustomClickableSpan(context.color(R.color.white), true, 0) {
                        // Guest sign-in starts only when a connection is available; otherwise the
                        // tap does nothing.
                        if (isInternetConnectionAvailable())
                            loginAsGuest()
                    })
            )

        }

    }

    /**
     * Each call creates a new request and observer. On success with a non-null result, it marks
     * the response as a guest, stores it as the login response, sets the home scene to
     * SoulFilesItem(-1) and opens the main screen. A success with a null result only hides the
     * loader.
     */
    private fun loginAsGuest() {
        showLoader()
        loginViewModel.createGuestSignInApi().also {
            it.observe(viewLifecycleOwner) {
                if (it is ResponseState.Success) {
                    hideLoader()
                    it.data.result?.let {
                        it.isGuest = true
                        signupVideModel.soulPreferences.loginResponse = it
                        signupVideModel.soulPreferences.homeScene = SoulFilesItem(-1)
                        findNavController().navigate(
                            R.id.action_createAccountFragment_to_mainFragment,
                            arguments
                        )
                    }
                } else if (it is ResponseState.Failure) {
                    hideLoader()
                    context?.let { context ->
                        ConfirmationAlertDialog(context,message = it.errorMsg).show()
                    }
                }
            }
        }
    }

    /**
     * Set by either link span and cleared by the checkbox click listener; it is true only between
     * a link tap and the checkbox click that follows it.
     */
    private var isPrivacyLinkedTapped: Boolean = false


    /**
     * Public so it can be passed as a method reference for the Facebook success callback.
     */
    fun onFacebookSuccess() {
        getTokenAndCallApi()
    }

    private fun openWebPage(title: String, url: String) {
        findNavController().navigate(
            R.id.action_createAccountFragment_to_webViewFragment,
            AppUtils.getWebViewBundle(title, url, false)
        )
    }

    /**
     * Every edit is pushed to the view model at once, so validateField always sees the latest
     * values without reading the views.
     */
    private fun addTextChangeListeners() {
        binding.editTextEmail.setOnTextChangeListener {
            signupVideModel.setEmail(it)
        }
        binding.editTextFullName.setOnTextChangeListener {
            signupVideModel.setFullName(it)
        }
        binding.editTextPassword.setOnTextChangeListener {
            signupVideModel.setPassword(it)
        }
        binding.editTextConfirmPassword.setOnTextChangeListener {
            signupVideModel.setConfirmPassword(it)
        }
        binding.checkboxAgreeWithPrivacyPolicy.setOnClickListener {
            // When a link was tapped, the checkbox flips its checked state back and
            // setIsPrivacyPolicy is skipped, so the view model's agreement state stays unchanged.
            // Only a plain tap on the checkbox reaches setIsPrivacyPolicy.
            if (isPrivacyLinkedTapped) {
                binding.checkboxAgreeWithPrivacyPolicy.isChecked =
                    !binding.checkboxAgreeWithPrivacyPolicy.isChecked
                isPrivacyLinkedTapped = false
            } else signupVideModel.setIsPrivacyPolicy()
        }
    }

    /**
     * validateField emits null when every field passes, or an error model naming one field. A null
     * result starts account creation only when online. A non-null result shows the error on the
     * matching input, or a dialog for the privacy check. Error types without a branch are ignored.
     * Each tap adds a new observer.
     */
    private fun areAllFieldsValidated() {
        context?.let { context ->
            signupVideModel.validateField(context).observe(viewLifecycleOwner) { errorModel ->
                if (errorModel == null) {
                    when {
                        isInternetConnectionAvailable() -> {
                            createAccountObserver()
                        }
                    }
                } else
                    when (errorModel.type) {
                        ErrorType.EMAIL -> {
                            binding.editTextEmail.showError(
                                getString(R.string.email_label),
                                errorModel.error
                            )
                        }
                        ErrorType.FULL_NAME -> {
                            binding.editTextFullName.showError(
                                getString(R.string.full_name_label),
                                errorModel.error
                            )
                        }
                        ErrorType.PASSWORD -> {
                            binding.editTextPassword.showError(
                                getString(R.string.password_label),
                                errorModel.error
                            )
                        }
                        ErrorType.CONFIRM_PASSWORD -> {
                            binding.editTextConfirmPassword.showError(
                                getString(R.string.confirm_password_label),
                                errorModel.error
                            )
                        }
                        ErrorType.IS_PRIVACY_CHECKED -> {
                            this@CreateAccountFragment.context?.let { context ->
                                ConfirmationAlertDialog(
                                    context,
                                    "Privacy Policy & Term of Use",
                                    errorModel.error
                                ).show()
                            }
                        }
                        else -> {
                        }
                    }
            }
        }
    }

    /**
     * Loading shows the loader. Success does not hide it, because fetchUser still has to run.
     * Failure and any other state hide it. A null auth result is stored as an empty UserAuth.
     */
    private fun createAccountObserver() {
        signupVideModel.createAccount().observe(this) { responseState ->
            when (responseState) {
                is ResponseState.Loading ->
                    showLoader()

                is ResponseState.Success -> {
                    signupVideModel.setLogin(responseState.data?.result ?: UserAuth())
                    fetchUser()
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    showErrorDialog(responseState.errorMsg)
                }

                else -> {
                    hideLoader()
                }
            }
        }
    }

    /**
     * On failure, this logs out through performLogout before showing the error, so a user who
     * cannot be fetched does not stay logged in. On success, it stores the user, or an empty User
     * if the result is null, and opens additional information.
     */
    private fun fetchUser() {
        loginViewModel.getUser().observe(viewLifecycleOwner) { loginResponseState ->
            when (loginResponseState) {
                is ResponseState.Failure -> {
                    hideLoader()
                    loginViewModel.performLogout()
                    showErrorDialog(loginResponseState.errorMsg)
                }
                is ResponseState.Success -> {
                    hideLoader()
                    signupVideModel.soulPreferences.user = 
                        loginResponseState.data?.result ?: User()
                    
                    navigateToAdditionInfo()
                }
                else -> hideLoader()
            }
        }
    }

    /**
     * Hides the loader even when no dialog follows. An empty message shows no dialog. The title is
     * chosen by a case-insensitive search: "Use Standard Login" contains "standard login", so it
     * gets the incorrect-login-method title, while other messages get "Oops!".
     */
    private fun showErrorDialog(msg: String) {
        hideLoader()
        context?.let { context ->
            if (msg.isNotEmpty())
                ConfirmationAlertDialog(
                    context,
                    if (msg.contains(
                            "standard login",
                            true
                        )
                    ) context.getString(R.string.incorrect_login_method) else "Oops!",
                    msg, context.getString(R.string.ok)
                ).show()
        }
    }

    private fun navigateToAdditionInfo() {
        findNavController().navigate(
            R.id.action_createAccountFragment_to_additionalInformationFragment,
            arguments
        )
    }

    /**
     * A null exception only hides the loader. A null message is shown as an empty string.
     */
    fun onFailure(exception: Exception?) {
        hideLoader()
        context?.let {context->
            exception?.let {
                DialogManager.showErrorDialog(context,it.message?:"")
            }
        }
    }

    /**
     * call social login api to get token
     */
    fun getTokenAndCallApi() {
        // An empty token means the provider gave nothing usable, so the user sees the
        // "unavailable" dialog, which also hides the loader.
        loginViewModel.getAccessToken {
            if (it.isNotEmpty()) {
                callSocialMediaLogin(it)
            } else {
                showErrorDialog(getString(R.string.this_option_is_unavailable))
            }
        }
    }

    /**
     *call social login api
     */
    private fun callSocialMediaLogin(tokenObj: String) {
        // Stops before any network call when no email is available from the social account.
        if (loginViewModel.isEmailEmpty()) {
            showErrorDialog(getString(R.string.this_option_is_unavailable))
            return
        }
        // Any failure of the login call is treated as "not registered yet": the same token is
        // retried as a registration, and the loader stays up. A success stores the login data,
        // signs out of FirebaseAuth and fetches the user, which then routes home.
        loginViewModel.callSocialLoginApi(tokenObj).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    hideLoader()
                    it.data.result?.apply {
                        loginViewModel.setLoginData(this)
                        FirebaseAuth.getInstance().signOut()
                        getUserAfterSocial(false)
                    } ?: kotlin.run {
                        // No result in the response, so the login can't go on.
                        showErrorDialog(getString(R.string.this_option_is_unavailable))
                    }
                }
                is ResponseState.Failure -> {
                    callSocialMediaRegister(tokenObj)
                }
                else -> {

                }
            }
        }
    }

    /**
     * call api for social media signup
     */
    private fun callSocialMediaRegister(token: String) {
        // A success stores the login data and fetches the user with isRegister set to true, which
        // routes to additional information. A failure shows the server's message. States other
        // than success and failure are ignored.
        loginViewModel.callSocialRegisterApi(token).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    hideLoader()
                    it.data.result?.apply {
                        loginViewModel.setLoginData(this)
                        getUserAfterSocial(true)
                    } ?: kotlin.run {
                        // No result in the response, so the registration can't go on.
                        showErrorDialog(getString(R.string.this_option_is_unavailable))
                    }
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


    /**
     * get user from server
     */
    private fun getUserAfterSocial(isRegister: Boolean) {
        // Reached only after the loader is already hidden. A success with a null result stores
        // nothing and does not navigate. A failure shows the error dialog.
        loginViewModel.getUser().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    it.data.result?.apply {
                        loginViewModel.setUserLocally(this)
                        if (isRegister) {
                            goToAdditionalInfo()
                        } else {
                            goToHome()
                        }
                    }
                }
                is ResponseState.Failure -> {
                    showErrorDialog(it.errorMsg)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The first callback receives the chosen playback setting, saves it and reloads the
     * background. The second marks the dialog as shown so init skips it next time.
     */
    private fun showPlayPauseGifDialog() {
        context?.let { context->
            PlayPauseGifAlertDialog(
                context,
                loginViewModel.soulPreferences.isPlayPauseGifVideos, {
                    loginViewModel.soulPreferences.isPlayPauseGifVideos = it
                    initBackground()
                }, {
                    loginViewModel.soulPreferences.isPlayDialog = true
                }).show()
        }
    }
    /**
     * Home destination for a social login of an existing account; this fragment's arguments are
     * passed along.
     */
    private fun goToHome() {
        findNavController().navigate(R.id.action_createAccountFragment_to_mainFragment, arguments)
    }

    /**
     * Social-registration counterpart of navigateToAdditionInfo, using the same action and the
     * same arguments.
     */
    private fun goToAdditionalInfo() {
        findNavController().navigate(R.id.action_createAccountFragment_to_additionalInformationFragment, arguments)
    }
}
