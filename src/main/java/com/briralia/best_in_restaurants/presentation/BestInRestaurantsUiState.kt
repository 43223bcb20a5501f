/*
 * UI state for the screen, holding only the user session, which is null until one is emitted.
 */
package com.briralia.best_in_restaurants.presentation

import com.briralia.core.domain.model.session.Session

data class BestInRestaurantsUiState(
    val userSession: Session? = null,
)
