/*
 * Renders a horizontally scrolling row of filter chips, one for each entry of an enum that
 * implements QuickAccessFilter, with an optional filter-icon button in front. QuickAccessFilters
 * lays out the row and hands each entry to QuickAccessFilterItem. That item shows the entry's
 * title string with a down-arrow and passes the entry back through the click callback. The leading
 * icon calls onClearClick instead. The preview runs a mock enum through the same path.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

import kotlin.enums.EnumEntries

/**
 * The double bound on T makes it both an enum, so that filters can be its EnumEntries, and a
 * QuickAccessFilter, so that every entry has a title resource id. The row's padding is horizontal
 * only, so the first and last chips sit 16dp in from the row's edges.
 */
@Composable
fun <T> QuickAccessFilters(
    modifier: Modifier = Modifier,
    filters: EnumEntries<T>,
    withFilterIcon: Boolean = true,
    onQuickAccessFilterItemClick: (T) -> Unit,
    onClearClick: () -> Unit = {},
) where T : Enum<T>, T : QuickAccessFilter
{
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
    ) {
        // When this is false the row starts straight with the chips, and onClearClick is never
        // called from this component. The default for onClearClick is an empty lambda.
        if (withFilterIcon) {
            // The icon button is a separate item ahead of the entries, so it scrolls away with the
            // chips rather than staying pinned.
            item {
                Box(
                    modifier = Modifier
                        .background(
                            color = navy100,
                            shape = MaterialTheme.shapes.medium,
                        )
                        .rippleClickable(onClick = onClearClick)
                        .padding(horizontal = dimensionResource(R.dimen.spacing_12dp), vertical = 8.5.dp)
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_filters),
                        modifier = Modifier.size(20.dp),
                        contentDescription = null,
                        tint = navy800
                    )
                }
            }
        }

        // Adds one chip per entry in declaration order. For example, the mock enum gives Price,
        // Style and Producer after the icon.
        items(filters) { item ->
            QuickAccessFilterItem(
                filter = item,
                onQuickAccessFilterItemClick = onQuickAccessFilterItemClick
            )
        }
    }
}

@Composable
private fun <T> QuickAccessFilterItem(
    filter: T,
    onQuickAccessFilterItemClick: (T) -> Unit,
)
 where T : QuickAccessFilter{
    // The click lambda captures this chip's own filter value, so the caller learns which entry was
    // tapped without any index lookup.
    TextWithDrawable(
        modifier = Modifier
            .rippleClickable { onQuickAccessFilterItemClick(filter) }
            .background(
                color = navy100,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = 10.dp,
            ),
        text = {
           Text(
               text = stringResource(filter.title),
               style = MaterialTheme.typography.roboto.b0Regular
           )
        },
        drawable = {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = navy800
            )
        },
        drawablePosition = TextDrawablePosition.RIGHT,
        spacing = dimensionResource(R.dimen.spacing_8dp)
    )
}


@Preview
@Composable
private fun QuickAccessFiltersPreview() {
    // Passes onClearClick explicitly even though it matches the default.
    QuickAccessFilters(
        filters = MockQuickAccessFilters.entries,
        onQuickAccessFilterItemClick = { },
        onClearClick = {}
    )
}

/**
 * Each constant stores its label's string resource id as title, which satisfies the
 * QuickAccessFilter bound.
 */
private enum class MockQuickAccessFilters(override val title: Int) : QuickAccessFilter {
    Price(R.string.core_price_label),
    Style(R.string.core_style_label),
    Producer(R.string.core_producer_label),
}
