/*
 * Single shared callback that does nothing when invoked and holds no state.
 */
package com.galnozo.soullink.ui.fragments.create

internal object CreateFragmentConfirmationCancel : Function0<Unit> {

    override fun invoke() {
    }
}
