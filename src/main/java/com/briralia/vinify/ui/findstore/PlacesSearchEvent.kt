/*
 * Sealed base for place search states, so a when over them can be exhaustive.
 */
package com.briralia.vinify.ui.findstore

sealed class PlacesSearchEvent
