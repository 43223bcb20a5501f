/*
 * Exposes observable wine-list state and a call that toggles one list's visibility.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_list

import kotlinx.coroutines.flow.StateFlow

interface WineListSlice {
    val wineListUiState: StateFlow<WineListUiState>
    fun updateWineListVisibility(wineListId: Int, isVisible : Boolean)
}
