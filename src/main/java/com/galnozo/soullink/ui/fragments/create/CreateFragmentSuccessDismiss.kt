/*
 * Single shared callback whose invoke does nothing and keeps no state.
 */
package com.galnozo.soullink.ui.fragments.create

internal object CreateFragmentSuccessDismiss : Function0<Unit> {

    override fun invoke() {
    }
}
