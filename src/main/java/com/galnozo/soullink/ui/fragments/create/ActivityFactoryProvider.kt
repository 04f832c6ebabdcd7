package com.galnozo.soullink.ui.fragments.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides a ViewModel factory from the activity that owns this fragment.
 */
class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
