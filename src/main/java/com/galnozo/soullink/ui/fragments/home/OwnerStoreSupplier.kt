/*
 * Forwards to the given owner producer, calling it afresh each time it is invoked.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
