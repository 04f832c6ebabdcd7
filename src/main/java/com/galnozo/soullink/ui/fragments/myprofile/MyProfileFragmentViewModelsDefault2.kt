/*
 * Wraps an owner-producing function so that invoking this object calls it and returns that
 * ViewModelStoreOwner.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.lifecycle.ViewModelStoreOwner

class MyProfileFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : ()->ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
