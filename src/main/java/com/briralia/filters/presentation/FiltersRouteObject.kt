package com.briralia.filters.presentation

import kotlinx.serialization.Serializable

/**
 * The start destination of the filters graph, shown by the FiltersRoute composable.
 */
@Serializable
data object FiltersRoute
