/*
 * Returns the ViewModelStore of an owner held behind a Lazy, resolving that owner on first use.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
