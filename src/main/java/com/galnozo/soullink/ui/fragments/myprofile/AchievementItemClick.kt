package com.galnozo.soullink.ui.fragments.myprofile

/**
 * Empty callback handed to the achievement adapter. Invoking it with any text does nothing.
 */
internal object AchievementItemClick : (String) -> Unit {
    /**
     * The clicked item's text is ignored, so a click has no effect.
     */
    override fun invoke(it: String) {}
}
