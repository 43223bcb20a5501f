/*
 * One filter query parameter from a search result, with every field nullable.
 */
package com.briralia.global_search.data.remote.dto

data class QueryParamDto(
    val field: String?,
    val value: String?,
    val name: String?
)
