/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer; a null or non-owner result
 * makes the cast throw.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
