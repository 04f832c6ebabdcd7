/*
 * Returns the lazily resolved owner's ViewModelStore. The first call forces the Lazy, and later
 * calls reuse that owner.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
