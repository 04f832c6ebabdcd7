/*
 * Shows an update prompt whose background media comes from stored preferences. It reads the update
 * type from the saved app configuration, and that type decides whether the user may skip. The
 * update button opens the store listing for this package. Skipping sends the user on: to the
 * introduction on the first visit, then to the main screen when logged in, or to account creation
 * when not.
 */
package com.galnozo.soullink.ui.fragments.appupdate

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentAppUpdateBinding
import com.galnozo.soullink.models.datamodels.UpdatedAppVersions
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.setVisibleInvisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateFragment : Hilt_AppUpdateFragment<FragmentAppUpdateBinding>() {

    // ViewModels ++++++++++++==================(
    private val loginViewModel by viewModels<LoginViewModel>()

    //endregion======================================= Initializers ==++++++++++++++++++++++++++++

    // region++++++++++++++++++++++++++++++++++++==================================== Cycle ====++++++

    override fun layoutId() = R.layout.fragment_app_update

    /**
     * The configuration is read once here and handed to initViews, which accepts null.
     */
    override fun setupView() {
        val updatedConfig = loginViewModel.soulPreferences.appConfiguration.updatedAppVersions
        initBackground()
        initViews(updatedConfig)
        setListeners()
    }

    //=======================================================================================( Cycle )

    // region++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++ Init Views ===+

    private fun initBackground() {
        binding.imageViewGif.loadMedia(loginViewModel.soulPreferences)
    }

    /**
     * A null config makes updateType null, which is not equal to "forced", so the skip link is
     * shown.
     */
    private fun initViews(updatedConfig: UpdatedAppVersions?) {
        AppUtils.underlineText(binding.textViewSkip)
        // Skipping is only offered when the update is not forced
        binding.textViewSkip.setVisibleInvisible(updatedConfig?.updateType != "forced")
    }

    //++++++++++++++++++++++++++++++++++++++=======================================( Init Views )=====

    // region++++++++++++++++++++++++++++++++++++++++++++++++++++ Set Listeners ========================+

    private fun setListeners() {
        binding.buttonAppUpdate.setOnClickListener {
            // The market: scheme asks a store app to open this package's details page.
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context?.packageName}"))
            // While the fragment has no context, the safe call skips the launch.
            context?.startActivity(intent)
        }

        binding.textViewSkip.setOnClickListener {
            moveToNextScreen()
        }
    }

    //++++++++++++++++++++++++++++++++++++++++++++++++++++======================( Set Listeners )====

    // region++++++++++++++++++++++++++++++++++++++++++++++++++++ Click Actions ======================+

    private fun moveToNextScreen() {
        // For example, an introduction that was already seen and a logged-in user lead to the main
        // screen, while an unseen introduction goes to the introduction screen whatever the login
        // state.
        if (loginViewModel.soulPreferences.isIntroductionViewed) {
            if (loginViewModel.isLoggedIn()) {
                findNavController().navigate(AppUpdateFragmentDirections.actionAppUpdateFragmentToMainFragment())
            } else {
                findNavController().navigate(R.id.action_appUpdateFragment_to_createAccountFragment)
            }
        } else {
            // The flag is saved before navigating, so a later skip from this screen takes the
            // login-based branch.
            loginViewModel.soulPreferences.isIntroductionViewed = true
            findNavController().navigate(AppUpdateFragmentDirections.actionAppUpdateFragmentToIntroductionFragment())
        }
    }

    //+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++===========( Click Actions )=========+
}
