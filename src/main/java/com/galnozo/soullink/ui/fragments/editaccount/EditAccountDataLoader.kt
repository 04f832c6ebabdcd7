/*
 * Fills the edit-account form from a User and values the caller has already prepared. It sets the
 * profile image, the text fields and the birthday's accessibility description, and decides whether
 * email can be edited.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentEditAccountBinding
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.utils.formatDate
import com.galnozo.soullink.utils.loadImage
import java.util.Date

internal fun EditAccountFragment.loadEditAccountData(
    binding: FragmentEditAccountBinding,
    imageURL: String,
    user: User,
    formattedDob: String,
    dob: Date?,
    phoneNumber: String?,
    registerType: RegisterType
) {
    // The same large placeholder is passed for both drawable arguments of loadImage.
    binding.imageViewProfilePicture.loadImage(
        imageURL,
        R.drawable.user_image_placeholder_large,
        R.drawable.user_image_placeholder_large
    )
    // Null user fields are written as empty strings, which clears the field.
    binding.editViewEmail.setText(user.email ?: "")
    binding.editViewFullName.setText(user.fullName ?: "")
    binding.editViewDateOfBirth.setText(formattedDob)
    // The description is set only for a non-null dob, and it uses its own full pattern;
    // formattedDob is shown exactly as passed in.
    dob?.let {
        setBirthdayContentDescription(it.formatDate("EEEE MMMM dd yyyy"))
    }
    binding.editViewGender.setText(user.gender ?: "")
    binding.editViewState.setText(user.state ?: "")
    binding.editViewCity.setText(user.city ?: "")
    binding.editViewPhoneNumber.setText(phoneNumber ?: "")
    // Email stays editable only for EMAIL registrations; every other register type disables it.
    if (registerType != RegisterType.EMAIL) binding.editViewEmail.disableView()
}
