/*
 * Accepts any ResponseState<Unit> result, success or failure, and discards it without acting.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.utils.ResponseState

internal object DeviceTokenUpdateIgnorer : (ResponseState<Unit>) -> Unit {
    override fun invoke(state: ResponseState<Unit>) {
        // No-op
    }
}
