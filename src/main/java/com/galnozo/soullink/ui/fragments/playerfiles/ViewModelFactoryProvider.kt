/*
 * Chooses the view model factory: the owner's default factory when the owner provides one, else
 * the fragment's own default factory.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate here initialises the lazy owner on the first call, and an owner
        // without a default factory yields null.
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = if (factory != null) factory.defaultViewModelProviderFactory else null
        return if (defaultViewModelProviderFactory == null) this.fragment.defaultViewModelProviderFactory else defaultViewModelProviderFactory
    }
}
