/*
 * Supplies the creation extras used when creating a view model, checking three sources in order.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class MyProfileFragmentViewModelsDefault9(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins; next come the owner's default extras if it has a default
        // factory; otherwise the empty extras, so the result is never null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
