package com.galnozo.soullink.ui.fragments.create

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner returned by the owner producer.
 */
class OwnerProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * Unchecked cast: a producer result that is not a ViewModelStoreOwner throws here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
