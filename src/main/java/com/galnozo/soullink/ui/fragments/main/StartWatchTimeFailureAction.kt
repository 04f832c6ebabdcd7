/*
 * Zero-argument wrapper that forwards each call to the given failure callback.
 */
package com.galnozo.soullink.ui.fragments.main

internal class StartWatchTimeFailureAction(
    private val failureResponse: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        failureResponse()
    }
}
