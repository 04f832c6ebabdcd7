/*
 * Returns the ViewModelStore of the lazily held owner. The first invoke forces the owner to be
 * resolved.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
