/*
 * Starts with no favorite store ids and a location whose latitude and longitude are both null.
 */
package com.briralia.home.presentation.stores

import com.briralia.core.domain.model.Coordinates

data class StoresUiState(
  val favoriteStoreIds: List<Int> = emptyList(),
  val usersLastKnownLocation: Coordinates = Coordinates(
    lat = null,
    long = null
  )
)
