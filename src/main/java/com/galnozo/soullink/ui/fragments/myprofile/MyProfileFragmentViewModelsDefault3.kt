/*
 * Returns the view model store of a lazily resolved owner, so each call resolves the Lazy first if
 * needed.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MyProfileFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : ()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
