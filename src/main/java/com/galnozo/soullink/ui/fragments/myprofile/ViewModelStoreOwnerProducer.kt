/*
 * Forwards each request to the supplied producer and returns the store owner it gives.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
