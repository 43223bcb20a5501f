/*
 * Describes a page request either by cursor fields or by page number; being sealed keeps `when`
 * checks exhaustive.
 */
package com.briralia.core.domain.model.pagination

import com.briralia.core.domain.cursor.CursorField

sealed class Pagination {
    data class CursorPagination(
        val cursor: List<CursorField> = emptyList(),
        val pageSize: Int = 20,
    ) : Pagination()

    data class OffsetPagination(
        val page: Int = 1,
        val pageSize: Int = 25,
    ) : Pagination()
}
