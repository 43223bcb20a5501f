/*
 * Stateless function object whose every invocation returns false.
 */
package com.briralia.vinify.ui.cellar

object AlwaysFalse: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
