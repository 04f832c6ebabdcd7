/*
 * Supplies CreationExtras for a view model lookup, preferring the optional producer's result and
 * otherwise falling back so that null is never returned.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()

        if (extras == null) {
            // The owner is resolved only on this path; an owner without a default factory yields
            // CreationExtras.Empty.
            extras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }

        return extras
    }
}
