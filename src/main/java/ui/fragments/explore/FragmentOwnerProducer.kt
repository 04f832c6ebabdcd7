/*
 * Returns the same fragment it was built with on every call.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
