/*
 * Pairs a count with a list of Vintage rows.
 */
package com.briralia.vinify.data.models

data class VintageList(
    val count: Int,
    val rows: List<Vintage>
)
