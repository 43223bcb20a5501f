/*
 * Stores one set of arguments for recomposeWineProfileScreen and replays that call when invoked
 * with a composer and an Int. Unlike the content lambda, it carries no scroll state. In place of
 * the Float threshold callback, it takes onShowBottomSheetClick and a parameterless
 * onWineTitleThresholdReached.
 */
package com.briralia.wine_profile.presentation

import androidx.compose.runtime.Composer
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoUiState
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState
import com.briralia.wine_profile.domain.model.FoodPairing

/**
 * Each field is a constructor value held unchanged, and invoke is the only reader. The replayed
 * call therefore always sees the states and callbacks captured when this object was built, not
 * newer ones.
 */
class WineProfileScreenRecomposeLambda(
	val wineProfileUiState: WineProfileUiState,
	val featuredTastingNotesUiState: FeaturedTastingNotesUiState,
	val producerWinesUiState: ProducerWinesUiState,
	val cellarBottlesUiState: CellarBottlesUiState,
	val wineAvailabilityUiState: WineAvailabilityUiState,
	val mainProfileInfoUiState: MainProfileInfoUiState,
	val drinkingWindowUiState: DrinkingWindowUiState,
	val onShowBottomSheetClick: () -> Unit,
	val onWineTitleThresholdReached: () -> Unit,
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
		// Forwarding is positional and follows the declared order. Callbacks of equal type can be
		// swapped without a compile error, so this list and the constructor must stay aligned.
		// composer and changed are passed last and come from each call to invoke, not from
		// construction.
		recomposeWineProfileScreen(
			wineProfileUiState,
			featuredTastingNotesUiState,
			producerWinesUiState,
			cellarBottlesUiState,
			wineAvailabilityUiState,
			mainProfileInfoUiState,
			drinkingWindowUiState,
			onShowBottomSheetClick,
			onWineTitleThresholdReached,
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
