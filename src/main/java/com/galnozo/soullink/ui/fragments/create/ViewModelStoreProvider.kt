/*
 * Returns the owner's ViewModel store; reading the lazy delegate resolves the owner once, and
 * later calls reuse it.
 */
package com.galnozo.soullink.ui.fragments.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore from the owner.
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
