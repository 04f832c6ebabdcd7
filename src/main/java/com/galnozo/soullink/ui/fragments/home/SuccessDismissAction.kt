/*
 * A singleton no-argument action whose invocation has no effect.
 */
package com.galnozo.soullink.ui.fragments.home

object SuccessDismissAction : () -> Unit {

    override fun invoke() = Unit
}
