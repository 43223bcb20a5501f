/*
 * A function that always returns false when invoked.
 */
package com.briralia.vinify.ui.findstore

private object AppBarDefaultFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
