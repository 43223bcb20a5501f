/*
 * Holds the slice's wine-list entries, empty until the first successful load.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_list

import com.briralia.vinify.data.models.PdfWineListInclusive

data class WineListUiState(
    val wineLists: List<PdfWineListInclusive> = emptyList(),
)
