/*
 * Opens the menu through the found main fragment; if that chain yields null, it pops back to
 * menuFragment, which stays on the stack because inclusive is false.
 */
package com.galnozo.soullink.ui.fragments.create

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

internal class CreateFragmentInitToolbarMenu(
    private val fragment: CreateFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.findMainFragment()?.openMenuFragment() ?: fragment.findNavController().popBackStack(R.id.menuFragment, false)
    }
}
