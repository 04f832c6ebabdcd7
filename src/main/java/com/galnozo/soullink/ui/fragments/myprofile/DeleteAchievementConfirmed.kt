package com.galnozo.soullink.ui.fragments.myprofile

/**
 * Empty callback used when deleting an achievement. Invoking it does nothing.
 */
internal object DeleteAchievementConfirmed : () -> Unit {
    /**
     * Kept empty on purpose, so confirming a delete runs nothing further.
     */
    override fun invoke() {}
}
