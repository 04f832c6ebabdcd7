/*
 * Turns an untyped owner producer into a supplier that returns a ViewModelStoreOwner.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // This is a hard cast, so a null result or one that is not a ViewModelStoreOwner throws.
        return ownerProducer() as ViewModelStoreOwner
    }
}
