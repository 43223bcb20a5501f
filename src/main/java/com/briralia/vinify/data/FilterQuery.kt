/*
 * Holds an optional list of field filters and an optional sort, all as plain strings.
 */
package com.briralia.vinify.data

data class FilterQuery(val queryParams: List<QueryParams>?, val sorting: Sorting?) {
    data class QueryParams(val field: String, val value: String, val name: String)
    data class Sorting(val direction: String, val column: String)
}
