/*
 * Wraps the nullable query-parameter list of a search result's filters.
 */
package com.briralia.global_search.data.remote.dto

data class FiltersDto(
    val queryParams: List<QueryParamDto>?
)
