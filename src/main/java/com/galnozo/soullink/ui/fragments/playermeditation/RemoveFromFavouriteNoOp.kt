/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private object RemoveFromFavouriteNoOp : () -> Unit {
    override fun invoke() = Unit
}
