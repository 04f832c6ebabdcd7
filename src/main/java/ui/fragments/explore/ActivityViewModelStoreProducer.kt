/*
 * Yields the host activity's ViewModelStore, so view models stored there outlive the fragment and
 * are shared with the activity.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
