/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a value of another type throws
 * ClassCastException on invoke.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
