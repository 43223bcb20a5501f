/*
 * List payload that holds a count next to the item rows.
 */
package com.briralia.core.data.util

data class ListPayload<T>(
    val count: Int,
    val rows: List<T>
)
