/*
 * One chosen filter, identified by its type and name, with an optional id.
 */
package com.briralia.vinify.data.models

data class SelectedFilter(
    val filterType: String,
    val name: String,
    val id: String? = null
)
