/*
 * Provides one shared callback that does nothing when invoked, for a meter slot.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal object MeditationMeterNoOp : () -> Unit {
    override fun invoke() {
    }
}
