package com.briralia.vinify.ui.userprofile

/**
 * Argument keys for the page fragment's bundle.
 */
private const val POSITION = "POSITION"
private const val USER_ID = "USER_ID"
