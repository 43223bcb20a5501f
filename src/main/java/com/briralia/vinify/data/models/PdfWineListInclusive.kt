/*
 * Links a named wine list entry to an optional PdfWineListMid record.
 */
package com.briralia.vinify.data.models

data class PdfWineListInclusive(
    val id: Int,
    val name: String,
    val pdfWineListMid: PdfWineListMid?
)
