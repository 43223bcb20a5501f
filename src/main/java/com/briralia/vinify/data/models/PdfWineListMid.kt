/*
 * Pairs a record id with the id of an own wine.
 */
package com.briralia.vinify.data.models

data class PdfWineListMid(
    val id: Int,
    val ownWineId: Int
)
