/*
 * Wraps a cancel callback as a function object that forwards every call to it.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal class ConfirmCancelTap(private val onCancelTap: () -> Unit) : () -> Unit {
    override fun invoke() = onCancelTap()
}
