/*
 * Wraps an owner producer as a function that calls that producer afresh on every invocation.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: ()-> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
       return ownerProducer()
    }
}
