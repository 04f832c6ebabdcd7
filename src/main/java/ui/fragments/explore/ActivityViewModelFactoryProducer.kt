/*
 * Returns the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built with the activity's factory.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
