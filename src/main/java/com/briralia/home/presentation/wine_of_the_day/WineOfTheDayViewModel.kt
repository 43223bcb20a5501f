/*
 * Provides the screen state for wines of the day by delegating its list, wine bookmark and
 * tasting-note like interfaces to injected slice objects. Its only own logic is in init, which
 * gives the list slice the repository call for fetching wines of the day.
 */
package com.briralia.home.presentation.wine_of_the_day

import androidx.lifecycle.ViewModel

import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSlice
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.home.data.repository.WineOfTheDayRepository
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Each delegated interface forwards its calls to the matching constructor argument, so the slices'
 * state lives in those instances, not in this class.
 */
@HiltViewModel
class WineOfTheDayViewModel @Inject constructor(
    private val listManagerSlice: com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice<WineOfTheDay>,
    private val wineOfTheDayRepository: WineOfTheDayRepository,
    private val wineBookmarkSlice: WineBookmarkSliceImpl,
    private val tastingNoteLikeSlice: TastingNoteLikeSliceImpl
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<WineOfTheDay> by listManagerSlice,
    WineBookmarkSlice by wineBookmarkSlice,
    TastingNoteLikeSlice by tastingNoteLikeSlice {

    /**
     * Runs once per instance, during construction, before any caller can reach the delegated list
     * interface.
     */
    init {
        // The lambda passes the slice's params unchanged to the repository; it is not called here,
        // so the slice decides when a fetch happens.
        listManagerSlice.initialize(
            apiCall = { params -> wineOfTheDayRepository.getWinesOfTheDay(params) },
        )
    }
}
