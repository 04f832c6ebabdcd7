/*
 * Zero-argument callback that just runs the completion lambda given at construction.
 */
package com.galnozo.soullink.ui.fragments.create

internal class CreateFragmentConfirmationAction(
    private val completion: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        completion()
    }
}
