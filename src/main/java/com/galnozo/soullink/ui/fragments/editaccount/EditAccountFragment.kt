/*
 * Runs the profile edit screen. It fills the form from the stored user on an IO coroutine and
 * copies each edit into EditAccountViewModel. On save it validates the fields, uploads a newly
 * picked photo through SignupViewModel if needed, and then sends the profile update.
 * SignupViewModel holds the picked photo Uri and its file, while EditAccountViewModel holds the
 * form values and the image name; an empty image name is what sends a save through the upload
 * first. Dialogs and sheets are kept in nullable fields so they can be replaced or dismissed in
 * onDestroy. After a successful save the user is updated, a ProfileUpdate event is posted and the
 * screen moves to account settings.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.bottomsheets.PhotoPicketBottomSheet
import com.galnozo.soullink.custom.bottomsheets.selection.SearchableSelectionBottomSheet
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog
import com.galnozo.soullink.databinding.FragmentEditAccountBinding
import com.galnozo.soullink.events.ProfileUpdate
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.ui.base.BaseFragment
import com.galnozo.soullink.ui.base.EventsSubscriber
import com.galnozo.soullink.ui.fragments.createaccount.viewmodel.SignupViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImageWithCallback
import com.galnozo.soullink.utils.setupOnBackPressedCallback
import com.galnozo.soullink.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ProfileUpdate handler at the end of the class reruns initToolbar, so the toolbar picture
 * follows profile changes posted on the EventBus, including the one this screen posts after
 * saving.
 */
@EventsSubscriber
@AndroidEntryPoint
class EditAccountFragment : Hilt_EditAccountFragment<FragmentEditAccountBinding>() {
    /**
     * Held so openPhotoPicker and dismissAllDialogs can close the current sheet before replacing
     * it or when the fragment is destroyed.
     */
    private var photoPicketBottomSheet: PhotoPicketBottomSheet? = null
    /**
     * Holds the picked photo Uri and the file built from it, and does the photo upload; the other
     * fields are saved through editAccountViewModel.
     */
    private val signupViewModel by viewModels<SignupViewModel>()
    private val editAccountViewModel by viewModels<EditAccountViewModel>()
    private var searchableSelectionBottomSheet: SearchableSelectionBottomSheet? = null
    /**
     * Set by startLoading and cleared by dismissLoading. The upload path and the update path share
     * it, so the upload path starts it once and passes false to updateProfileInformation so that
     * no second one is started.
     */
    private var loadingDialog: CustomSpinDialogAlertMessage? = null
    private var errorDialog: ConfirmationAlertDialog? = null
    private var exitDialog: ConfirmationAlertDialog? = null

    override fun layoutId(): Int = R.layout.fragment_edit_account

    /**
     * loadData writes its fields in a Main block that has to wait until this method returns, so
     * the listeners from initTextChangeListeners are registered before the form is filled, even
     * though they are set up last.
     */
    override fun setupView() {
        initToolbar()
        initViews()
        loadData()
        underlineViews()
        setListeners()
        initTextChangeListeners()
    }

    private fun initToolbar() {
        // The ViewModel is made here on Main: one made at once on IO and on Main would be
        // cleared on IO, which Hilt refuses.
        val editAccountViewModel = editAccountViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val profileImage = editAccountViewModel.getProfileImage()
            val title = getString(R.string.edit_account_info)
            
            withContext(Dispatchers.Main) {
                initToolbarContent(
                    title = title,
                    imageURL = profileImage
                )
            }
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * When isInternetConnectionAvailable(false) is false, nothing is sent. Otherwise one of two
     * paths runs: a changed photo is uploaded and then the profile is updated, or an unchanged
     * photo leads straight to the update, which then starts its own loading dialog.
     */
    private fun callApis() {
        if (isInternetConnectionAvailable(false).not())
            return

        // An empty image name means the photo was changed or removed, so it has to be uploaded first
        if (editAccountViewModel.image.isEmpty())
            updatePicture()
        else
            updateProfileInformation(true)
    }

    /**
     * Starts the loading dialog itself, so both branches below call
     * updateProfileInformation(false) to keep a single dialog. With no file from getFile, the
     * profile is updated with the current image name, which is empty after removePhoto.
     */
    private fun updatePicture() {
        startLoading()
        context?.let { context ->
            val file = signupViewModel.getFile(context)
            if (file != null) {
                signupViewModel.uploadPhoto(context, file).observe(viewLifecycleOwner) {
                    when (it) {
                        is ResponseState.Failure -> {
                            dismissLoading()
                            // Network failures show no dialog here; any other failure shows its
                            // errorMsg.
                            if (it.isNetworkError.not())
                                showErrorDialog(it.errorMsg)
                        }
                        is ResponseState.Success -> {
                            // The server's file name replaces the empty marker. A missing result
                            // leaves the name empty, and the update still runs.
                            editAccountViewModel.image = it.data.result?.fileName ?: ""
                            // The connection is checked again between the two requests. If it has
                            // dropped, the dialog closes and the update is skipped, but the
                            // uploaded name stays in the view model, so the next save sees a
                            // non-empty image and calls updateProfileInformation(true) without
                            // uploading again.
                            if (isInternetConnectionAvailable(false).not()) {
                                dismissLoading()
                                return@observe
                            }
                            updateProfileInformation(false)
                        }
                        else -> {}
                    }
                }
            } else
                updateProfileInformation(false)
        }
    }

    /**
     * Any error dialog already open is dismissed first, so a new failure replaces the old message.
     */
    private fun showErrorDialog(message: String) {
        context?.let { context ->
            dismissErrorDialog()
            errorDialog = ConfirmationAlertDialog(
                context,
                message = message
            )
            errorDialog?.show()
        }
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun updateProfileInformation(isLoading: Boolean) {
        if (isLoading)
            startLoading()
        // The loading dialog is dismissed on every emission, before the state is checked. On
        // success the success dialog is shown after addDelay(300), and only when the response
        // carries a user in result.
        editAccountViewModel.updateProfile().observe(viewLifecycleOwner) { response ->
            dismissLoading()
            when (response) {
                is ResponseState.Failure -> {
                    if (response.isNetworkError.not())
                        showErrorDialog(response.errorMsg)
                }
                is ResponseState.Success -> {
                    addDelay(300) { response.data.result?.let { showSuccessDialog(it) } }
                }
                else -> {}
            }
        }
    }

    /**
     * The sheet starts from the view model's current selection for the given type, and its
     * callback writes the choice back into both the view model and the text fields.
     */
    private fun openStateCityDialog(selectionType: SelectionType) {
        dismissStateCityDialog()
        with(editAccountViewModel) {
            searchableSelectionBottomSheet = SearchableSelectionBottomSheet(
                type = selectionType,
                selectedText = getSelectedStateOrCity(selectionType),
                selectedState = getSelectedState(selectionType),
                onSelection = { selected ->
                    with(binding) {
                        // Picking a state other than the stored one, compared ignoring case,
                        // clears the city. With the stored state "Texas", picking "Ohio" empties
                        // the city, while picking "texas" keeps it. The same test runs for a city
                        // pick, where it clears the city just before setStateOrCity stores the new
                        // one.
                        if (selected.isNotEmpty()) {
                            if (state.equals(selected, true).not()) {
                                editViewCity.setText("")
                                city = ""
                            }
                            setStateOrCity(selectionType, selected)
                            if (selectionType == SelectionType.STATE) {
                                editViewState.removeError()
                                editViewState.setText(selected)
                            } else {
                                editViewCity.setText(selected)
                            }
                        } else {
                            // An empty result clears the selection. Clearing the state also clears
                            // the city, which matches the city click handler refusing a city until
                            // a state is set; clearing the city leaves the state.
                            if (selectionType == SelectionType.STATE) {
                                editViewState.removeError()
                                editViewState.setText("")
                                editViewCity.setText("")
                                setStateOrCity(SelectionType.STATE, "")
                                setStateOrCity(SelectionType.CITY, "")
                            } else {
                                editViewCity.setText("")
                                setStateOrCity(SelectionType.CITY, "")
                            }
                        }
                    }
                }
            )
            searchableSelectionBottomSheet?.show(
                childFragmentManager,
                SearchableSelectionBottomSheet::class.java.name
            )
        }
    }

    private fun dismissStateCityDialog() {
        // A sheet already taken down with this screen's child fragments has no manager to leave.
        searchableSelectionBottomSheet?.takeIf { it.isAdded }?.dismiss()
        searchableSelectionBottomSheet = null
    }

    /**
     * The view model update, the ProfileUpdate post and the navigation all wait for the dialog's
     * auto-dismiss, so they happen only after the confirmation has been shown.
     */
    private fun showSuccessDialog(user: User) {
        context?.let { context ->
            SuccessAlertDialog(
                context,
                title = getString(R.string.changes_saved),
                onAutoDismiss = {
                    editAccountViewModel.updateUser(user)
                    EventBus.getDefault().post(ProfileUpdate(user))
                    goToAccountInformation()
                }
            ).show()
        }
    }

    private fun goToAccountInformation() {
        findNavController().navigate(
            EditAccountFragmentDirections.actionEditAccountFragmentToAccountSettingsFragment()
        )
    }

    private fun startLoading() {
        loadingDialog = context?.let { context ->
            CustomSpinDialogAlertMessage(context)
        }
        loadingDialog?.show()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Each field writes into editAccountViewModel on every change, so the view model holds the
     * form's current text when saveChanges runs.
     */
    private fun initTextChangeListeners() {
        with(binding) {
            editViewEmail.setOnTextChangeListener { editAccountViewModel.email = it }
            editViewFullName.setOnTextChangeListener { editAccountViewModel.fullName = it }
            editViewDateOfBirth.setOnTextChangeListener {
                editAccountViewModel.dateOfBirthNew = it
                // Ten characters is a full MM/dd/yyyy date such as "04/15/1990". Only then is the
                // view model's converted date read out; shorter, partial input is read out as
                // typed.
                if (it.length >= 10)
                    setBirthdayContentDescription(editAccountViewModel.getChangeDateOfBirth())
                else
                    setBirthdayContentDescription(it)
            }
            editViewPhoneNumber.setOnTextChangeListener {
                // The phone number is passed through filterPhoneNumber before it is stored, so the
                // view model may not hold the exact text shown.
                editAccountViewModel.phoneNumber = editAccountViewModel.filterPhoneNumber(it)
            }
        }
    }

    /**
     * All reads from the view model run on IO, and only the widget writes switch to Main.
     */
    private fun loadData() {
        with(binding) {
            lifecycleScope.launch(Dispatchers.IO) {
                val user = editAccountViewModel.getUser()
                
                val profileImage = editAccountViewModel.getProfileImage(CompressionType.COMPRESSED)
                // A null birth date becomes an empty string, which setBirthdayContentDescription
                // turns into the editing prompt.
                val dob = user.dob?.formatDate("MM/dd/yyyy") ?: ""
                // Removes dashes, parentheses and spaces, so "(555) 123-4567" becomes
                // "5551234567"; a null phone becomes an empty field below.
                val phoneNumber = user.phone?.filter { it != '-' && it != '(' && it != ')' && it != ' ' }
                val registerType = editAccountViewModel.getRegisterType()
                
                withContext(Dispatchers.Main) {
                    imageViewProfilePicture.loadImageWithCallback(
                        profileImage,
                        R.drawable.user_image_placeholder_large,
                        R.drawable.user_image_placeholder_large
                    ) { }
                    editViewFullName.setText(user.fullName.orEmpty())
                    editViewEmail.setText(user.email.orEmpty())
                    // Email can be edited only for accounts registered by email; for every other
                    // RegisterType the field is disabled.
                    editViewEmail.isEnabled = registerType == RegisterType.EMAIL
                    editViewDateOfBirth.setText(dob)
                    setBirthdayContentDescription(dob)
                    editViewPhoneNumber.setText(phoneNumber.orEmpty())
                    editViewGender.setText(user.gender.orEmpty())
                    editViewState.setText(user.state.orEmpty())
                    editViewCity.setText(user.city.orEmpty())
                }
            }
        }
    }

    /**
     * A non-empty date is read out followed by the completion text; an empty one announces the
     * expected MM/DD/YYYY format instead.
     */
    internal fun setBirthdayContentDescription(dob: String) {
        if (dob.isNotEmpty())
            binding.editViewDateOfBirth.contentDescription =
                "$dob ${getString(R.string.birthday_content_description_complete_text)}"
        else
            binding.editViewDateOfBirth.contentDescription =
                "Editing Date of Birth(MM/DD/YYYY) ${getString(R.string.birthday_content_description_complete_text_empty)}"
    }

    /**
     * The upload label and the remove link depend on whether a profile image exists.
     * openPhotoPicker and removePhoto later switch them the same way.
     */
    private fun initViews() {
        with(binding) {
            lifecycleScope.launch(Dispatchers.IO) {
                val isProfileImageEmpty = editAccountViewModel.isProfileImageEmpty()
                
                withContext(Dispatchers.Main) {
                    if (isProfileImageEmpty) {
                        textViewUploadANewPhoto.text = getString(R.string.upload_a_photo)
                        textViewRemove.hide()
                    } else {
                        textViewUploadANewPhoto.text = getString(R.string.upload_a_new_photo)
                        textViewRemove.show()
                    }
                }
            }

            // The gender choices are a fixed list, and the picked item reaches the view model
            // through onItemSelection in setListeners.
            editViewGender.setList(
                arrayListOf(
                    "Female", "Male", "Non-binary", "Prefer not to say"
                )
            )
            editViewGender.setEndIconContentDescription(getString(R.string.open_gender_dialog_calendar_icon))
            editViewState.setEndIconContentDescription(getString(R.string.open_state_dialog_calendar_icon))
            editViewCity.setEndIconContentDescription(getString(R.string.open_city_dialog_calendar_icon))
            editViewPhoneNumber.setPhoneFilter()
            editViewDateOfBirth.setBirthdayFormatter()
        }
    }

    private fun underlineViews() {
        AppUtils.underlineText(binding.textViewRemove)
        AppUtils.underlineText(binding.textViewUploadANewPhoto)
    }

    private fun setListeners() {
        with(binding) {
            textViewUploadANewPhoto.setOnClickListener {
                openPhotoPicker()
            }

            editViewGender.setOnClickListener { root.clearFocus() }

            editViewGender.onItemSelection = {
                editAccountViewModel.gender = it
            }

            textViewRemove.setOnClickListener {
                removePhoto()
            }

            buttonSaveChanges.setOnClickListener {
                saveChanges()
            }

            editViewState.setOnClickListener { openStateCityDialog(SelectionType.STATE) }

            // A city can be picked only once a state is set. Otherwise the error is shown on the
            // state field, and the state callback later clears it with removeError.
            editViewCity.setOnClickListener {
                if (editAccountViewModel.state.isNotEmpty())
                    openStateCityDialog(SelectionType.CITY)
                else
                    editViewState.showError(
                        getString(R.string.state),
                        getString(R.string.select_a_state_first)
                    )
            }
        }
    }

    private fun dismissPhotoPicker() {
        photoPicketBottomSheet?.takeIf { it.isAdded }?.dismiss()
        photoPicketBottomSheet = null
    }

    /**
     * Any open picker is dismissed first, so a repeated tap does not stack sheets.
     */
    private fun openPhotoPicker() {
        photoPicketBottomSheet?.run {
            dismissPhotoPicker()
        }
        // A picked Uri clears the old file and empties the image name, which marks the photo as
        // changed so that callApis uploads it.
        photoPicketBottomSheet = PhotoPicketBottomSheet(
            onUriResult = { uri ->
                signupViewModel.selectedPhoto = uri
                signupViewModel.selectedFile = null
                editAccountViewModel.image = ""
                with(binding) {
                    imageViewProfilePicture.loadImageWithCallback(
                        uri,
                        R.drawable.user_image_placeholder_large,
                        R.drawable.user_image_placeholder_large
                    ) { imageViewProfilePicture.invalidate() }
                    textViewUploadANewPhoto.text = getString(R.string.upload_a_new_photo)
                    textViewRemove.show()
                }
            }
        )
        photoPicketBottomSheet?.show(childFragmentManager, "javaClass")
    }

    /**
     * Removing also empties the image name, so the next save goes through updatePicture even
     * though no photo is selected.
     */
    private fun removePhoto() {
        signupViewModel.selectedPhoto = null
        signupViewModel.selectedFile = null
        editAccountViewModel.image = ""
        with(binding) {
            imageViewProfilePicture.setImageResource(R.drawable.user_image_placeholder_large)
            textViewUploadANewPhoto.text = getString(R.string.upload_a_photo)
            textViewRemove.hide()
        }
    }

    /**
     * validateFields emits either an error or null. For an error, the matching field shows it
     * under its own label, and types not listed are ignored.
     */
    private fun saveChanges() {
        context?.let { context ->
            editAccountViewModel.validateFields(context.applicationContext).observe(
                viewLifecycleOwner
            ) { error ->
                if (error != null) {
                    with(binding) {
                        when (error.type) {
                            ErrorType.FULL_NAME ->
                                editViewFullName.showError(getString(R.string.full_name_label), error.error)
                            ErrorType.EMAIL -> editViewEmail.showError(getString(R.string.email_label), error.error)
                            ErrorType.GENDER -> editViewGender.setError(getString(R.string.gender), error.error)
                            ErrorType.STATE -> editViewState.showError(getString(R.string.state), error.error)
                            ErrorType.CITY -> editViewCity.showError(getString(R.string.city), error.error)
                            ErrorType.PHONE_NUMBER -> editViewPhoneNumber.showError(getString(R.string.phone_number), error.error)
                            ErrorType.DATE_OF_BIRTH -> editViewDateOfBirth.showError(getString(R.string.invalid_date), error.error)
                            else -> {}
                        }
                    }
                } else {
                    // With no field changed and no file picked, saving just pops back without any
                    // request. A missing connection stops the save here without any message from
                    // this code.
                    if (editAccountViewModel.isDataSame() && signupViewModel.isFileSelected().not())
                        goBack()
                    else {
                        if (isInternetConnectionAvailable(false).not())
                            return@observe
                        callApis()
                    }
                }
            }
        }
    }

    /**
     * Called through the callback that onResume installs. Unchanged data leaves at once; otherwise
     * the user has to confirm discarding the edits.
     */
    fun onBackPressed() {
        if (editAccountViewModel.isDataSame())
            findNavController().navigateUp()
        else
            showExitDialog()
    }

    private fun showExitDialog() {
        context?.let { context ->
            dismissExitDialog()
            // Here OK means stay and only closes the dialog, while cancel means discard and
            // navigates up.
            exitDialog = ConfirmationAlertDialog(
                context,
                title = getString(R.string.discard_changes),
                message = getString(R.string.you_have_unsaved_changes),
                okButtonText = getString(R.string.stay),
                cancelButtonText = getString(R.string.discard),
                onOKTap = {},
                onCancelTap = {
                    findNavController().navigateUp()
                    Unit
                }
            )
            exitDialog?.show()
        }
    }

    private fun dismissExitDialog() {
        exitDialog?.dismiss()
        exitDialog = null
    }

    /**
     * Dialogs are dismissed when the fragment itself is destroyed. Sheets already removed along
     * with the child fragments are skipped by the isAdded checks in their dismiss methods.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissAllDialogs()
    }

    private fun dismissAllDialogs() {
        dismissErrorDialog()
        dismissLoading()
        dismissExitDialog()
        dismissPhotoPicker()
        dismissStateCityDialog()
    }

    /**
     * The file held by signupViewModel is deleted when the view is destroyed, before super runs;
     * selectedPhoto is left as it is.
     */
    override fun onDestroyView() {
        signupViewModel.selectedFile?.delete()
        super.onDestroyView()
    }

    /**
     * Installed again on each resume, so back presses always go through onBackPressed and its
     * unsaved-changes check.
     */
    override fun onResume() {
        super.onResume()
        setupOnBackPressedCallback { onBackPressed() }
    }

    /**
     * Delivered on the main thread, which initToolbar needs because it reads the view model there
     * before moving to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileUpdate(profileUpdate: ProfileUpdate) {
        initToolbar()
    }
}
