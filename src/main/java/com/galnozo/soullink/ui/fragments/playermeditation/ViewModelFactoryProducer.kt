/*
 * Produces the ViewModelProvider.Factory for a view model lookup, reading the lazy owner on each
 * call so the owner is first resolved when a factory is needed and reused afterwards; the
 * fragment's factory covers owners lacking a default factory.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory // Delegate to the owner, if possible
            ?: fragment.defaultViewModelProviderFactory // Otherwise, fall back to the fragment's factory
    }
}
