/*
 * Resets the view model's isApiResponseCount to zero each time it is invoked.
 */
package com.galnozo.soullink.ui.fragments.main

internal class StartWatchTimeResetAction(
    private val fragment: MainFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.isApiResponseCount = 0
    }
}
