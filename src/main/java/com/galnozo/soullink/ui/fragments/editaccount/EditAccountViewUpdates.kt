/*
 * Changes the upload label and the remove control depending on whether a profile image exists.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentEditAccountBinding
import com.galnozo.soullink.utils.setVisibleGone

internal fun EditAccountFragment.updateUploadPhotoLabels(
    binding: FragmentEditAccountBinding,
    isProfileImageEmpty: Boolean
) {
    binding.textViewUploadANewPhoto.text = getString(
        if (isProfileImageEmpty) R.string.upload_a_photo else R.string.upload_a_new_photo
    )
    // Remove is passed true only when an image exists, so the control is offered only when there
    // is something to remove.
    binding.textViewRemove.setVisibleGone(!isProfileImageEmpty)
}
