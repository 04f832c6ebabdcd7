/*
 * Returns the fragment it was built with, to serve as a view model owner.
 */
package com.galnozo.soullink.ui.fragments.main

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
