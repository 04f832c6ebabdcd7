/*
 * Hands out the host activity's ViewModelStore on each call; the fragment must be attached when
 * invoked.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplierFallback(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
