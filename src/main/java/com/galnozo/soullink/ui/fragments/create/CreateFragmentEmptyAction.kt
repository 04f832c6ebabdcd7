/*
 * Single shared callback instance whose invoke performs no work and returns Unit.
 */
package com.galnozo.soullink.ui.fragments.create

internal object CreateFragmentEmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
