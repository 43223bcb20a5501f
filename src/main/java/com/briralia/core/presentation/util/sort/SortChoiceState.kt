/*
 * Holds the selected SortChoice in Compose state, so anything reading sortChoice recomposes when
 * updateSortChoice replaces it. The value starts null unless an initial choice is given, and
 * updates accept only non-null choices.
 */
package com.briralia.core.presentation.util.sort

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SortChoiceState(
    initialSortChoice: SortChoice? = null
) {
    private var _sortChoice by mutableStateOf(initialSortChoice)

    val sortChoice: SortChoice?
        get() = _sortChoice

    fun updateSortChoice(newSortChoice: SortChoice) {
        _sortChoice = newSortChoice
    }
}
