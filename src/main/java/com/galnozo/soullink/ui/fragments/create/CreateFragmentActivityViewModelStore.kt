/*
 * Returns the host activity's ViewModelStore, scoping ViewModels to the activity; requireActivity
 * throws if the fragment is unattached.
 */
package com.galnozo.soullink.ui.fragments.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateFragmentActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
