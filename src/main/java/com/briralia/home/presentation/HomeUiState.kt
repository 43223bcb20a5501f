package com.briralia.home.presentation

import com.briralia.home.domain.model.HomeWidgetData

/**
 * A label shown beside the cellar value for users without the market value feature.
 */
enum class PlusLabel {
    TRIAL,
}

data class HomeUiState(
    val isFabExpanded: Boolean = false,
    val hasUnreadNotifications: Boolean = false,
    val plusLabel: PlusLabel? = null,
)

data class HomeWidgetUiState(
    val isLoading: Boolean = false,
    val data: HomeWidgetData? = null,
)
