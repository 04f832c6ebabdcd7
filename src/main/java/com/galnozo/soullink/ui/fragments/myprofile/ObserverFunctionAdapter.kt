package com.galnozo.soullink.ui.fragments.myprofile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer], so that a lambda can be registered where an observer is expected.
 */
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * This is a method of the observer interface that is invoked when the observed entity
     * receives a new value.
     * @param value the new value
     */
    override fun onChanged(value: T) = function(value)

    /**
     * Implementation of [FunctionAdapter.getFunctionDelegate]
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Indicates whether some other object is "equal to" this one. Implementations must fulfil the following
     * requirements:
     *
     *  * Reflexive: for any non-null reference value x, x.equals(x) should return true.
     *
     *  * Symmetric: for any non-null reference values x and y, x.equals(y) should return true if and only if y.equals(x) returns true.
     *
     *  * Transitive: for any non-null reference values x, y, and z, if x.equals(y) returns true and y.equals(z) returns true, then x.equals(z) should return true.
     *
     *  * Consistent: for any non-null reference values x and y, multiple invocations of x.equals(y) consistently return true or consistently return false, provided no information used in equals comparisons on the objects is modified.
     *
     *  * Never equal to null: for any non-null reference value x, x.equals(null) should return false.
     *
     * Read more about [equality](https://kotlinlang.org/docs/reference/equality.html) in Kotlin.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Returns a hash code value for the object. The general contract of `hashCode` is:
     *
     *  * Whenever it is invoked on the same object more than once, the `hashCode` method must consistently return the same integer, provided no information used in `equals` comparisons on the object is modified.
     *
     *  * If two objects are equal according to the `equals` method, then calling the `hashCode` method on each of the two objects must produce the same integer result.
     *
     *  * It is *not* required that if two objects are unequal according to the [equals] method, then calling the `hashCode` method on each of the two objects must produce distinct integer results. However, the programmer should be aware that producing distinct integer results for unequal objects may improve the performance of hash tables.
     *
     * Read more about [equality](https://kotlinlang.org/docs/reference/equality.html) in Kotlin.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
