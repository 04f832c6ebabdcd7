package com.galnozo.soullink.ui.fragments.myprofile

/**
 * Click handler of the meditation minutes span. Invoking it does nothing.
 */
internal object MeditationSpanClick : () -> Unit {
    /**
     * Tapping the minutes span has no effect.
     */
    override fun invoke() {}
}
