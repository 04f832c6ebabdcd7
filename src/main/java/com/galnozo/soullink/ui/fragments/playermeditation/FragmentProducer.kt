/*
 * Wraps a fixed Fragment as a producer function that returns the same instance.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
