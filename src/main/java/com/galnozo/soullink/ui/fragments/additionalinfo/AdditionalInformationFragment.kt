/*
 * Collects optional profile details (gender, birthday, phone, state and city) on an onboarding
 * screen and sends them as an account update before moving on to the profile picture screen.
 * Listeners write each input into AdditionalViewModel fields as the user types or picks, and
 * callUpdateUserApi later reads them back through validation and updateAccount. The Next button
 * and the toolbar action share that save path, while Skip navigates directly. State and city picks
 * share one bottom sheet field, and clearing the state also clears the city.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.bottomsheets.selection.SearchableSelectionBottomSheet
import com.galnozo.soullink.custom.dialogs.AdditionalInfoAlertMessage
import com.galnozo.soullink.databinding.FragmentAdditionalInformationBinding
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel.AdditionalViewModel
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.InternetConnectivity
import com.galnozo.soullink.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalInformationFragment : Hilt_AdditionalInformationFragment<FragmentAdditionalInformationBinding>() {
    /**
     * Holds at most one open selection sheet; openStateCityDialog dismisses and replaces it so
     * sheets are not stacked.
     */
    private var searchableSelectionBottomSheet: SearchableSelectionBottomSheet? = null
    private val additionalViewModel: AdditionalViewModel by viewModels()

    override fun setupView() {
        initToolbar()
        init()
        setListeners()
        initBackground()
    }

    private fun initToolbar() {
        // The toolbar action runs the same save path as the Next button.
        binding.toolBar.init(getString(R.string.additional_account_info)) {
            callUpdateUserApi()
        }
    }

    private fun init() {
        AppUtils.underlineText(binding.textViewSkip)
        binding.editTextDateOfBirth.setBirthdayFormatter()
        binding.editTextPhoneNumber.setPhoneFilter()
        additionalViewModel.resetTutorial()
    }

    /**
     * initialize background
     */
    private fun initBackground() {
        binding.imageViewGif.loadMedia(additionalViewModel.soulPreferences)
    }

    private fun setListeners(){
        binding.radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            additionalViewModel.selectedGender = when (checkedId) {
                R.id.radioButtonBinary -> "Non-binary"
                R.id.radioButtonFemale -> "Female"
                R.id.radioButtonMale -> "Male"
                R.id.radioButtonRatherNotSa -> "Prefer not to say"
                else -> ""
            }
        }
        binding.editTextCity.setOnClickListener {
            // The city sheet receives the stored state from getSelectedState, so it opens only
            // after a state is chosen; otherwise the error is shown on the state field.
            if (additionalViewModel.state.isNotEmpty()) {
                openStateCityDialog(SelectionType.CITY)
            } else {
                binding.editTextState.showError(
                    getString(R.string.state),
                    getString(R.string.select_a_state_first)
                )
            }
        }
        binding.editTextState.setOnClickListener {
            openStateCityDialog(SelectionType.STATE)
        }
        binding.editTextState.setEndIconContentDescription(getString(R.string.open_state_dialog_calendar_icon))
        binding.editTextCity.setEndIconContentDescription(getString(R.string.open_city_dialog_calendar_icon))

        binding.textViewDescription.setOnClickListener { showAdditionalInfoDialog() }
        binding.buttonNext.setOnClickListener { callUpdateUserApi() }
        binding.textViewSkip.setOnClickListener { openPhotoFragment() }


        binding.editTextDateOfBirth.setOnTextChangeListener {
            // Empty text resets isDataSelected to false, so it tracks whether any birthday text is
            // present.
            additionalViewModel.isDataSelected = it.isNotEmpty()
            additionalViewModel.birthdayDate = it
        }
        binding.editTextPhoneNumber.setOnTextChangeListener {
            // The phone number is stored in its filtered form rather than as the raw field text.
            additionalViewModel.phoneNumber =
                additionalViewModel.filterPhoneNumber(it)
        }
    }

    private fun callUpdateUserApi() {
        // When checkParameterAdded returns false, nothing is sent and the user moves straight to
        // the photo step, as with Skip.
        if (additionalViewModel.checkParameterAdded()) {
            if (InternetConnectivity.isInternetConnectionAvailable()) {
                updateUserApi()
            } else {
                showNoInternetSnackBar()
            }
        } else {
            openPhotoFragment()
        }
    }

    /**
     * show information dialog over description
     */
    private fun showAdditionalInfoDialog() {
        context?.let {
            AdditionalInfoAlertMessage(it, {
            }).show()
        }
    }

    private fun updateUserApi() {
        // Returns silently when the fragment is detached, since validation needs a Context.
        val context = context ?: return
        val validationError = additionalViewModel.validateField(context)
        // The picker code gets a leading plus, e.g. code 44 becomes "+44"; this is written before
        // the validation result is checked, so it is set even when validation fails.
        additionalViewModel.countryCode = "+${binding.countryCodePicker.selectedCountryCode}"
        if (validationError != null) {
            // Only phone and birthday errors are shown on fields; any other error type leaves the
            // UI unchanged, and no request is made in either case.
            when (validationError.type) {
                ErrorType.PHONE_NUMBER ->
                    binding.editTextPhoneNumber.showError(
                        getString(R.string.phone_number),
                        validationError.error
                    )

                ErrorType.DATE_OF_BIRTH ->
                    binding.editTextDateOfBirth.showError(
                        getString(R.string.invalid_date),
                        validationError.error
                    )

                else -> {}
            }
        } else {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // loader and navigation calls never reach a dead view.
            additionalViewModel.updateAccount().observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Loading -> showLoader()
                    is ResponseState.Failure -> hideLoader()
                    is ResponseState.Success -> {
                        // A successful response is cached in preferences; a null result is
                        // replaced by a default User.
                        additionalViewModel.soulPreferences.user =
                            it.data.result ?: User()
                        hideLoader()
                        openPhotoFragment()
                    }
                    else -> hideLoader()
                }
            }
        }
    }

    /**
     * @param type SelectionType
     */
    private fun openStateCityDialog(type: SelectionType) {
        dismissStateCityDialog()
        searchableSelectionBottomSheet = SearchableSelectionBottomSheet(
            type,
            additionalViewModel.getSelectedStateOrCity(type),
            additionalViewModel.getSelectedState(type)
        ) {
            // An empty result means the user cleared the selection.
            if (it.isNotEmpty()) {
                // If the picked value differs from the stored state (ignoring case), the city text
                // and value are cleared before the new value is stored.
                if (!it.equals(
                        additionalViewModel.state, true
                    )
                ) {
                    binding.editTextCity.setText("")
                    additionalViewModel.city = ""
                }
                additionalViewModel.setStateOrCity(type, it)
                if (type == SelectionType.STATE) {
                    binding.editTextState.removeError()
                    binding.editTextState.setText(it)
                } else {
                    binding.editTextCity.setText(it)
                }
            } else {
                // Clearing the state also clears the city in both the view and the view model,
                // because a city only makes sense within a state.
                if (type == SelectionType.STATE) {
                    binding.editTextState.removeError()
                    binding.editTextState.setText("")
                    binding.editTextCity.setText("")
                    additionalViewModel.setStateOrCity(SelectionType.STATE, "")
                    additionalViewModel.setStateOrCity(SelectionType.CITY, "")
                } else {
                    binding.editTextCity.setText("")
                    additionalViewModel.setStateOrCity(SelectionType.CITY, "")
                }
            }
        }
        searchableSelectionBottomSheet?.show(
            childFragmentManager,
            SearchableSelectionBottomSheet::class.java.name
        )
    }

    /**
     * dismiss city/state selection dialog
     */
    private fun dismissStateCityDialog() {
        searchableSelectionBottomSheet?.dismiss()
        searchableSelectionBottomSheet = null
    }

    /**
     * navigate to photo fragment screen
     */
    private fun openPhotoFragment() {
        // The incoming arguments bundle is forwarded unchanged to the profile picture destination.
        findNavController().navigate(
            R.id.action_additionalInformationFragment_to_profilePictureFragment,
            arguments
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_additional_information
    }
}
