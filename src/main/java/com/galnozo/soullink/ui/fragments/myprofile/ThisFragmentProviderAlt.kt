/*
 * Supplies a fixed fragment through a no-argument function and returns the same instance on every
 * call.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.fragment.app.Fragment

class ThisFragmentProviderAlt(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
