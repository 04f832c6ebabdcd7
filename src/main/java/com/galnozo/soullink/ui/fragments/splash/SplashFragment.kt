/*
 * Shows the splash screen. It loads the app configuration, stores it in the shared preferences,
 * and then picks the first real screen: the update screen, a deep-link target, or the normal
 * introduction, main or create-account flow. Control runs from getConfiguration, through the
 * forced-update check and checkDeepLink, to either handleUriNavigation, checkResetPasswordDeepLink
 * or moveToNextScreen. A failed load either goes on with a configuration stored earlier or shows a
 * dialog whose retry calls getConfiguration again. On Android 13 and up, every normal exit first
 * goes through the notification permission request.
 */
package com.galnozo.soullink.ui.fragments.splash

import android.Manifest
import android.os.Build
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentSplashBinding
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.ConfigurationModel
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel
import com.galnozo.soullink.utils.PermissionUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.decodeDeepLink
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_splash

    override fun setupView() {
        try {
            getConfiguration()
            // This flag is cleared each time the splash view is set up, whatever the configuration
            // request returns.
            splashViewModel.soulPreferences.isTutorialReset = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getConfiguration() {
        try {
            splashViewModel.getConfiguration().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.Loading -> binding.progressBar.show()
                    is ResponseState.Success -> {
                        // The Success payload is cast to a configuration response. A null result
                        // shows the generic error dialog instead of moving on.
                        val data = response.data as ApiResponse<ConfigurationModel>
                        val result = data.result
                        if (result != null) {
                            splashViewModel.soulPreferences.appConfiguration = result
                            addDelay(200) {
                                val updatedAppVersions = result.updatedAppVersions
                                // Only an update type of "forced" whose androidVersion is above 12
                                // opens the update screen, and a missing androidVersion counts as
                                // -1. For example, forced with 13 opens the update screen, while
                                // forced with 12 goes on to the deep-link check.
                                if (updatedAppVersions?.updateType == "forced" && (updatedAppVersions.androidVersion ?: -1) > 12) {
                                    findNavController().navigate(R.id.action_appSplashScreen_to_appUpdateFragment)
                                } else {
                                    checkDeepLink()
                                }
                            }
                        } else showErrorDialog()
                    }

                    is ResponseState.Failure -> {
                        // A non-empty storage base URL in the stored configuration is taken to
                        // mean that an earlier load succeeded, so the app goes on with that
                        // configuration. Otherwise the user is shown a retry dialog.
                        if (splashViewModel.soulPreferences.appConfiguration.awsS3StorageBaseUrl.isNullOrEmpty().not()) {
                            moveToNextScreen()
                        } else showErrorDialog(response)
                    }

                    is ResponseState.SessionExpired -> Unit
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Network failures use the failure's own message under the title "Network Error". Other
     * failures, and a null result, show the generic message.
     */
    private fun showErrorDialog(response: ResponseState.Failure? = null) =
        if (response != null)
            showDialog(
                if (response.isNetworkError) "Network Error" else "Error",
                if (response.isNetworkError) response.errorMsg else getString(R.string.oops_something_went_wrong)
            )
        else showDialog("Error", getString(R.string.oops_something_went_wrong))

    private fun showDialog(title: String, message: String) {
        // When the fragment is detached, no dialog appears. Tapping retry calls getConfiguration
        // again, which observes a new request.
        val context = context ?: return
        ConfirmationAlertDialog(
            context = context,
            title = title,
            message = message,
            okButtonText = getString(R.string.retry),
            onOKTap = { getConfiguration() }
        ).show()
    }

    private fun checkDeepLink() {
        // Deep links are read from the hosting activity's intent. With no activity attached,
        // nothing navigates from here.
        activity?.let { activity ->
            Firebase.dynamicLinks.getDynamicLink(activity.intent).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed lookup, or a result without a link, falls back to the normal flow.
                    task.result?.link?.let { uri ->
                        val deepLinkModel = uri.decodeDeepLink()
                        when (deepLinkModel.getDeepLinkType()) {
                            // Reset-password links need a server-side expiry check before the user
                            // is sent on.
                            DeepLinkTypes.RESET_PASSWORD -> checkResetPasswordDeepLink(
                                deepLinkModel, deepLinkModel.responseHash, deepLinkModel.responseEmail
                            )

                            // Content links go straight to their destination. Any other link type
                            // uses the normal flow.
                            DeepLinkTypes.NOTE, DeepLinkTypes.MEDITATION, DeepLinkTypes.MEDIA -> handleUriNavigation(deepLinkModel)
                            else -> moveToNextScreen()
                        }
                    } ?: moveToNextScreen()
                } else {
                    moveToNextScreen()
                }
            }
        }
    }

    private fun handleUriNavigation(deepLinkModel: DeepLinkModel) {
        try {
            // Navigation happens only when the model returns an argument bundle. Popping up to
            // nav_graph inclusively removes the splash screen from the back stack, and a
            // navigation error falls back to the normal flow.
            deepLinkModel.getDeepLinkData()?.let { bundle ->
                findNavController().navigate(
                    deepLinkModel.getDeepLinkDestination(isLoggedIn),
                    bundle,
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, inclusive = true).build()
                )
            }
        } catch (e: Exception) {
            moveToNextScreen()
        }
    }

    private fun checkResetPasswordDeepLink(
        deepLinkModel: DeepLinkModel, hash: String, email: String
    ) {
        try {
            // Logged-in users ignore reset links. Otherwise, a valid link navigates to its target,
            // and an expired or failed link shows the server message, whose OK button continues
            // with the normal flow.
            if (isLoggedIn) moveToNextScreen()
            else splashViewModel
                .checkExpireResetLink(hash, email)
                .observe(this@SplashFragment.viewLifecycleOwner) { response ->
                    when (response) {
                        is ResponseState.Loading -> Unit
                        is ResponseState.Success -> handleUriNavigation(deepLinkModel)

                        is ResponseState.Failure ->
                            context?.let { context ->
                                ConfirmationAlertDialog(
                                    context = context,
                                    message = response.errorMsg,
                                    okButtonText = context.getString(R.string.ok),
                                    onOKTap = { moveToNextScreen() }
                                ).show()
                            }

                        is ResponseState.SessionExpired -> Unit
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun moveToNextScreen() {
        try {
            runWithNotificationPermissionCheck {
                binding.progressBar.hide()
                // This check is looser than the one run after loading: any update type other than
                // "none" counts when androidVersion is above 12. For example, "optional" with 13
                // opens the update screen. A null updatedAppVersions gives -1, so it never counts.
                if (splashViewModel.soulPreferences.appConfiguration.updatedAppVersions?.updateType != "none" && (splashViewModel.soulPreferences.appConfiguration.updatedAppVersions?.androidVersion ?: -1) > 12) {
                    findNavController().navigate(R.id.action_appSplashScreen_to_appUpdateFragment)
                } else {
                    // The introduction flag is set before navigating, so the introduction is shown
                    // only on the first pass. After that, users go to main if logged in and to
                    // create-account if not.
                    if (splashViewModel.soulPreferences.isIntroductionViewed)
                        if (isLoggedIn) findNavController().navigate(SplashFragmentDirections.actionAppSplashScreenToMainFragment())
                        else findNavController().navigate(R.id.action_appSplashScreen_to_createAccountFragment)
                    else {
                        splashViewModel.soulPreferences.isIntroductionViewed = true
                        findNavController().navigate(SplashFragmentDirections.actionAppSplashScreenToIntroductionFragment())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The login state is read from the view model on each access rather than cached.
     */
    private val isLoggedIn get() = splashViewModel.isLoggedIn()

    private fun runWithNotificationPermissionCheck(goToNext: () -> Unit) {
        // When the fragment is detached, goToNext never runs.
        val context = context ?: return
        // From API 33 the app asks for POST_NOTIFICATIONS, with a rationale, and continues from
        // the request's callback. Older versions continue at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermission(
                context = context,
                permission = Manifest.permission.POST_NOTIFICATIONS,
                showRational = true,
                showRationalMessage = getString(R.string.notification_rationale_message)
            ) { goToNext() }
        } else goToNext()
    }
}
