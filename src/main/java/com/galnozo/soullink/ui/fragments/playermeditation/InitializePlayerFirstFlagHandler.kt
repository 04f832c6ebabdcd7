/*
 * Accepts a single Boolean value and discards it, returning Unit.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private object InitializePlayerFirstFlagHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
