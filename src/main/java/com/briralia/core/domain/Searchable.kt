package com.briralia.core.domain

/**
 * Lets items be filtered by a text query; how a match is decided is left to each implementation.
 */
interface Searchable {
    /**
     * Checks if the object matches the given search query.
     *
     * @param query The search query to be matched.
     * @return `true` if the object matches the query, `false` otherwise.
     */
    fun matchesQuery(query: String): Boolean
}
