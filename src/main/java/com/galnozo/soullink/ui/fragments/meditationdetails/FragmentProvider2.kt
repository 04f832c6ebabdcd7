/*
 * Wraps a fragment as a function that returns that same fragment instance on every call.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
