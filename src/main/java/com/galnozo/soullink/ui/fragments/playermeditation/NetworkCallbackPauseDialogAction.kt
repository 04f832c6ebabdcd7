/*
 * When called, this tells the fragment's view model that the pause dialog may be shown.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private class NetworkCallbackPauseDialogAction(
    private val fragment: MeditationPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.meditationPlayerViewModel.canShowPauseDialog(true)
    }
}
