/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
