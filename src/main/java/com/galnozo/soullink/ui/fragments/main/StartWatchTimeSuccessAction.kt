/*
 * Forwards the received id unchanged to the given success callback.
 */
package com.galnozo.soullink.ui.fragments.main

internal class StartWatchTimeSuccessAction(
    private val successResponse: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        successResponse(id)
    }
}
