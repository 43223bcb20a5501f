/*
 * Loads, on the IO dispatcher, the cellar wines that match a vintage for the session's user, then
 * the stored-in-cellar count for a wine, and merges both into one value. Each lookup is awaited
 * before the next one starts, so they run one after another.
 */
package com.briralia.wine_profile.domain.use_case

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.wine_profile.data.remote.repository.CellarWinesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FetchCellarStoredCountAndMatchingWinesUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val cellarWinesRepository: CellarWinesRepository,
) {

    // Failed lookups are ignored and leave the corresponding default value in place.
    suspend operator fun invoke(
        vintageId: Int,
        wineId: Int
    ): Result<CellarStoredCountAndMatchingWines, DataError.Network> =
        withContext(Dispatchers.IO) {

            // Starts from the defaults, and each successful lookup copies its own field in.
            var data = CellarStoredCountAndMatchingWines()

            val matching = async {
                val userId = sessionRepository.getUserId()
                cellarWinesRepository.getMatchingCellarWines(
                    userId, vintageId
                )
            }
            when (val result = matching.await()) {
                is Result.Error -> Unit
                is Result.Success -> data = data.copy(
                    matchingCellarWines = result.data
                )
            }

            val stored = async {
                cellarWinesRepository.getStoredInCellarCount(wineId)
            }
            when (val result = stored.await()) {
                is Result.Error -> Unit
                is Result.Success -> data = data.copy(
                    storedInCellarCount = result.data.toInt()
                )
            }

            // Always Success: if both lookups fail, callers get an empty list and a count of zero.
            Result.Success(data)
        }
}
