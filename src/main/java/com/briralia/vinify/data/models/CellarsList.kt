/*
 * Pairs a count with a list of Cellar rows; nothing here makes count equal rows.size.
 */
package com.briralia.vinify.data.models

data class CellarsList(
    val count: Int,
    val rows: List<Cellar>
)
