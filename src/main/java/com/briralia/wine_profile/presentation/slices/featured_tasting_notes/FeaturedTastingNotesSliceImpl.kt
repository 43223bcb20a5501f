/*
 * Fetches the featured tasting notes for a wine and vintage and publishes them in one StateFlow,
 * and this class is its only writer. Callers start a fetch with fetchFeaturedTastingNotes, and
 * observers collect the read-only view.
 */
package com.briralia.wine_profile.presentation.slices.featured_tasting_notes

import com.briralia.core.domain.onError
import com.briralia.core.domain.onSuccess
import com.briralia.wine_profile.data.remote.repository.FeaturedTastingNotesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeaturedTastingNotesSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val featuredTastingNotesRepository: FeaturedTastingNotesRepository,
) : FeaturedTastingNotesSlice {

    private val _uiState = MutableStateFlow(FeaturedTastingNotesUiState())
    override val featuredTastingNotesUiState: StateFlow<FeaturedTastingNotesUiState> =
        _uiState.asStateFlow()

    /**
     * Loading is never set to true here; it starts true from the state's default, so only the
     * first fetch shows it.
     */
    fun fetchFeaturedTastingNotes(wineId: Int, vintage: Int) = viewModelScope.launch {
        featuredTastingNotesRepository.getFeaturedTastingNotes(wineId = wineId, vintage = vintage)
            .onSuccess { featuredTastingNotes ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        featuredTastingNotes = featuredTastingNotes
                    )
                }
            }.onError {
                // On error, any notes loaded earlier stay in place, and only the loading flag is
                // cleared.
                _uiState.update { it.copy(isLoading = false) }
            }
    }
}
