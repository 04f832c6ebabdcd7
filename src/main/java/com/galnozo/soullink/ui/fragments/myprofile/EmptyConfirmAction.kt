/*
 * Provides one shared callback that does nothing when a confirm action is invoked.
 */
package com.galnozo.soullink.ui.fragments.myprofile

internal object EmptyConfirmAction : () -> Unit {
    override fun invoke() { /* Intentionally empty */
    }
}
