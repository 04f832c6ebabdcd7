/*
 * Returns the viewModelStore of the lazily resolved owner, initialising that lazy on the first
 * call.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
