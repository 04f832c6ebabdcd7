/*
 * Delegates to the wrapped producer on every call, returning whatever owner it yields, uncached.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
