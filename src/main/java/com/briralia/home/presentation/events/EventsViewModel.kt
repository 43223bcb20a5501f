/*
 * Holds the state of an events screen and drives a remote event list filtered by the selected
 * categories. The init block loads the categories once. It also keeps re-initializing the
 * delegated list manager with an API call that captures the current selected set. A category click
 * updates both the category's flag and the selected set in one atomic state update, which then
 * triggers a new list initialization.
 */
package com.briralia.home.presentation.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.home.data.repository.EventsRepository
import com.briralia.home.domain.model.event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegates the list-manager interface to the injected slice, so callers use its members directly
 * on this view model.
 */
@HiltViewModel
class EventsViewModel @Inject constructor(
    private val listManagerSlice: RemoteListManagerSlice<Event>,
    private val eventsRepository: EventsRepository
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<Event> by listManagerSlice {

    private val _uiState = MutableStateFlow(EventsUiState())
    val uiState: StateFlow<EventsUiState> = _uiState.asStateFlow()

    init {
        // Re-initialize the event list with the currently selected categories on every state emission.
        viewModelScope.launch {
            // collectLatest cancels an unfinished collection when a new value arrives; since map
            // keeps repeats, changes such as isLoading also re-run initialize with the same
            // categories.
            uiState.map { it.selectedCategories }.collectLatest { selectedCategories ->
                listManagerSlice.initialize(
                    apiCall = { filter ->
                        eventsRepository.getAllEvents(filter, selectedCategories)
                    }
                )
            }
        }

        fetchEventCategories()
    }

    fun onEventCategoryClick(categoryId: Int, isSelected: Boolean) {
        // The category's flag flips from its own current value, while membership in
        // selectedCategories follows the isSelected argument; clicking id 3 with isSelected true
        // flips category 3 and adds 3.
        _uiState.update { state ->
            val newCategories = state.categories.map { category ->
                if (categoryId == category.id) {
                    category.copy(
                        isSelected = !category.isSelected
                    )
                } else {
                    category
                }
            }

            state.copy(
                categories = newCategories,
                selectedCategories = if (isSelected) {
                    state.selectedCategories + categoryId
                } else {
                    state.selectedCategories - categoryId
                }
            )
        }
    }

    private fun fetchEventCategories(): Job {
        return viewModelScope.launch {
            // Loading is set before the suspend call, and both branches below clear it.
            _uiState.update { it.copy(isLoading = true) }

            val result = eventsRepository.getAllEventCategories()

            when (result) {
                is Result.Error -> {
                    // A failed request leaves an empty category list rather than any earlier one.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            categories = emptyList(),
                        )
                    }
                }

                is Result.Success -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            categories = result.data,
                        )
                    }
                }
            }
        }
    }
}
