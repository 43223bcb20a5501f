/*
 * Draws the wine profile body inside a box and lays a loading indicator or an error screen over
 * it, depending on the profile state. invoke either skips the whole body or opens a trace section.
 * It then remembers two small lambdas that write to the threshold and bottom-sheet states, and
 * passes them with the stored states and callbacks to WineProfileScreenContent. Last, it picks the
 * overlay. The remembered lambdas and each overlay branch sit in their own replace group, so the
 * composer sees the same group order on every pass.
 */
package com.briralia.wine_profile.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.briralia.core.presentation.components.ErrorScreen
import com.briralia.core.presentation.components.LoadingIndicatorContainer
import com.briralia.wine_profile.domain.model.FoodPairing
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoUiState
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState

/**
 * Holds the slice states, the scroll state and the callbacks given by its creator, plus two
 * mutable states that it writes only through the remembered lambdas. The boxScope argument is
 * received but never read.
 */
internal class WineProfileScreenAppBarContent(
	private val wineProfileUiState: WineProfileUiState,
	private val featuredTastingNotesUiState: FeaturedTastingNotesUiState,
	private val producerWinesUiState: ProducerWinesUiState,
	private val cellarBottlesUiState: CellarBottlesUiState,
	private val wineAvailabilityUiState: WineAvailabilityUiState,
	private val mainProfileInfoUiState: MainProfileInfoUiState,
	private val drinkingWindowUiState: DrinkingWindowUiState,
	private val scrollState: ScrollState,
	private val onVintagesSeeAllClick: () -> Unit,
	private val onCheckDrinkingWindowClick: () -> Unit,
	private val onCellarBottlesInfoClick: () -> Unit,
	private val onTastingNotesSeeAllClick: () -> Unit,
	private val onTastingNoteClick: (Int) -> Unit,
	private val onVintageBannerClick: (Int) -> Unit,
	private val onUserClick: (Int) -> Unit,
	private val onVintageItemClick: (Int) -> Unit,
	private val onWineItemClick: (Int) -> Unit,
	private val onProducerWinesSeeAllClick: () -> Unit,
	private val onMyHistoryBannerClick: () -> Unit,
	private val onFoodPairingItemClick: (FoodPairing) -> Unit,
	private val onTasteClick: () -> Unit,
	private val onRateClick: () -> Unit,
	private val onBookmarkClick: (Boolean) -> Unit,
	private val onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
	private val onCellarClick: () -> Unit,
	private val onBackInStoreSubscriptionClick: () -> Unit,
	private val onRetryClick: () -> Unit,
	private val wineTitleThreshold: MutableFloatState,
	private val showBottomSheet: MutableState<Boolean>
) : Function3<BoxScope, Composer, Int, Unit> {
	override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
		// The body is skipped only when the masked flags equal 16 and the composer reports
		// skipping. For example, changed = 16 gives 16 and 0x11 = 16, so a skipping composer jumps
		// to the group end. changed = 17 or 0 always runs the body.
		if (changed and 0x11 == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					-2075901091,
					changed,
					-1,
					"com.briralia.wine_profile.presentation.WineProfileScreen.<anonymous> (WineProfileScreen.kt:204)"
				)
			}
			composer.startReplaceGroup(-316667990)
			// rememberedValue returns Composer.Empty only the first time this group is composed,
			// so the lambda is built once and then reused. It keeps writing to the
			// wineTitleThreshold object captured at that time; for example, a threshold of 0.5f
			// sets its floatValue to 0.5f.
			var rememberedThresholdChange = composer.rememberedValue()
			if (rememberedThresholdChange === Composer.Empty) {
				rememberedThresholdChange = { threshold: Float -> wineTitleThreshold.floatValue = threshold }
				composer.updateRememberedValue(rememberedThresholdChange)
			}
			@Suppress("UNCHECKED_CAST")
			val onThresholdChange = rememberedThresholdChange as (Float) -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(-316635095)
			var rememberedShareButtonClick = composer.rememberedValue()
			// Same remember pattern: one stable lambda that only sets showBottomSheet to true.
			// Nothing in this function sets it back to false.
			if (rememberedShareButtonClick === Composer.Empty) {
				rememberedShareButtonClick = { showBottomSheet.value = true }
				composer.updateRememberedValue(rememberedShareButtonClick)
			}
			@Suppress("UNCHECKED_CAST")
			val onShareButtonClick = rememberedShareButtonClick as () -> Unit
			composer.endReplaceGroup()
			// A composable call from this plain function goes through the lambda's compiled form.
			val content: @Composable () -> Unit = {
				WineProfileScreenContent(
					wineProfileUiState,
					featuredTastingNotesUiState,
					producerWinesUiState,
					cellarBottlesUiState,
					wineAvailabilityUiState,
					mainProfileInfoUiState,
					drinkingWindowUiState,
					scrollState,
					onThresholdChange,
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
					onShareButtonClick,
					onBackInStoreSubscriptionClick,
				)
			}
			// The content is emitted on every pass, whatever the loading or error flags say. It
			// comes before either overlay, so an overlay is placed later in the box and drawn over
			// it.
			@Suppress("UNCHECKED_CAST")
			(content as (Composer, Int) -> Unit)(composer, 0)
			// isLoading is checked first, so when both flags are true only the loading indicator
			// shows. With isLoading false and isError true, the error screen appears with
			// onRetryClick.
			if (wineProfileUiState.isLoading) {
				composer.startReplaceGroup(-1225570916)
				val loading: @Composable () -> Unit = { LoadingIndicatorContainer() }
				@Suppress("UNCHECKED_CAST")
				(loading as (Composer, Int) -> Unit)(composer, 0)
				composer.endReplaceGroup()
			} else if (wineProfileUiState.isError) {
				composer.startReplaceGroup(-1225481295)
				// Retry reaches the error screen directly.
				val error: @Composable () -> Unit = { ErrorScreen(onRetryClick = onRetryClick) }
				@Suppress("UNCHECKED_CAST")
				(error as (Composer, Int) -> Unit)(composer, 0)
				composer.endReplaceGroup()
			} else {
				// This group is empty but still gives the no-overlay case its own key. Moving from
				// loading or error to neither therefore removes the earlier overlay group.
				composer.startReplaceGroup(-1225390961)
				composer.endReplaceGroup()
			}
			// Closes the trace section opened above, under the same check.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
