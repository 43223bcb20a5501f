/*
 * Builds a bottom sheet's category list from two saved-state entries, a category array and an int
 * array of selected ids, and exposes it as a read-only StateFlow. Each category is copied with its
 * checked flag set by whether its id is among the selected ids. Toggling a category emits a new
 * list in which only the matching id takes the new flag.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.models.Filter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectCategoryBottomSheetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _categories = MutableStateFlow<List<Filter.Category>>(emptyList())
    val categories: StateFlow<List<Filter.Category>> = _categories.asStateFlow()

    init {
        viewModelScope.launch {
            val selectedCategoriesIds =
                savedStateHandle.get<IntArray>("selectedCategoriesIds")?.asList() ?: emptyList()
            val categories = savedStateHandle.get<Array<Filter.Category>>("categories") ?: emptyArray()
            _categories.emit(
                categories.map { it.copy(isFilterChecked = selectedCategoriesIds.contains(it.id)) }.toList()
            )
        }
    }

    /**
     * Returns the launched Job so callers can wait for the emit to finish.
     */
    fun onCategorySelected(isChecked: Boolean, categoryItem: Filter.Category): Job =
        viewModelScope.launch {
            _categories.emit(categories.value.map {
                if (it.id == categoryItem.id)
                    it.copy(isFilterChecked = isChecked)
                else
                    it.copy()
            })
        }
}
