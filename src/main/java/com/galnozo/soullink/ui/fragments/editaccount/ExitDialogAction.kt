/*
 * A shared no-op action for callbacks that must be supplied but should do nothing.
 */
package com.galnozo.soullink.ui.fragments.editaccount

internal object ExitDialogAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
