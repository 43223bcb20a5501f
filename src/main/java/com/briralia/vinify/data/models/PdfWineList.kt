/*
 * Pairs a PDF wine list's id and default flag with its cellar.
 */
package com.briralia.vinify.data.models

data class PdfWineList(
    val id: Int,
    val isDefault: Boolean,
    val cellar: Cellar
)
