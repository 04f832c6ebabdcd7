/*
 * Returns the host activity's ViewModelStore, so view models stored through it are shared across
 * that activity.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
