/*
 * Connects the stores screen to its Hilt-provided view model. It collects the list state, requests
 * the coarse location permission once, and forwards user actions to view model methods. The
 * permission callback ignores its result, so any result it delivers makes the model fetch the
 * user's last known location.
 */
@file:JvmName("StoresRouteKt")

package com.briralia.home.presentation.stores

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.Permission

@Composable
fun StoresRoute(
  onCloseClick: () -> Unit,
  onStoreClick: (storeId: Int) -> Unit
) {
  val model = hiltViewModel<StoresViewModel>()

  // Collection stops while the lifecycle is below the STARTED state.
  val uiState by model.listState.collectAsStateWithLifecycle()
  val permissionState = rememberPermissionState(
    permission = Permission.LOCATION_COARSE,
    onResult = { model.getUsersLastKnownLocation() }
  )

  // Ask for the location permission once when the route is first composed
  LaunchedEffect(Unit) {
    permissionState.askForPermission()
  }
  StoresScreen(
    listState = uiState,
    onStoreClick = onStoreClick,
    onCloseClick = onCloseClick,
    onFavoriteClick = model::updateFavoriteStores,
    onRetry = model::retry,
    onLoadNewPage = model::paginate,
  )
}
