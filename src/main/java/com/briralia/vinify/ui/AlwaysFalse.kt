/*
 * A shared no-argument predicate that answers false on every call.
 */
package com.briralia.vinify.ui

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
