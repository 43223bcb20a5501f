/*
 * Connects the filters view model to FiltersScreen by collecting its UI state with lifecycle
 * awareness and handing that state down together with two groups of callbacks. The navigation
 * callbacks come from the caller and are passed through unchanged. Each filter-change callback is
 * a bound reference to a view model method, remembered so that it survives recomposition. User
 * edits therefore go to the view model, and the results come back through uiState.
 */
package com.briralia.filters.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The click lambdas take a nullable list of ids, or a list of strings for cities; onProducerClick
 * also takes a Boolean. They are forwarded as is, and this function never calls them itself.
 */
@Composable
fun FiltersRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit,
    onProducerClick: (List<Int>?, Boolean) -> Unit,
    onOriginClick: (List<Int>?) -> Unit,
    onStoreClick: (List<Int>?) -> Unit,
    onVintageClick: (List<Int>?) -> Unit,
    onGrapeClick: (List<Int>?) -> Unit,
    onExpertClick: (List<Int>?) -> Unit,
    onFoodPairingClick: (List<Int>?) -> Unit,
    onRestaurantClick: (List<Int>?) -> Unit,
    onCitiesClick: (List<String>?) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so emissions are not collected
    // in the background. Each new value read through the delegate recomposes this function and
    // hands the new state to FiltersScreen.
    val uiState by filtersViewModel.uiState.collectAsStateWithLifecycle()

    // Keying remember on filtersViewModel keeps the same reference instance across recompositions.
    // It is rebuilt only when a different view model is passed in, so FiltersScreen receives an
    // unchanged instance. The same pattern repeats for every filter callback below.
    val onShowAvailableFilterChange = remember(filtersViewModel) {
        filtersViewModel::onShowAvailableFilterChange
    }

    val onExpertRatingFilterChange = remember(filtersViewModel) {
        filtersViewModel::onExpertRatingFilterChange
    }

    val onRatedByUserFilterChange = remember(filtersViewModel) {
        filtersViewModel::onRatedByUserFilterChange
    }

    val onStyleFilterChange = remember(filtersViewModel) {
        filtersViewModel::onStyleFilterChange
    }

    val onBottleSizeFilterChange = remember(filtersViewModel) {
        filtersViewModel::onBottleSizeFilterChange
    }

    val onExpertFilterChange = remember(filtersViewModel) {
        filtersViewModel::onExpertFilterChange
    }

    val onVintageFilterChange = remember(filtersViewModel) {
        filtersViewModel::onVintageFilterChange
    }

    val onStoreFilterChange = remember(filtersViewModel) {
        filtersViewModel::onStoreFilterChange
    }

    val onFoodPairingFilterChange = remember(filtersViewModel) {
        filtersViewModel::onFoodPairingFilterChange
    }

    val onGrapeFilterChange = remember(filtersViewModel) {
        filtersViewModel::onGrapeFilterChange
    }

    val onOriginFilterChange = remember(filtersViewModel) {
        filtersViewModel::onOriginFilterChange
    }

    val onProducerFilterChange = remember(filtersViewModel) {
        filtersViewModel::onProducerFilterChange
    }

    val onCityFilterChange = remember(filtersViewModel) {
        filtersViewModel::onCityFilterChange
    }

    val onRestaurantFilterChange = remember(filtersViewModel) {
        filtersViewModel::onRestaurantFilterChange
    }

    val onPriceFilterChange = remember(filtersViewModel) {
        filtersViewModel::onPriceFilterChange
    }

    // Every callback handed over here is either a caller-supplied navigation lambda or one of the
    // remembered view model references above.
    FiltersScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onProducerClick = onProducerClick,
        onOriginClick = onOriginClick,
        onStoreClick = onStoreClick,
        onVintageClick = onVintageClick,
        onGrapeClick = onGrapeClick,
        onExpertClick = onExpertClick,
        onFoodPairingClick = onFoodPairingClick,
        onRestaurantClick = onRestaurantClick,
        onCitiesClick = onCitiesClick,
        onShowAvailableFilterChange = onShowAvailableFilterChange,
        onExpertRatingFilterChange = onExpertRatingFilterChange,
        onRatedByUserFilterChange = onRatedByUserFilterChange,
        onStyleFilterChange = onStyleFilterChange,
        onBottleSizeFilterChange = onBottleSizeFilterChange,
        onExpertFilterChange = onExpertFilterChange,
        onVintageFilterChange = onVintageFilterChange,
        onStoreFilterChange = onStoreFilterChange,
        onFoodPairingFilterChange = onFoodPairingFilterChange,
        onGrapeFilterChange = onGrapeFilterChange,
        onOriginFilterChange = onOriginFilterChange,
        onProducerFilterChange = onProducerFilterChange,
        onRestaurantFilterChange = onRestaurantFilterChange,
        onCityFilterChange = onCityFilterChange,
        onPriceFilterChange = onPriceFilterChange
    )
}
