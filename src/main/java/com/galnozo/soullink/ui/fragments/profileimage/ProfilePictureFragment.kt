/*
 * Runs the profile-picture step after sign-in and ends by moving on to the subscription screen. A
 * social sign-in image, if there is one, is shown and marked for upload; the bottom-sheet picker
 * can replace it with a local photo. SignupViewModel holds the shared choice in selectedPhoto,
 * selectedFile and socialImageUrl, and the save click picks the upload path from socialImageUrl.
 * Either upload feeds its returned file name to updateUserData, which updates the account, stores
 * the user and then navigates on. The loader is shown before an upload and hidden on failure or
 * after the account update.
 */
package com.galnozo.soullink.ui.fragments.profileimage

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.bottomsheets.PhotoPicketBottomSheet
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.databinding.FragmentProfilePictureBinding
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel
import com.galnozo.soullink.ui.fragments.login.viewmodel.LoginViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.loadImageWithCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfilePictureFragment : Hilt_ProfilePictureFragment<FragmentProfilePictureBinding>() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so their state lasts as
     * long as this fragment instance.
     */
    private val signupViewModel: SignupViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var photoPicketBottomSheet: PhotoPicketBottomSheet? =
        null

    override fun layoutId(): Int {
        return R.layout.fragment_profile_picture
    }


    /**
     * loadData runs before initViews, so initViews always hides the remove link and shows the
     * max-size hint, even when a social image was loaded.
     */
    override fun setupView() {
        initToolbar()
        loadData()
        addListeners()
        initViews()
        initBackground()
    }

    private fun initToolbar() {
        binding.toolBar.init(getString(R.string.profile_image)) {
            // If a photo has been picked, pressing back in the toolbar saves it. Otherwise it
            // skips ahead without uploading.
            if (signupViewModel.selectedPhoto != null) {
                binding.buttonSave.performClick()
            } else {
                goToMainFragment()
            }
        }
    }

    private fun initBackground() {
        binding.imageViewGif.loadMedia(signupViewModel.soulPreferences)
    }

    /**
     * A non-empty social image enables save and loads a preview. An empty one leaves save
     * disabled, so the user must pick a photo or skip.
     */
    private fun loadData() {
        loginViewModel.getSocialImage().takeIf {
            it.isNotEmpty()
        }?.let {
            // Google profile photos carry a size suffix; drop it to get the full-size image
            signupViewModel.socialImageUrl =
                if (loginViewModel.getRegisterType() == RegisterType.GOOGLE) it.replace(
                    "=s96-c",
                    ""
                ) else it

            binding.textViewUploadPhoto.text = getString(R.string.upload_a_new_photo)
            setButtonSaveClickable(true)
            // The preview uses the unmodified URL. For example, ".../photo=s96-c" is shown as is
            // but stored without "=s96-c".
            binding.imageViewProfile.loadImage(
                it,
                R.drawable.user_image_placeholder_large,
                R.drawable.user_image_placeholder_large
            )
        }?:run {setButtonSaveClickable(false)}
    }

    private fun initViews() {
        AppUtils.underlineText(binding.textViewUploadPhoto)
        AppUtils.underlineText(binding.textViewSkip)
        AppUtils.underlineText(binding.textViewRemovePhoto)
        binding.textViewRemovePhoto.hide()
        binding.textViewMaxSize.show()
    }

    /**
     * A disabled button is dimmed to 60% opacity; an enabled one is fully opaque.
     */
    private fun setButtonSaveClickable(enable: Boolean) {
        binding.buttonSave.isClickable = enable
        binding.buttonSave.alpha = if (enable) 1f else 0.6f
    }

    private fun addListeners() {

        binding.textViewUploadPhoto.setOnClickListener {
            // Any earlier sheet is dismissed first, so only one picker is referenced at a time.
            if (photoPicketBottomSheet!= null) dismissPhotoPickerBottomSheet()
            openPhotoPicker()
        }

        binding.textViewSkip.setOnClickListener {
            goToMainFragment()
        }

        binding.buttonSave.setOnClickListener {
            // A social URL takes priority; picking a local photo clears it, which sends the click
            // to the file branch. When the connection check fails, nothing happens on either
            // branch.
            if(!signupViewModel.socialImageUrl.isNullOrEmpty()){
                if (isInternetConnectionAvailable()) uploadSocialImage()

            }else{
                // With no attached context, the flow skips the upload and navigates on.
                context?.let { ctx ->
                    if (isInternetConnectionAvailable()) uploadFileImage(ctx)
                } ?: goToMainFragment()
            }

        }

        // Clearing all three sources leaves nothing to upload, matching the no-social-image state.
        binding.textViewRemovePhoto.setOnClickListener {
            signupViewModel.selectedPhoto = null
            signupViewModel.selectedFile = null
            signupViewModel.socialImageUrl = null
            binding.imageViewProfile.setImageResource(R.drawable.user_image_placeholder_large)
            binding.textViewRemovePhoto.hide()
            binding.textViewMaxSize.show()
            binding.textViewUploadPhoto.text = getString(R.string.upload_a_photo)
            setButtonSaveClickable(false)
        }
    }

    private fun uploadSocialImage(){
        showLoader()
        // On success the loader stays visible; updateUserData hides it after the account update.
        signupViewModel.uploadSocialImage().observe(viewLifecycleOwner){
            when(it){
                is ResponseState.Success -> {
                    // A missing file name becomes an empty string here, while the file path passes
                    // null.
                    updateUserData( it.data.result?.fileName ?:"")
                }
                is ResponseState.Failure -> {
                    hideLoader()
                    showError(it.errorMsg)
                }
                else -> {}
            }
        }
    }

    private fun uploadFileImage(ctx: Context) {

        // If getFile yields nothing, no upload happens and the user moves on.
        signupViewModel.getFile(ctx)?.let {
            showLoader()
            signupViewModel.uploadPhoto(ctx, it).observe(viewLifecycleOwner) {

                when (it) {
                    is ResponseState.Success -> {
                        updateUserData(it.data.result?.fileName)
                    }
                    is ResponseState.Failure -> {
                        hideLoader()
                        showError(it.errorMsg)
                    }
                    else -> {hideLoader()}

                }
            }

        } ?: goToMainFragment()
    }

    private fun updateUserData(fileName: String?){
        signupViewModel.updateAccount(fileName).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    // A null result is stored as a default User() before navigating.
                    signupViewModel.updateUser(it.data.result?: User())
                    goToMainFragment()
                }
                is ResponseState.Failure -> {
                    showError(it.errorMsg)
                }
                else -> {}
            }
            // This runs after every emitted state, not only after success or failure.
            hideLoader()
        }
    }


    private fun showError(errorMessage: String) {
        context?.let {
            ConfirmationAlertDialog(it, message = errorMessage).show()
        }
    }

    private fun goToMainFragment() {
        (arguments ?: Bundle()).apply {
            putBoolean("isFromAuth", true)
            findNavController().navigate(
                R.id.action_profilePictureFragment_to_subscriptionFragment,
                this
            )
        }
    }

    private fun dismissPhotoPickerBottomSheet() {
        photoPicketBottomSheet?.dismiss()
        photoPicketBottomSheet = null
    }


    private fun openPhotoPicker() {

        // A picked URI replaces any social image and clears selectedFile, so the next save goes
        // through uploadFileImage.
        photoPicketBottomSheet = PhotoPicketBottomSheet(
        ) { selectedUri ->
            signupViewModel.selectedPhoto = selectedUri
            signupViewModel.selectedFile = null
            signupViewModel.socialImageUrl = null
            setButtonSaveClickable(true)
            binding.textViewRemovePhoto.show()
            binding.textViewUploadPhoto.text = getString(R.string.upload_a_new_photo)
            binding.textViewMaxSize.hide()
            binding.imageViewProfile.loadImageWithCallback(
                selectedUri,
                R.drawable.ic_profile,
                R.drawable.ic_profile
            ) {
                // The callback applies the loaded drawable to the profile view.
                binding.imageViewProfile.setImageDrawable(it)
            }

        }

        // The sheet is tagged with its class name in the child fragment manager.
        photoPicketBottomSheet?.show(
            childFragmentManager,
            photoPicketBottomSheet?.javaClass?.name ?: ""
        )
    }

    override fun onDestroyView() {
        // The file in selectedFile is deleted whenever this view is destroyed, before the base
        // class teardown runs.
        signupViewModel.selectedFile?.delete()
        super.onDestroyView()
    }
}
