/*
 * Acts on a validation result: no error starts meditation creation, otherwise the title field
 * shows the error.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.models.datamodels.ValidationErrorModel

internal class CreateFragmentValidationObserver(
    private val fragment: CreateFragment,
    private val binding: FragmentCreateBinding
) : Function1<ValidationErrorModel?, Unit> {

    override fun invoke(errorModel: ValidationErrorModel?) {
        // A null model means validation passed, and only then does creation run.
        if (errorModel == null) {
            fragment.createMeditation()
        } else {
            // The meditation_name_2 string labels the error shown beside the model's error text.
            binding.editTextTitle.showError(fragment.getString(R.string.meditation_name_2), errorModel.error)
        }
    }
}
