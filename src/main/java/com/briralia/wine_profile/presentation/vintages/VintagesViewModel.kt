/*
 * Backs a screen listing the vintages of one wine. Route arguments come from the SavedStateHandle;
 * list handling is delegated to the injected slice, which fetches pages through the repository for
 * that wine; the UI state is seeded with the wine name and vintage id from those arguments.
 */
package com.briralia.wine_profile.presentation.vintages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.wine_profile.data.remote.repository.VintagesRepository
import com.briralia.wine_profile.domain.model.Vintage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The interface calls forward to listManagerSlice, so callers use the same instance that init
 * configures.
 */
class VintagesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: RemoteListManagerSlice<Vintage>,
    private val vintagesRepository: VintagesRepository
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<Vintage> by listManagerSlice {

    /**
     * This must stay above init, because Kotlin runs property initializers and init blocks in
     * source order, and init reads args.
     */
    private val args = `VintagesRouteKt$VintagesRouteArgs`.fromSavedStateHandle(savedStateHandle)

    private val _vintagesUiState: MutableStateFlow<VintagesUiState> = MutableStateFlow(VintagesUiState())
    val vintagesUiState: StateFlow<VintagesUiState> = _vintagesUiState.asStateFlow()

    init {
        // The lambda captures args.wineId, so every page request from the slice targets this wine,
        // with the slice supplying the params.
        listManagerSlice.initialize(
            apiCall = { params: QueryParams -> vintagesRepository.getAllVintages(args.wineId, params) }
        )

        // copy keeps all other fields at their current values.
        _vintagesUiState.update {
            it.copy(
                wineName = args.wineName,
                vintageId = args.vintageId
            )
        }
    }
}
