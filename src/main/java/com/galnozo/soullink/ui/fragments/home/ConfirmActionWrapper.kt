/*
 * Wraps a no-argument action so it can be passed as a function object.
 */
package com.galnozo.soullink.ui.fragments.home

class ConfirmActionWrapper(
    private val function: () -> Unit
) : () -> Unit {

    override fun invoke() {
        function()
    }
}
