/*
 * Returns the ViewModelStore of the owner held by a Lazy, resolving it on invocation.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLazyStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
