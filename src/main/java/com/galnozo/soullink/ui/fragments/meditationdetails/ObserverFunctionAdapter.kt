/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code come from the wrapped
 * function, so two adapters around the same function compare equal as observers.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = this.function(value)

    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): kotlin.Int = getFunctionDelegate().hashCode()
}
