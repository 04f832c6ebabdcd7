/*
 * Hides the no-internet-connection text view and refreshes the fragment's views first, but only
 * when that view is currently visible.
 */
package com.galnozo.soullink.ui.fragments.main

import android.view.View
import com.galnozo.soullink.databinding.FragmentMainBinding
import com.galnozo.soullink.utils.hide

internal class HideNoInternetConnectionAction(
    private val binding: FragmentMainBinding,
    private val fragment: MainFragment,
) : () -> Unit {
    override fun invoke() {
        // Because of the VISIBLE guard, a repeat call while the view is already hidden skips
        // refreshViews entirely.
        if (binding.textViewNoInternetConnection.visibility == View.VISIBLE) {
            fragment.refreshViews()
            binding.textViewNoInternetConnection.hide()
        }
    }
}
