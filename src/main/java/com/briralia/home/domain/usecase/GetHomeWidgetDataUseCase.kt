/*
 * Builds the home widget figures by reading the session's user id, fetching that user's cellar,
 * then the cellar summary and the user's statistics, all on the IO dispatcher. Failed fetches
 * leave their fields at defaults, and a completed run always returns Success.
 */
package com.briralia.home.domain.usecase

import com.briralia.core.data.repository.CellarSummaryRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.UserCellarRepository
import com.briralia.core.data.repository.UsersRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.home.domain.model.HomeWidgetData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetHomeWidgetDataUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val userCellarRepository: UserCellarRepository,
    private val cellarSummaryRepository: CellarSummaryRepository,
    private val sessionRepository: SessionRepository
) {

    suspend operator fun invoke(): Result<HomeWidgetData, DataError.Network> =
        withContext(Dispatchers.IO) {
            // Starts from defaults; each successful fetch below overwrites only its own fields
            // through copy.
            var homeWidgetData = HomeWidgetData()

            // Each async here is awaited at once, so the calls run one after another and add no
            // concurrency.
            val userId = async { sessionRepository.getUserId() }.await()

            val cellarResult = async { userCellarRepository.getUserCellar(userId) }.await()
            // When the cellar fetch fails, neither summary nor stats is requested and the default
            // data is returned.
            if (cellarResult is Result.Success) {
                val cellarId = cellarResult.data.id

                // Saved before the summary fetch, so the id stays stored even when later calls
                // fail.
                sessionRepository.saveCellarId(cellarId)

                val summaryResult = async { cellarSummaryRepository.getCellarSummary(userId, cellarId) }.await()

                // A failed summary leaves these four fields at defaults but does not stop the
                // stats fetch.
                if (summaryResult is Result.Success) {
                    homeWidgetData = homeWidgetData.copy(
                        cellarBottlesCount = summaryResult.data.cellarBottles,
                        buyingPrice = summaryResult.data.buyingPrice,
                        cellarValue = summaryResult.data.cellarValue,
                        hasAccessToMarketValue = cellarResult.data.hasMarketPermission
                    )
                }

                val statsResult = async { usersRepository.getUserStats(userId) }.await()

                if (statsResult is Result.Success) {
                    val stats = statsResult.data
                    val statsTastingCount = stats.tastingCount
                    // Shown tasting count includes ratings; stays null when tastings are unknown
                    val tastingCount = if (statsTastingCount != null) {
                        // For example, 12 tastings and 5 ratings show 17; a missing rating count
                        // adds 0.
                        statsTastingCount + (stats.ratingCount ?: 0)
                    } else {
                        null
                    }

                    homeWidgetData = homeWidgetData.copy(
                        tastedCount = tastingCount,
                        ratedCount = stats.ratingCount,
                        winePlacesCount = stats.recCount
                    )
                }
            }

            Result.Success(homeWidgetData)
        }
}
