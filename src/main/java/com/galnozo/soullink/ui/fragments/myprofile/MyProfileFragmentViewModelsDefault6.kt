/*
 * Always returns the fragment it was given, serving as a fixed fragment producer.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.fragment.app.Fragment

class MyProfileFragmentViewModelsDefault6(private val thisViewModels: Fragment) : ()->Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
