/*
 * A content-type lambda that ignores its argument and always returns null.
 */
package com.briralia.vinify.ui.cellar.choose_location

private val DefaultContentType: (Nothing) -> Any? = { null }
