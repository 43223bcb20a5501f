/*
 * Supplies a paged list of wines for tasting-note search by handing all list behaviour to an
 * injected remote list manager, which is wired to the repository once at construction.
 */
package com.briralia.home.presentation.tasting_note_wine_search

import androidx.lifecycle.ViewModel
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.home.data.repository.TastingNoteWineSearchRepository
import com.briralia.home.domain.model.TastingNoteSearchWine
import javax.inject.Inject

/**
 * Interface members such as list state and pagination are forwarded to the injected slice.
 */
class TastingNoteWineSearchViewModel @Inject constructor(
    private val listManagerSlice: RemoteListManagerSlice<TastingNoteSearchWine>,
    private val tastingNoteWineSearchRepository: TastingNoteWineSearchRepository
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<TastingNoteSearchWine> by listManagerSlice {

    init {
        // The request params the manager passes to apiCall go unchanged to the repository.
        listManagerSlice.initialize(
            apiCall = { params -> tastingNoteWineSearchRepository.getTastingNoteSearchWines(params) }
        )
    }
}
