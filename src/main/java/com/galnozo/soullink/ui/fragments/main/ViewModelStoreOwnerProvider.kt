/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.galnozo.soullink.ui.fragments.main

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
