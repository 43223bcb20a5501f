/*
 * Serializable navigation route carrying a list of active origin ids.
 */
package com.briralia.filters.presentation.origin

import kotlinx.serialization.Serializable

@Serializable
data class OriginRoute(val activeOriginIds: List<Int>)
