/*
 * Returns the same fragment given at construction on every call.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
