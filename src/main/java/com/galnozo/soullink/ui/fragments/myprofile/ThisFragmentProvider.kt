/*
 * Supplies a fixed fragment through a no-argument function, returning the same instance each call.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
