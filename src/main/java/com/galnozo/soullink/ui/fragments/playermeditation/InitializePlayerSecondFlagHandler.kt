/*
 * Takes one Boolean argument and ignores it, so calls have no effect.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private object InitializePlayerSecondFlagHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
