/*
 * Holds every argument of one call to recomposeWineProfileDetails so that call can be repeated
 * later as a plain function of a composer and an Int. The constructor captures the profile, the
 * four slice states, the scroll state, the callbacks and the two $changed values. invoke forwards
 * all of them in the same order, followed by the composer and the changed value it receives.
 */
package com.briralia.wine_profile.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.briralia.wine_profile.domain.model.WineProfile
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState

/**
 * Only invoke reads these fields. Nothing is altered before forwarding, so a repeated call sees
 * exactly the objects captured at construction.
 */
class WineProfileDetailsRecomposeLambda(
	val wineProfile: WineProfile,
	val featuredTastingNotesUiState: FeaturedTastingNotesUiState,
	val producerWinesUiState: ProducerWinesUiState,
	val cellarBottlesUiState: CellarBottlesUiState,
	val wineAvailabilityUiState: WineAvailabilityUiState,
	val scrollState: ScrollState,
	val onWineTitleThresholdChange: (Float) -> Unit,
	val onVintagesSeeAllClick: () -> Unit,
	val onCheckDrinkingWindowClick: () -> Unit,
	val onCellarBottlesInfoClick: () -> Unit,
	val onTastingNoteClick: (Int) -> Unit,
	val onVintageBannerClick: (Int) -> Unit,
	val onUserClick: (Int) -> Unit,
	val onVintageItemClick: (Int) -> Unit,
	val onWineItemClick: (Int) -> Unit,
	val onProducerWinesSeeAllClick: () -> Unit,
	val onBookmarkClick: (Boolean) -> Unit,
	val onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
	val onTasteClick: () -> Unit,
	val onRateClick: () -> Unit,
	val `$changed`: Int,
	val `$changed1`: Int
) : Function2<Composer?, Int, Unit> {
	override fun invoke(composer: Composer?, changed: Int) {
		// Arguments are positional and several share a type, such as the () -> Unit clicks.
		// Reordering this list or the constructor would still compile but would route a click to
		// the wrong callback. The composer may be null, as the signature allows.
		recomposeWineProfileDetails(
			wineProfile,
			featuredTastingNotesUiState,
			producerWinesUiState,
			cellarBottlesUiState,
			wineAvailabilityUiState,
			scrollState,
			onWineTitleThresholdChange,
			onVintagesSeeAllClick,
			onCheckDrinkingWindowClick,
			onCellarBottlesInfoClick,
			onTastingNoteClick,
			onVintageBannerClick,
			onUserClick,
			onVintageItemClick,
			onWineItemClick,
			onProducerWinesSeeAllClick,
			onBookmarkClick,
			onProducerWineBookmarkClick,
			onTasteClick,
			onRateClick,
			`$changed`,
			`$changed1`,
			composer,
			changed
		)
	}
}
