/*
 * Runs the given next step only when the boolean result is true; false does nothing.
 */
package com.galnozo.soullink.ui.fragments.home

class ReminderPermissionCallback(
    private val goToNext: () -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            goToNext()
        }
    }
}
