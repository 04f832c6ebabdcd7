/*
 * Supplies the CreationExtras for ViewModel creation as a function object, preferring an explicit
 * producer and otherwise falling back to the lazily resolved owner.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value happens only when extrasProducer is null, and an owner that
        // is not HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
