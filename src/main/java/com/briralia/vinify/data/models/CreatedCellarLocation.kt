/*
 * Immutable record of a cellar location; parentId is nullable, so a location may have no parent.
 */
package com.briralia.vinify.data.models

data class CreatedCellarLocation(
    val id: Int,
    val name: String,
    val parentId: Int?,
    val cellarId: Int
)
