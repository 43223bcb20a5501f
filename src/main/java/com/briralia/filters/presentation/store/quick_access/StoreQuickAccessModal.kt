/*
 * Shows the store quick-access screen as a fragment whose view is a Compose tree from
 * requireContentView. On first composition it requests coarse location permission, whose callback
 * asks the view model for the user's last known location. The view model's list state drives the
 * screen, and each user action goes to a view model method; close and submit pop the back stack.
 */
package com.briralia.filters.presentation.store.quick_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.Permission
import com.briralia.core.presentation.util.requireContentView
import com.briralia.filters.presentation.store.StoreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreQuickAccessModal : Hilt_StoreQuickAccessModal() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContentView {
        // The view model comes from the composition's LocalViewModelStoreOwner.
        val model = hiltViewModel<StoreViewModel>()
        // Collection pauses while the lifecycle is below STARTED.
        val state by model.listState.collectAsStateWithLifecycle()

        val permissionState = rememberPermissionState(Permission.LOCATION_COARSE) {
            model.getUsersLastKnownLocation()
        }

        // The Unit key means the permission request runs once per composition entry, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            permissionState.askForPermission()
        }

        // On submit, applyStores runs before navigateUp, while the fragment is still shown.
        StoreQuickAccessScreen(
            state = state,
            onStoreClick = { item, isNearMe ->
                model.onStoreClick(item.id, isNearMe)
            },
            onCloseClick = {
                findNavController().navigateUp()
            },
            onSubmitClick = {
                model.applyStores()
                findNavController().navigateUp()
            },
            onClearAll = model::clearAllStores,
            onToggleFavorites = model::updateFavoriteStores,
            onRetry = model::retry,
            getMore = model::paginate
        )
    }
}
