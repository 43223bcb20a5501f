/*
 * Shows a wine profile as a horizontal pager with one page per WineHeroPagerSection entry and a
 * row of dots overlaid at the bottom. Each page index is matched to an entry's ordinal to choose
 * between the ratings and the details section. Fields are read from a possibly null wineProfile,
 * so a null profile passes nulls down to both sections. The drinking-window state and its click
 * callback are passed straight through to the ratings page. The dots read the same pager state, so
 * they follow the page the user swipes to.
 */
package com.briralia.wine_profile.presentation.components.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Red500
import com.briralia.wine_profile.domain.model.Style
import com.briralia.wine_profile.domain.model.WineProfile
import com.briralia.wine_profile.presentation.components.pager.sections.DetailsSection
import com.briralia.wine_profile.presentation.components.pager.sections.RatingsSection
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState

@Composable
fun WineHeroPager(
    wineProfile: WineProfile?,
    drinkingWindowUiState: DrinkingWindowUiState,
    onCheckDrinkingWindowClick: () -> Unit
) {
    // The page count comes from the enum size, so adding an entry adds a page; the when below
    // needs a matching branch, or that page is left empty.
    val pagerState = rememberPagerState(pageCount = {
        WineHeroPagerSection.entries.size
    })

    Box {
        // The 32dp bottom padding makes the Box taller than the page content, and the
        // bottom-aligned 6dp dots are drawn inside that space.
        HorizontalPager(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_12dp),
                    bottom = dimensionResource(id = R.dimen.spacing_32dp)
                ),
            state = pagerState
        ) { page ->
            Box(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp))) {
                // Pages are matched by ordinal, so reordering the enum entries reorders the pages.
                when (page) {
                    WineHeroPagerSection.Ratings.ordinal -> {
                        // The drinking window is shown only for the five listed styles when the
                        // vintage is positive. A red wine with vintage 2015 shows it. A missing
                        // profile or a null vintage becomes 0 and hides it.
                        RatingsSection(
                            wineImageUrl = wineProfile?.imageUrl,
                            expertRating = wineProfile?.expertRating,
                            janeAnsonRating = wineProfile?.janeAnsonRating,
                            twiRating = wineProfile?.twiRating,
                            userRating = wineProfile?.userRating,
                            wineClassification = wineProfile?.classification,
                            drinkingWindow = wineProfile?.drinkingWindow,
                            showDrinkingWindow = (wineProfile?.style is Style.RedWine
                                    || wineProfile?.style is Style.WhiteWine
                                    || wineProfile?.style is Style.FortifiedWine
                                    || wineProfile?.style is Style.Rose
                                    || wineProfile?.style is Style.Sparkling) && (wineProfile?.vintage ?: 0) > 0,
                            drinkingWindowUiState = drinkingWindowUiState,
                            onCheckDrinkingWindowClick = onCheckDrinkingWindowClick
                        )
                    }

                    WineHeroPagerSection.Details.ordinal -> {
                        // These arguments are positional, so they must stay in DetailsSection's
                        // parameter order.
                        DetailsSection(
                            wineProfile?.vintage,
                            wineProfile?.producer?.name,
                            wineProfile?.countryImageUrl,
                            wineProfile?.country,
                            wineProfile?.region
                        )
                    }
                }
            }
        }

        // Reading currentPage from the pager state recomposes the dots whenever the current page
        // changes.
        DotsIndicator(
            modifier = Modifier.align(Alignment.BottomCenter),
            pageCount = pagerState.pageCount,
            currentPage = pagerState.currentPage
        )
    }
}

/**
 * Draws one 6dp circle per page and fills the current page's circle with selectedColor.
 */
@Composable
private fun DotsIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    selectedColor: Color = Red500,
    unselectedColor: Color = Navy300
) {
    // The caller's modifier is chained after the wrap-content sizing, which lets WineHeroPager
    // align the row at the bottom center.
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .then(modifier)
    ) {
        // With pageCount 2 and currentPage 1, the first dot is unselectedColor and the second is
        // selectedColor.
        items(pageCount) { index ->
            if (index == currentPage) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(unselectedColor)
                )
            }

            // A 3dp horizontal padding on each side gives a 6dp gap that follows every dot except
            // the last.
            if (index != pageCount - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            }
        }
    }
}
