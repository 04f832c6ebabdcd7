/*
 * Calls the producer and casts its result to ViewModelStoreOwner. A null result or any non-owner
 * value makes the cast throw.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
