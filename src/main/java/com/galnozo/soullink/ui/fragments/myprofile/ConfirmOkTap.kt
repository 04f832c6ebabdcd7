/*
 * Wraps an OK callback as a function object that forwards every call to it.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal class ConfirmOkTap(private val onOkTap: () -> Unit) : () -> Unit {
    override fun invoke() = onOkTap()
}
