/*
 * Gives the host activity's default ViewModelProvider.Factory when invoked; requireActivity throws
 * if the fragment is detached.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplierFallback(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
