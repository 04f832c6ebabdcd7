/*
 * A parameterless function object; calling it has no effect at all.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private object InitializePlayerAction : () -> Unit {
    override fun invoke() = Unit
}
