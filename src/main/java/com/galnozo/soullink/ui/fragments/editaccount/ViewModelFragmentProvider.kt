/*
 * A () -> Fragment that returns the fragment it was built with on every call.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
