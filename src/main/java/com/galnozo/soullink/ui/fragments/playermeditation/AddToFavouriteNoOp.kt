/*
 * A no-argument function object whose call does nothing and returns Unit.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private object AddToFavouriteNoOp : () -> Unit {
    override fun invoke() = Unit
}
