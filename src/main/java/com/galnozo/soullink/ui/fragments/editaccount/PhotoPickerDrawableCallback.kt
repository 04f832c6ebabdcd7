/*
 * A callback that puts a picked drawable into the profile image view of the binding it holds.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import android.graphics.drawable.Drawable
import com.galnozo.soullink.databinding.FragmentEditAccountBinding

internal class PhotoPickerDrawableCallback(
    private val binding: FragmentEditAccountBinding
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        // The drawable is set directly, with no URL load and no placeholder.
        binding.imageViewProfilePicture.setImageDrawable(drawable)
    }
}
