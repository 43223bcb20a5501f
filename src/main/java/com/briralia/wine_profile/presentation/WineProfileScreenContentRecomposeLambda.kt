/*
 * Captures every argument of one recomposeWineProfileScreenContent call so it can be replayed as a
 * plain function of a nullable composer and an Int. The stored values are passed through
 * unchanged, followed by the three $changed values, then the composer and the changed Int given to
 * invoke.
 */
package com.briralia.wine_profile.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.briralia.wine_profile.domain.model.FoodPairing
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoUiState
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState

/**
 * The fields mirror the parameters of recomposeWineProfileScreenContent one for one, including
 * onRetryClick and the Float-taking onWineTitleThresholdChange. Nothing is computed or defaulted
 * here, so the creator must supply every callback.
 */
class WineProfileScreenContentRecomposeLambda(
	val wineProfileUiState: WineProfileUiState,
	val featuredTastingNotesUiState: FeaturedTastingNotesUiState,
	val producerWinesUiState: ProducerWinesUiState,
	val cellarBottlesUiState: CellarBottlesUiState,
	val wineAvailabilityUiState: WineAvailabilityUiState,
	val mainProfileInfoUiState: MainProfileInfoUiState,
	val drinkingWindowUiState: DrinkingWindowUiState,
	val scrollState: ScrollState,
	val onWineTitleThresholdChange: (Float) -> Unit,
	val onVintagesSeeAllClick: () -> Unit,
	val onCheckDrinkingWindowClick: () -> Unit,
	val onCellarBottlesInfoClick: () -> Unit,
	val onTastingNotesSeeAllClick: () -> Unit,
	val onTastingNoteClick: (Int) -> Unit,
	val onVintageBannerClick: (Int) -> Unit,
	val onUserClick: (Int) -> Unit,
	val onVintageItemClick: (Int) -> Unit,
	val onWineItemClick: (Int) -> Unit,
	val onProducerWinesSeeAllClick: () -> Unit,
	val onMyHistoryBannerClick: () -> Unit,
	val onFoodPairingItemClick: (FoodPairing) -> Unit,
	val onTasteClick: () -> Unit,
	val onRateClick: () -> Unit,
	val onBookmarkClick: (Boolean) -> Unit,
	val onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
	val onCellarClick: () -> Unit,
	val onBackInStoreSubscriptionClick: () -> Unit,
	val onRetryClick: () -> Unit,
	val `$changed`: Int,
	val `$changed1`: Int,
	val `$changed2`: Int
) : Function2<Composer?, Int, Unit> {
	override fun invoke(composer: Composer?, changed: Int) {
		// This order must match the called function's parameter order exactly. Most callbacks
		// share types such as () -> Unit or (Int) -> Unit, so a swap still compiles but wires a
		// click to the wrong handler. The three $changed values are fixed at construction, while
		// composer and changed come from the current invocation.
		recomposeWineProfileScreenContent(
			wineProfileUiState,
			featuredTastingNotesUiState,
			producerWinesUiState,
			cellarBottlesUiState,
			wineAvailabilityUiState,
			mainProfileInfoUiState,
			drinkingWindowUiState,
			scrollState,
			onWineTitleThresholdChange,
			onVintagesSeeAllClick,
			onCheckDrinkingWindowClick,
			onCellarBottlesInfoClick,
			onTastingNotesSeeAllClick,
			onTastingNoteClick,
			onVintageBannerClick,
			onUserClick,
			onVintageItemClick,
			onWineItemClick,
			onProducerWinesSeeAllClick,
			onMyHistoryBannerClick,
			onFoodPairingItemClick,
			onTasteClick,
			onRateClick,
			onBookmarkClick,
			onProducerWineBookmarkClick,
			onCellarClick,
			onBackInStoreSubscriptionClick,
			onRetryClick,
			`$changed`,
			`$changed1`,
			`$changed2`,
			composer,
			changed
		)
	}
}
