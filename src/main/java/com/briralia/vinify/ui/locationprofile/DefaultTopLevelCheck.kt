/*
 * A no-argument function object whose invocation always returns false.
 */
package com.briralia.vinify.ui.locationprofile

object DefaultTopLevelCheck : () -> Boolean by { false }
