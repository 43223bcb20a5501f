/*
 * Loads the signed-in user's first cellar and then its stock counts, one page of 25 at a time. It
 * exposes the growing list and a loading flag as state flows, and sends errors as one-shot dialog
 * events. Control flows from init to fetchUserCellarAndStockCount, then fetchStockCounts, then
 * addNewStockCounts. Paging, refreshing and removal share cellarId, currentPage, canLoadNewPage
 * and the loading flag. Paging and refresh rely on cellarId having been set by the first cellar
 * lookup.
 */
package com.briralia.vinify.ui.cellar.stockcount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StockCountViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val cellarRepository: WineCellarRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Errors are sent as events rather than held as state, so each failure produces a single
     * dialog.
     */
    sealed class StockCountEvents {
        data class ShowErrorMessageDialog(val message: String) : StockCountEvents()
    }

    companion object {
        private const val STOCK_COUNT_PER_PAGE = 25
    }

    private var currentPage = 1
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * A default channel has no buffer, so send suspends until a collector of stockCountEvents
     * takes the event.
     */
    private val stockCountEventsChannel = Channel<StockCountEvents>()
    val stockCountEvents = stockCountEventsChannel.receiveAsFlow()

    private val _stockCounts = MutableStateFlow<List<StockCount>>(emptyList())
    val stockCounts = _stockCounts.asStateFlow()

    /**
     * This stays -1 until a cellar is found, and paging and refresh fetch with whatever value it
     * holds.
     */
    var cellarId = -1
        private set

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Each successful page sets this from the server's total count, and refresh resets it to true.
     */
    private var canLoadNewPage = true

    init {
        fetchUserCellarAndStockCount()
    }

    /**
     * The user id and the token must both be stored, or nothing is requested and isLoading stays
     * false.
     */
    private fun fetchUserCellarAndStockCount(): Job =
        viewModelScope.launch {
            val userId = loginPreferences.first().userId ?: return@launch
            val token = loginPreferences.first().accessToken ?: return@launch
            cellarRepository.getUserCellars(userId, "Bearer $token").collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _isLoading.emit(false)
                        showErrorMessage(resource.message)
                    }
                    is Resource.Loading -> _isLoading.emit(true)
                    is Resource.Success -> {
                        // Only the first cellar row is used; if there are no rows, loading is
                        // cleared and no counts are fetched.
                        val userCellar = resource.data?.payload?.rows?.firstOrNull() ?: run {
                            _isLoading.emit(false)
                            return@collectLatest
                        }
                        cellarId = userCellar.id
                        fetchStockCounts(userCellar.id)
                    }
                }
            }
        }

    /**
     * Each call requests the page held in currentPage, for example page=3 with resultsPerPage=25.
     */
    private fun fetchStockCounts(cellarId: Int): Job =
        viewModelScope.launch {
            val token = loginPreferences.first().accessToken ?: return@launch
            val queryMap = mapOf(
                "page" to currentPage.toString(),
                "resultsPerPage" to STOCK_COUNT_PER_PAGE.toString(),
            )
            cellarRepository.getStockCounts(cellarId, "Bearer $token", queryMap)
                .collectLatest { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            _isLoading.emit(false)
                            showErrorMessage(resource.message)
                        }
                        is Resource.Loading -> _isLoading.emit(true)
                        is Resource.Success -> {
                            val pagedResult = resource.data?.payload ?: return@collectLatest
                            // More pages remain while fewer than the total count have been loaded
                            canLoadNewPage = pagedResult.rows.size + _stockCounts.value.size < pagedResult.count
                            addNewStockCounts(pagedResult.rows)
                            _isLoading.emit(false)
                        }
                    }
                }
        }

    /**
     * New rows are appended to the current list, so the pages build up in the order they arrive.
     */
    private fun addNewStockCounts(newStockCounts: List<StockCount>): Job =
        viewModelScope.launch {
            val stockCounts = _stockCounts.value.toMutableList()
            stockCounts.addAll(newStockCounts)
            _stockCounts.emit(stockCounts)
        }

    fun loadNewStockCountPage() {
        // The check on isLoading stops a fast scroll from bumping currentPage twice while a page
        // is still in flight.
        if (!canLoadNewPage || _isLoading.value) { return }
        currentPage++
        fetchStockCounts(cellarId)
    }

    /**
     * The list is emptied and paging is reset before page 1 is fetched, so old rows are not mixed
     * with fresh ones.
     */
    fun refreshStockCounts(): Job =
        viewModelScope.launch {
            currentPage = 1
            canLoadNewPage = true
            _stockCounts.emit(emptyList())
            fetchStockCounts(cellarId)
        }

    /**
     * The list is changed only in memory, and a later refresh discards this change.
     */
    fun addStockCount(stockCount: StockCount) {
        val stockCounts = _stockCounts.value.toMutableList()
        stockCounts.add(stockCount)
        _stockCounts.update { return@update stockCounts }
    }

    fun removeStockCountFromList(stockCount: StockCount): Job =
        viewModelScope.launch {
            // The id is cleared from the stored preferences first, and then every row with that id
            // is dropped from the list.
            preferencesManager.removeCountIdToMakeCountBecomeCellarCount(stockCount.id)
            val stockCounts = _stockCounts.value.toMutableList()
            stockCounts.removeAll { it.id == stockCount.id }
            _stockCounts.emit(stockCounts)
        }

    private fun showErrorMessage(message: String?): Job =
        viewModelScope.launch {
            // A null message falls back to the general error string.
            val stockCountError = message ?: resourceProvider.getString(R.string.general_error_message)
            stockCountEventsChannel.send(StockCountEvents.ShowErrorMessageDialog(stockCountError))
        }
}
