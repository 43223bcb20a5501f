/*
 * A sort is a column plus a direction; toMap turns it into two query entries, or none when null.
 */
package com.briralia.core.domain.sort

interface Sort {
    val sortColumn: SortColumn
    val sortDirection: SortDirection
}

fun Sort?.toMap(): Map<String, String> {
    return if (this == null) emptyMap()
    else mapOf(
        "sortColumn" to sortColumn.query,
        "sortDirection" to sortDirection.name
    )
}
