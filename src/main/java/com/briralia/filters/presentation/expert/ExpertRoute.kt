/*
 * Serializable data class that holds the active expert IDs as a list of integers.
 */
package com.briralia.filters.presentation.expert

import kotlinx.serialization.Serializable

@Serializable
internal data class ExpertRoute(val activeExpertIds: List<Int>)
