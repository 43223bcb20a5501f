/*
 * Renders one page of the cellar profile pager in a full-size box that is padded by the normal
 * spacing and aligned to the top start. It picks the screen by matching the page index against
 * CellarProfileTab ordinals. The constructor callbacks go to the Bottles and Details screens, and
 * Details also gets the sheet's imageOpener.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.briralia.vinify.R
import com.briralia.vinify.ui.cellar.cellarprofile.bottles.BottlesScreen
import com.briralia.vinify.ui.cellar.cellarprofile.details.DetailsScreen
import com.briralia.vinify.ui.cellar.cellarprofile.pricing.PricingScreen
import com.briralia.vinify.ui.cellar.cellarprofile.wine_list.WineListScreen

internal class CellarProfilePagerContent(
    private val onAddLocationClick: () -> Unit,
    private val sheet: CellarProfileBottomSheet,
    private val onOriginClick: () -> Unit,
    private val onGrapeClick: () -> Unit,
    private val onPickerOpen: () -> Unit
) {
    @Composable
    fun PagerScope.Content(page: Int) = Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.spacing_normal)),
        contentAlignment = Alignment.TopStart
    ) {
        // Page indices are tied to the declaration order of CellarProfileTab, so reordering the
        // enum changes which screen each page shows. An index that matches no ordinal leaves the
        // box empty.
        when (page) {
            CellarProfileTab.Bottles.ordinal -> BottlesScreen(onAddLocationClick)
            CellarProfileTab.Pricing.ordinal -> PricingScreen()
            CellarProfileTab.WineList.ordinal -> WineListScreen()
            CellarProfileTab.Details.ordinal -> DetailsScreen(sheet.imageOpener, onOriginClick, onGrapeClick, onPickerOpen)
        }
    }
}
