/*
 * On success, appends an uncategorized location with id -1 to the fetched locations, then stores
 * and emits that list; Loading and Error leave state unchanged.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.R
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.util.Resource

internal suspend fun CellarViewModel.applyWineCellarLocationsResult(
    wineCellarLocationsResult: Resource<Response<List<WineCellarLocation>>>
) {
    when (wineCellarLocationsResult) {
        is Resource.Success -> {
            // A null payload still gives a one-item list that holds only the uncategorized entry.
            wineCellarLocationsResult.data?.payload.orEmpty().toMutableList().apply {
                add(
                    WineCellarLocation(
                        -1,
                        resourceProvider.getString(R.string.uncategorized),
                        null,
                        null,
                        emptyList()
                    )
                )

                // The same list instance is stored here and emitted below, so both hold the added
                // entry.
                locationsStructure = this

                _wineCellarLocation.emit(this)
            }
        }

        is Resource.Loading,
        is Resource.Error -> Unit
    }
}
