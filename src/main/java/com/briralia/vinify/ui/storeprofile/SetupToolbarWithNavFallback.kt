/*
 * A no-argument function object that always returns false when invoked.
 */
package com.briralia.vinify.ui.storeprofile

object SetupToolbarWithNavFallback : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

}
