/*
 * Wraps a Kotlin lambda as a LiveData observer whose identity is the wrapped lambda itself.
 */
package com.briralia.vinify.ui.findstore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FindStoreObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash code both come from the delegate, so two wrappers around one lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
