/*
 * Scrolls the edit-account screen so the state field reaches the top of its scroll container,
 * after a short wait.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import com.galnozo.soullink.databinding.FragmentEditAccountBinding
import com.galnozo.soullink.utils.addDelay

internal class DelayedScrollAction(
    private val binding: FragmentEditAccountBinding
) : () -> Unit {
    override fun invoke() {
        // The field's top is read inside the delayed block, so the value used is the one 100 ms
        // after invoke.
        addDelay(100L) {
            binding.run {
                nestedScrollViewContainer.smoothScrollTo(0, editViewState.top)
            }
        }
    }
}
