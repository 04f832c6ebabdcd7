/*
 * Yields the view model store of the lazily resolved owner, triggering that resolution on first
 * invocation.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
