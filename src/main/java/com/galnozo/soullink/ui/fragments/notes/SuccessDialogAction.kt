/*
 * A singleton callback whose invoke has no body and does nothing.
 */
package com.galnozo.soullink.ui.fragments.notes

internal object SuccessDialogAction : (() -> Unit) {
    override operator fun invoke() {
    }
}
