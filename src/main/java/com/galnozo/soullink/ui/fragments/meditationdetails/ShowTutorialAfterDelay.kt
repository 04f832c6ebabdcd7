/*
 * Starts the fragment's tutorial only when the view model's shouldShowTutorial check passes.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

internal class ShowTutorialAfterDelay(
    private val fragment: MeditationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.meditationDetailsViewModel.shouldShowTutorial()) {
            fragment.startTutorial()
        }
    }
}
