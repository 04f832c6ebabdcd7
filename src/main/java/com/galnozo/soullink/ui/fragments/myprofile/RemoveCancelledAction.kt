/*
 * Wraps a removal-cancel callback as a function object that forwards every call.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal class RemoveCancelledAction(private val onItemCancelled: () -> Unit) : () -> Unit {
    override fun invoke() = onItemCancelled()
}
