/*
 * Backs a grape-picker screen. It loads grapes from the filter repository, marks those whose ids
 * arrived through saved state as checked, and exposes the list as a StateFlow next to a one-shot
 * event flow for loading and error signals. A full list is kept apart from the shown,
 * query-filtered list, and check changes are written to both so they survive later queries.
 * fetchAllGrapes must run first, or queries and clicks act on an empty list.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SelectGrapeViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * The default channel has no buffer, so each send suspends until a collector takes the event,
     * and each event reaches only one collector.
     */
    private val selectGrapeEventsChannel = Channel<SelectGrapeEvents>()
    val selectGrapeEvents = selectGrapeEventsChannel.receiveAsFlow()

    /**
     * This is read once at construction, and a missing key gives an empty list, so nothing starts
     * checked.
     */
    private val selectedGrapeIds = savedStateHandle.get<List<Int>>("selectedGrapeIds").orEmpty()
    private val _grapes = MutableStateFlow<List<Filter.Grape>>(emptyList())
    val grapes = _grapes.asStateFlow()

    private var allGrapes = emptyList<Filter.Grape>()

    fun fetchAllGrapes() = viewModelScope.launch {
        // collectLatest cancels handling of an emission that is still running when a newer one
        // arrives.
        filterRepository.getGrapes().collectLatest {
            when (it) {
                is Resource.Error -> sendErrorEvent(it.message)
                is Resource.Loading -> selectGrapeEventsChannel.send(SelectGrapeEvents.ShowLoading)
                is Resource.Success -> {
                    // A null data or payload gives an empty list.
                    val grapeList = it.data?.payload.orEmpty()
                    allGrapes = grapeList.map {
                        it.copy(
                            isFilterChecked = selectedGrapeIds.any { selectedId -> selectedId == it.id }
                        )
                    }
                    _grapes.emit(allGrapes)
                }
            }
        }
    }

    fun onGrapeQueryChanged(query: String) = viewModelScope.launch {
        // The match ignores case and looks for a substring, so "mer" keeps "Merlot", and an empty
        // query restores every grape.
        _grapes.emit(allGrapes.filter { it.name.lowercase().contains(query.lowercase()) })
    }

    private fun sendErrorEvent(e: String?) = viewModelScope.launch {
        selectGrapeEventsChannel.send(
            SelectGrapeEvents.ShowErrorMessageDialog(
                e ?: resourceProvider.getString(R.string.general_error_message)
            )
        )
    }

    fun onGrapeClick(grape: Filter.Grape, isChecked: Boolean) = viewModelScope.launch {
        allGrapes = allGrapes.map {
            if(it.id == grape.id) it.copy(isFilterChecked = isChecked)
            else it.copy()
        }
        // No query is stored, so the shown list is patched in place rather than filtered again.
        _grapes.emit(_grapes.value.map {
            if(it.id == grape.id) it.copy(isFilterChecked = isChecked)
            else it.copy()
        })
    }

    fun unselectAllGrapes() = viewModelScope.launch {
        allGrapes = allGrapes.map { it.copy(isFilterChecked = false) }
        _grapes.emit(_grapes.value.map { it.copy(isFilterChecked = false) })
    }

    sealed class SelectGrapeEvents {
        object ShowLoading : SelectGrapeEvents()
        data class ShowErrorMessageDialog(val message: String) : SelectGrapeEvents()
    }

}
