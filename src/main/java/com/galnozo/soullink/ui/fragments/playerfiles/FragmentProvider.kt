/*
 * Returns the fragment given at construction on every call, never a new one.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
