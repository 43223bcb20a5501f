/*
 * Converts either pagination kind into a map of string parameters, and both kinds include
 * resultsPerPage.
 */
@file:JvmName("PaginationKt")

package com.briralia.core.domain.model.pagination

fun Pagination.toMap(): Map<String, String> = when (this) {
    is Pagination.CursorPagination -> {
        // If cursor fields share a key, associate keeps the last one's value.
        val checkpointParams =
            if (cursor.isNotEmpty()) cursor.associate { it.key to it.value } else emptyMap()
        // On a duplicate key the right operand wins, so pageSize replaces any cursor field named
        // resultsPerPage.
        checkpointParams + ("resultsPerPage" to pageSize.toString())
    }

    is Pagination.OffsetPagination -> mapOf(
        "page" to page.toString(),
        "resultsPerPage" to pageSize.toString(),
    )
}
