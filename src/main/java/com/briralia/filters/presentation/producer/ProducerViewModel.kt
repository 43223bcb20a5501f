/*
 * Backs a producer picker: producers are fetched page by page through the delegated remote list
 * slice, which this class exposes as its own list interface, and the ids in activeProducerIds
 * decide which loaded items show as selected. Clicks and clear-all change both the list items and
 * activeProducerIds, so pages loaded later match the current choice. applyProducers then sends the
 * selected loaded items to FilterManager as one producer filter. The property initializers must
 * run before the init block, because the data mapper reads activeProducerIds.
 */
package com.briralia.filters.presentation.producer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.data.repository.producer.ProducersRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.filters.presentation.producer.quick_access.ProducerQuickAccessModalArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProducerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val producersRepository: ProducersRepository,
    private val listManagerSlice: RemoteListManagerSlice<Producer>,
    private val filterManager: FilterManager
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<Producer> by listManagerSlice {

    // Opened either through the navigation route or as the quick access modal
    val args: Any? = try {
        // toRoute throws when the saved state does not describe a ProducerRoute, and the catch
        // then reads the quick access modal arguments instead.
        savedStateHandle.toRoute<ProducerRoute>()
    } catch (e: Exception) {
        ProducerQuickAccessModalArgs.fromSavedStateHandle(savedStateHandle)
    }

    /**
     * For the modal, the cast throws and the ids come from every active Filter.Producer,
     * flattened; two producer filters holding ids 3 and 5 give [3, 5].
     */
    private val activeProducerIds = try {
        (args as ProducerRoute).activeProducerIds
    } catch (e: Exception) {
        filterManager.activeFilters.value
            .filterIsInstance<Filter.Producer>()
            .flatMap { it.value }
            .map { it.id }
    }.toMutableList()

    private val isDefaultProducer = try {
        (args as ProducerRoute).isDefaultProducer
    } catch (e: Exception) {
        (args as ProducerQuickAccessModalArgs).isDefaultProducer
    }

    init {
        // The mapper runs on each fetched page, so an item whose id is in activeProducerIds
        // arrives with isSelected set to true.
        listManagerSlice.initialize(
            apiCall = { queryParams -> producersRepository.getAllProducers(queryParams) },
            dataMapper = { models -> models.map { if (it.id in activeProducerIds) it.copy(isSelected = true) else it } },
        )
    }

    fun applyProducers() {
        // Only items already in the loaded list state are read; each selected one becomes a
        // DefaultFilterItem with its id and name.
        val newProducers = listManagerSlice.listState.value.data.filter { it.isSelected }.map { FilterItem.DefaultFilterItem(id = it.id, name = it.name) }
        // With nothing selected, this passes a producer filter with an empty list.
        filterManager.updateFilters(listOf(Filter.Producer(newProducers)))
    }

    fun clearAllProducers() {
        // activeProducerIds is cleared as well, so later pages load unselected.
        activeProducerIds.clear()
        listManagerSlice.modifyItem(updateCondition = { it.isSelected }, updateAction = { copy(isSelected = false) })
    }

    fun onProducerClick(producerId: Int, isChecked: Boolean) {
        listManagerSlice.modifyItem(
            updateCondition = { it.id == producerId },
            updateAction = { copy(isSelected = isChecked) }
        )

        // Keeping activeProducerIds in step lets pages fetched after this click apply the same
        // selection.
        if (isChecked) {
            activeProducerIds.add(producerId)
        } else {
            activeProducerIds.remove(producerId)
        }
    }
}
