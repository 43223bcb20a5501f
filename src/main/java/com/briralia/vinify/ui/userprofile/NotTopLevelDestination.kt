/*
 * A no-argument lambda that always returns false.
 */
package com.briralia.vinify.ui.userprofile

private val NotTopLevelDestination = { false }
