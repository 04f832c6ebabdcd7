/*
 * Handles the outcome of validating a new meditation: a null result means no error, so the
 * meditation is created; otherwise the error shows on the title field.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.models.datamodels.ValidationErrorModel

class MeditationCreateCallback(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) : (ValidationErrorModel?) -> Unit {

    override fun invoke(validation: ValidationErrorModel?) {
        if (validation == null) {
            fragment.createMeditation()
        } else {
            val editTextTitle: SoulFilledTextInputLayout = binding.editTextTitle
            // The field's label comes from the meditation name string resource, and the message
            // comes from the validation model.
            editTextTitle.showError(
                fragment.getString(R.string.meditation_name_2),
                validation.error
            )
        }
    }
}
