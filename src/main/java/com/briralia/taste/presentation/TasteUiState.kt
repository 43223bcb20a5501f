/*
 * Immutable state of the tasting modal; date starts as the current date when an instance is
 * created.
 */
package com.briralia.taste.presentation

import android.net.Uri
import java.time.LocalDate

data class TasteUiState(
    val vintages: List<String> = emptyList(),
    val vintage: String = "",
    val imageUrls: List<Uri> = emptyList(),
    val isLoading: Boolean = false,
    val date: LocalDate = LocalDate.now()
)
