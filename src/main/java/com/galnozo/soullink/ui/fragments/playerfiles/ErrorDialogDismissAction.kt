/*
 * Runs the optional onOKTap handler when present, then sets the fragment's errorDialog to null.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

private class ErrorDialogDismissAction(
    private val onOKTap: (() -> Unit)?,
    private val playerFragment: FilesPlayerFragment
) : () -> Unit {

    override fun invoke() {
        onOKTap?.invoke()
        playerFragment.errorDialog = null
    }
}
