package com.galnozo.soullink.ui.fragments.create

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself so it can be used as the ViewModelStoreOwner.
 */
class FragmentProvider(
    private val viewModelsFragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the same fragment instance; nothing is created or looked up.
     */
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
