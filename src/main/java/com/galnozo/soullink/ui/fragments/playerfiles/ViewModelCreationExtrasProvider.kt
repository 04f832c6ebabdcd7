/*
 * Supplies CreationExtras for view model creation, preferring a non-null result from the optional
 * producer over the owner's defaults.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // With no producer or a null result, an owner offering a default factory gives its default
        // extras, any other owner gives CreationExtras.Empty; the lazy owner is resolved only on
        // this path.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
