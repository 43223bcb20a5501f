/*
 * Serializable navigation destination carrying the ids of grapes already selected.
 */
package com.briralia.filters.presentation.grape

import kotlinx.serialization.Serializable

@Serializable
data class GrapeRoute(val activeGrapeIds: List<Int>)
