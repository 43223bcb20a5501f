/*
 * Screen state: location id and name, plus an update time defaulting to construction time.
 */
package com.briralia.home.presentation.wine_additions

import java.time.LocalDateTime

data class WineAdditionsUiState(
    val tastingLocationId: Int = 0,
    val tastingLocationName: String = "",
    val updateDate: LocalDateTime = LocalDateTime.now()
)
