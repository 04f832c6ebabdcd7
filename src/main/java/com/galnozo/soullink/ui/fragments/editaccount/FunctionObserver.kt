/*
 * Wraps a plain function as an Observer of Any? and forwards each changed value to it.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: ((Any?) -> Unit)
) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        function.invoke(event)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * The hash follows the wrapped function, so equal wrappers also hash alike in sets or maps.
     */
    override fun hashCode(): Int = function.hashCode()
}
