/*
 * Wraps the remove dialog's cancel callback as a function object that forwards calls.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal class RemoveDialogCancelAction(private val onItemCancelled: () -> Unit) : () -> Unit {
    override fun invoke() = onItemCancelled()
}
