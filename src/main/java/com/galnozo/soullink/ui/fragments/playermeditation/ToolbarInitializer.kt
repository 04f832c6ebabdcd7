/*
 * Sets up the fragment's toolbar with the image URL and two handlers. The first handler sends the
 * closed state and moves the motion layout to its end state. After 300 ms it then opens the menu.
 * The second handler ends the meditation and closes it.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.navigation.fragment.findNavController

import com.galnozo.soullink.R
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.findMainFragment

internal class ToolbarInitializer(
    private val fragment: MeditationPlayerFragment,
    private val imageURL: String,
) {

    fun initialize() {
        with(fragment) {
            binding.toolBar.init(
                true,
                imageURL,
                {
                    sendStatusForClosedState()
                    binding.motionLayout.transitionToState(R.id.end)
                    addDelay(300L) {
                        val mainFragment = findMainFragment()
                        // If no main fragment is found, navigation is used instead. Because
                        // inclusive is false, menuFragment stays on the stack as the top
                        // destination.
                        if (mainFragment != null) {
                            mainFragment.openMenuFragment()
                        } else {
                            findNavController().popBackStack(R.id.menuFragment, false)
                        }
                    }
                },
                { endMeditationAndClose() }
            )

        }
    }
}
