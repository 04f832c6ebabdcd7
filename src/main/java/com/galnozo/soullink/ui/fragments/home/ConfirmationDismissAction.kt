/*
 * A singleton no-argument action that does nothing when invoked.
 */
package com.galnozo.soullink.ui.fragments.home

object ConfirmationDismissAction : () -> Unit {

    override fun invoke() = Unit
}
