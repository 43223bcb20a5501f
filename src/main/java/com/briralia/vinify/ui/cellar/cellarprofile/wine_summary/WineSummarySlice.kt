/*
 * Declares a single operation for changing the wine summary's note.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_summary

interface WineSummarySlice {
    fun updateNote(note: String)
}
