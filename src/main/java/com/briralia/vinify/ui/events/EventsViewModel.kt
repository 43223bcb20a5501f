/*
 * Holds the state of an event list screen: a map of filter keys to values drives a paged event
 * stream, and both the search text and the category chips write into that map. Typed text flows
 * from currentQuery through the mediator into the title filter. Chip taps toggle selection and
 * rewrite the category filter. Each new map swaps the paging stream through flatMapLatest, cached
 * in viewModelScope.
 */
package com.briralia.vinify.ui.events

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.briralia.vinify.data.EventsRepository
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.ui.horizontalfilters.HorizontalFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class EventsViewModel @Inject constructor(
    private val eventsRepository: EventsRepository
) : ViewModel() {

    val currentQuery = MutableLiveData("")

    companion object {
        const val CATEGORY_FILTER = "categoryId"
        const val TITLE_FILTER = "title"
    }

    private val _eventCategories = MutableStateFlow<List<HorizontalFilter>>(listOf())
    val eventCategories = _eventCategories.asStateFlow()

    private val _currentFilters = MutableStateFlow<Map<String, String>>(emptyMap())
    val currentFilters = _currentFilters.asStateFlow()
    val currentQueryMediator = MediatorLiveData<String>().apply {
        addSource(currentQuery) { newText ->
            when {
                // Only text longer than two characters sets the title filter and the mediator's
                // value. Shorter text clears a title filter that is already set, and does nothing
                // otherwise.
                newText.length > 2 -> {
                    value = newText
                    filterEvents(mutableMapOf(TITLE_FILTER to newText))
                }
                currentFilters.value[TITLE_FILTER].isNullOrEmpty().not() ->
                    filterEvents(mutableMapOf(TITLE_FILTER to ""))
            }
        }
    }.also {
        // Keeps the source active even without a UI observer
        it.observeForever { }
    }

    /**
     * Values that mean "no filter" are dropped before the repository call. For example,
     * {categoryId: "0", title: ""} becomes an empty map.
     */
    val events: Flow<PagingData<EventList.Event>> = _currentFilters.flatMapLatest { filters ->
        val currentFilters = filters.toMutableMap()
        if (filters[CATEGORY_FILTER] == "0")
            currentFilters.remove(CATEGORY_FILTER)
        if (filters[TITLE_FILTER].isNullOrEmpty())
            currentFilters.remove(TITLE_FILTER)
        eventsRepository.getPagedWineEvents(currentFilters)
    }.cachedIn(viewModelScope)

    init {
        fetchEventCategories()
    }

    /**
     * Each emission rebuilds every chip as unselected, and missing data yields an empty list.
     */
    private fun fetchEventCategories() = viewModelScope.launch {
        eventsRepository.getWineEventCategories().collectLatest {
            val categories = it.data?.payload ?: listOf()
            val list = categories.map { category ->
                HorizontalFilter(
                    category.name,
                    null,
                    false,
                    CATEGORY_FILTER,
                    category.id.toString()
                )
            }
            _eventCategories.emit(list)
        }
    }

    fun filterEvents(filters: Map<String, String>) = viewModelScope.launch {
        // Merges over the current map, so keys that are passed overwrite their old values and all
        // other keys keep theirs.
        _currentFilters.value.toMutableMap().also { it.putAll(filters) }.also {
            _currentFilters.emit(it)
        }
    }

    fun refreshEvents() {
        // Reloads with the same filters through the repository's current paging source, and does
        // nothing when that source is null.
        eventsRepository.eventsPagingSource?.invalidate()
    }

    fun onFilterClick(filter: HorizontalFilter) = viewModelScope.launch {
        // Toggles only chips whose value matches the tapped one and publishes the list. It then
        // joins the selected values by stripping brackets from the list's toString, so ["3", "7"]
        // gives "3, 7".
        _eventCategories.value.map {
            if (it.value == filter.value) {
                val isSelected = !it.isSelected
                it.copy(isSelected = isSelected)
            } else {
                it.copy()
            }
        }.also {
            _eventCategories.emit(it)
        }.filter { filter -> filter.isSelected }
            .map { filter -> filter.value }
            .toString()
            .replace("[", "")
            .replace("]", "")
            .let { filterValue ->
                _currentFilters.value.toMutableMap().apply {
                    // With no chip selected the joined string is "", so the category key is
                    // removed rather than stored empty.
                    if (filterValue.isNullOrBlank())
                        this.remove(CATEGORY_FILTER)
                    else
                        this[CATEGORY_FILTER] = filterValue
                }.also {
                    _currentFilters.emit(it)
                }
            }
    }
}
