/*
 * Holds four profile counters: tasted, rated, vintages tasted and cellar wines.
 */
package com.briralia.vinify.data.models.requests

data class MainProfileInfo(
    val tastedCount: Int,
    val ratedCount: Int,
    val vintagesTastedCount: Int,
    val cellarCount: Int
)
