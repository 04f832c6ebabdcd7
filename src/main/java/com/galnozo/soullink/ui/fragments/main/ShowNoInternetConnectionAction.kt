/*
 * Shows the no-internet-connection text view if it is not already visible; unlike the hide action,
 * this triggers no view refresh.
 */
package com.galnozo.soullink.ui.fragments.main

import android.view.View
import com.galnozo.soullink.databinding.FragmentMainBinding
import com.galnozo.soullink.utils.show

internal class ShowNoInternetConnectionAction(
    private val binding: FragmentMainBinding,
) : () -> Unit {
    override fun invoke() {
        if (binding.textViewNoInternetConnection.visibility != View.VISIBLE) {
            binding.textViewNoInternetConnection.show()
        }
    }
}
