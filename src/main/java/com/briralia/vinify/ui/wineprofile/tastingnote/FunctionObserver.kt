/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        function(result)
    }

    /**
     * Two wrappers around the same function count as one observer, so removing one can match the
     * other.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
