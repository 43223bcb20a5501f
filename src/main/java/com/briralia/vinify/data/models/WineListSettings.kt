/*
 * Holds the layout, sorting and PDF options for a printed wine list. Most fields are nullable, and
 * some have default values.
 */
package com.briralia.vinify.data.models

import androidx.annotation.Keep

/**
 * When built in Kotlin, fields with defaults can be left out. Every other field must be passed,
 * even as null.
 */
@Keep
data class WineListSettings(
    val bottleSizeFormat: String?,
    val currentGlassSorting: Int?,
    val currentSorting: Int?,
    val fontSize: FontSize = FontSize.NORMAL,
    val footerNote: String?,
    val headerOption: String?,
    val hideCategoryLines: Boolean?,
    val hideWineLines: Boolean?,
    val isExtraMargin: Boolean = false,
    val logo: String?,
    val pdfFontConfig: PdfFontConfig?,
    val repeatCategories: Boolean = false,
    val showFooter: Boolean?,
    val showGlassColumn: Boolean?,
    val showNoteInList: Boolean = false,
    val showPageNumbers: Boolean = false,
    val showQR: Boolean = true,
    val showWineByGlass: Boolean?,
    val title: String?
) {
    /**
     * Picks a font for each text role. Each one defaults to a Font value and may be set to null.
     */
    @Keep
    data class PdfFontConfig(
        val body: Font? = Font.SourceSansPro,
        val subtitle: Font? = Font.SourceSansPro,
        val title: Font? = Font.FrankRuhlLibre,
    )
}
