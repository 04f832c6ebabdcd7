/*
 * Callback that records DETAIL as the fragment's navigation result through setNavigationResult
 * when invoked.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.models.PlayerNavigationType

private class SetDetailNavigationResultAction(private val playerFragment: FilesPlayerFragment) : () -> Unit {
    override fun invoke() {
        playerFragment.setNavigationResult(PlayerNavigationType.DETAIL)
    }
}
