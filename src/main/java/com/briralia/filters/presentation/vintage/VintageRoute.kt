/*
 * Serializable navigation route whose only argument is the list of active vintage ids.
 */
package com.briralia.filters.presentation.vintage

import kotlinx.serialization.Serializable

@Serializable
data class VintageRoute(val activeVintageIds: List<Int>)
