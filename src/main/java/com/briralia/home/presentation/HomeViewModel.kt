package com.briralia.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.NotificationsRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeWidgetSlice: HomeWidgetSliceImpl,
    private val notificationsRepository: NotificationsRepository,
    private val sessionRepository: SessionRepository,
    private val filterManager: FilterManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    val homeWidgetUiState: StateFlow<HomeWidgetUiState> = homeWidgetSlice.homeWidgetUiState

    /**
     * Called each time the home screen shows, so counts and the bell follow changes made elsewhere.
     */
    fun refresh() {
        homeWidgetSlice.fetchHomeWidgetData()
        viewModelScope.launch {
            // A guest has no notifications to count.
            val userId = sessionRepository.getUserId() ?: return@launch
            notificationsRepository.getNumberOfUnreadNotifications(userId).onSuccess { count ->
                _uiState.update { it.copy(hasUnreadNotifications = count > 0) }
            }
        }
    }

    fun onFabClick() {
        _uiState.update { it.copy(isFabExpanded = !it.isFabExpanded) }
    }

    /**
     * Sets the search filters of a best-wines row before its "see all" opens the search results;
     * a null range means any price.
     */
    fun applyBestWinesFilters(priceRange: IntRange?) {
        filterManager.clearFilters()
        filterManager.updateFilters(
            listOfNotNull(
                Filter.ShowAvailable(true),
                Filter.ExpertRating(true),
                priceRange?.let { Filter.PriceRange(priceRange = it) },
            )
        )
    }
}
