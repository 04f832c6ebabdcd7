/*
 * A singleton callback whose invoke does nothing at all.
 */
package com.galnozo.soullink.ui.fragments.notes

internal object ErrorDialogAction : (() -> Unit) {
    override operator fun invoke() {
    }
}
