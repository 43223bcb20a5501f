/*
 * Keeps an editable draft of style selections for the quick-access screen. On creation it reads
 * the active style filter ids once, fetches styles marked from those ids and exposes them through
 * uiState. onStyleClick and clearAllStyles change only this draft, and applyStyles writes the
 * selected ones back to the FilterManager as one Style filter.
 */
package com.briralia.filters.presentation.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.filters.domain.usecase.FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StyleViewModel @Inject constructor(
    private val fetchStylesAndModifyBasedOnCurrentStylesFilters: FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase,
    private val filterManager: FilterManager
) : ViewModel() {
    private val _uiState = MutableStateFlow(StyleUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Snapshot taken once at construction: only the first Filter.Style in activeFilters counts,
     * and with none the list is empty. It is declared before init so it is already set when
     * fetchStyles reads it.
     */
    private val activeStyleIds = this.filterManager
        .activeFilters
        .value
        .filterIsInstance<Filter.Style>()
        .firstOrNull()
        ?.styles
        ?.map { it.id }
        .orEmpty()

    init {
        fetchStyles()
    }

    fun applyStyles() {
        val selectedStyles: List<FilterItem> = _uiState.value
            .styles
            .filter { it.isSelected }
            .map {
                FilterItem.DefaultFilterItem(
                    id = it.id,
                    name = it.name
                )
            }

        // With nothing selected this still sends Filter.Style with an empty list.
        filterManager.updateFilters(listOf(Filter.Style(selectedStyles)))
    }

    fun onStyleClick(styleId: Int, isChecked: Boolean) {
        // Only the matching id changes; e.g. styles 1, 2, 3 with onStyleClick(2, true) select just
        // 2, and an unknown id leaves the list as is.
        _uiState.update { curr ->
            curr.copy(
                styles = curr.styles.map { style ->
                    when (style.id == styleId) {
                        true -> style.copy(isSelected = isChecked)
                        false -> style
                    }
                }
            )
        }
    }

    fun clearAllStyles() {
        _uiState.update {
            it.copy(
                styles = it.styles.map { style ->
                    when (style.isSelected) {
                        true -> style.copy(isSelected = false)
                        false -> style
                    }
                }
            )
        }
    }

    private fun fetchStyles() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }

        // On error the previous styles are kept and only the flags change.
        when (val result = fetchStylesAndModifyBasedOnCurrentStylesFilters(activeStyleIds)) {
            is Result.Error -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }

            is Result.Success -> {

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        styles = result.data
                    )
                }
            }
        }
    }
}
