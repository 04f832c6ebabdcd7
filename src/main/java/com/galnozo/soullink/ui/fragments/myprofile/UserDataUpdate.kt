/*
 * Fills the profile screen from a User. It sets the name and email labels, the edit-account link
 * and the avatar, and it shows the logout and daily-goal controls. The raw values are set first,
 * and missing ones are then overwritten with a dash. It also gives the achievements list a
 * LinearLayoutManager built from the fragment's context.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.recyclerview.widget.LinearLayoutManager

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.show

internal fun applyUserData(
    user: User,
    binding: FragmentMyProfileBinding,
    imageUrl: String?,
    fragment: MyProfileFragment,
) {
    val userFullName = user.fullName
    val userEmail = user.email
    binding.textViewUserName.text = userFullName
    binding.textViewUserEmail.text = userEmail
    binding.textViewBottomUserEmail.text = userEmail

    // The edit link is shown, underlined, only when a full name is present.
    when {
        userFullName.isNullOrEmpty() -> binding.textViewEditAccount.hide()
        else -> {
            AppUtils.underlineText(binding.textViewEditAccount)
            binding.textViewEditAccount.show()
        }
    }
    // This runs after the raw assignment, so it overrides it. The literal text "null" also counts
    // as missing, but that case still shows the edit link.
    if (userFullName.isNullOrEmpty() || userFullName == "null") {
        binding.textViewUserName.text = "-"
    }
    // Both email labels get a dash together, so they always stay in step.
    if (userEmail.isNullOrEmpty() || userEmail == "null") {
        binding.textViewUserEmail.text = "-"
        binding.textViewBottomUserEmail.text = "-"
    }

    // The same placeholder drawable is passed in both drawable slots. imageUrl may be null.
    binding.imageViewMyProfile.loadImage(
        imageUrl,
        R.drawable.user_image_placeholder_large,
        R.drawable.user_image_placeholder_large,
    )
    binding.constraintLogout.show()

    binding.recycleViewAchievement.layoutManager = LinearLayoutManager(fragment.context)
    binding.editDailyGoal.show()
}
