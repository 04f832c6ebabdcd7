/*
 * Wraps a plain function as a LiveData Observer and passes each changed value, including null,
 * straight to it.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.lifecycle.Observer

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
