/*
 * Resolves CreationExtras. An explicit extras producer wins; otherwise the owner's default extras
 * are used if the owner has a default factory, else CreationExtras.Empty.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ViewModelExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is read, forcing the lazy owner, only when no extras producer was
        // supplied.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
