/*
 * When called, this turns on automatic picture-in-picture start on the stored fragment.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private class ConfigurationChangedPipAction(
    private val fragment: MeditationPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.enableAutoStartPip(true)
    }
}
