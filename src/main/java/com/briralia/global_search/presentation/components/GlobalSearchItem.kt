/*
 * Renders one row of a global search results list. The row shows an image on the left that depends
 * on the item type, then a column with an uppercase type label, the title and an optional guide
 * line. GlobalSearchItem lays out the row and hands the left slot to ItemImage. For types without
 * a remote image, ItemImage asks getItemDrawableType for a local vector, and getItemTitleType
 * supplies the label text for each type. Tapping anywhere on the row reports the item's id, title
 * and type through the callback. A preview renders a sample user item.
 */
package com.briralia.global_search.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import com.briralia.global_search.R as GlobalSearchR
import com.briralia.global_search.domain.GlobalSearchType
import com.briralia.global_search.domain.model.GlobalSearch

import java.util.Locale

@Composable
fun GlobalSearchItem(
    globalSearch: GlobalSearch,
    onGlobalSearchItemClick: (itemId: Int, itemTitle: String, type: GlobalSearchType) -> Unit,
) {
    // The lambda is remembered with both the item and the callback as keys, so it is rebuilt when
    // either changes. Keying on the callback alone would let a reused row report the previous
    // item's id and title.
    val onClick = remember(globalSearch, onGlobalSearchItemClick) {
        {
            onGlobalSearchItemClick(globalSearch.id, globalSearch.title, globalSearch.itemType)
        }
    }
    // rippleClickable comes first in the chain, so the ripple and tap area cover the full row,
    // padding included. background is also applied before padding, so the white fill extends under
    // the padding.
    Row(
        modifier = Modifier
            .rippleClickable(
                onClick = onClick
            )
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                vertical = dimensionResource(id = R.dimen.spacing_8dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp))
    ) {
        // Only the type and URL are passed. For types that map to a local icon, the URL is never
        // read.
        ItemImage(
            globalSearch.itemType,
            imageUrl = globalSearch.imageUrl,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital. Undefined items
            // take their label from the core_empty_string resource.
            Text(
                text = getItemTitleType(globalSearch.itemType).uppercase(Locale.ROOT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = Red500)
            )
            // Only Expert items get the red 16dp verified icon to the right of the title. Every
            // other type passes null as the drawable.
            TextWithDrawable(
                text = { Text(
                    text = globalSearch.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.roboto.b0Regular
                ) },
                drawable = if (globalSearch.itemType == GlobalSearchType.Expert) {
                    {
                        Icon(
                            painter = painterResource(R.drawable.ic_verified),
                            contentDescription = null,
                            tint = Red500,
                            modifier = Modifier.size(dimensionResource(R.dimen.icon_size_16dp)
                        ))
                    }
                } else null,
                drawablePosition = TextDrawablePosition.RIGHT
            )
            // The guide row is skipped only when guide is null. A non-null empty string still adds
            // a Text and the 2dp spacing before it.
            globalSearch.guide?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.roboto.b1Regular.copy(color = Navy600)
                )
            }
        }
    }
}

/**
 * Chooses the size, shape and placeholder of the left image from the item type. Remote images use
 * DynamicImage, and icon types use a bundled vector centred in a 40dp box.
 */
@Composable
private fun ItemImage(type: GlobalSearchType, imageUrl: String?) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        when (type) {
            // Wine bottles are shown as a 40x56dp portrait with the extraSmall theme shape and the
            // wine placeholder.
            GlobalSearchType.Wine -> {
                DynamicImage(
                    modifier = Modifier
                        .height(56.dp)
                        .width(40.dp),
                    imageUrl = imageUrl,
                    placeholder = painterResource(id = R.drawable.wine_image_placeholder_default),
                    shape = MaterialTheme.shapes.extraSmall
                )
            }

            // Users and experts share a 40dp circular avatar with a 1dp Navy100 ring and the
            // default avatar placeholder.
            GlobalSearchType.User, GlobalSearchType.Expert -> {
                DynamicImage(
                    modifier = Modifier
                        .size(40.dp)
                        .border(1.dp, Navy100, CircleShape),
                    imageUrl = imageUrl,
                    placeholder = painterResource(id = R.drawable.ic_default_avatar),
                    shape = CircleShape
                )
            }

            // A 24dp circle is centred inside a 40dp box so the text column lines up with rows
            // that have 40dp-wide images. No placeholder is passed for this case.
            GlobalSearchType.Region, GlobalSearchType.Country -> {
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                    DynamicImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp)
                            .border(1.dp, Navy100, CircleShape),
                        imageUrl = imageUrl,
                        shape = CircleShape
                    )
                }
            }

            // Image is used here instead of Icon, so the wine-glass vector keeps its own colours
            // rather than being tinted with the current content colour.
            GlobalSearchType.Category -> {
                getItemDrawableType(type)?.let {
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                        Image(
                            imageVector = ImageVector.vectorResource(it),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            else -> {
                // This branch covers Manufacturer, SubRegion, TastingLocation, Grape, WineEvent
                // and Undefined, which are drawn as tinted Icons. Undefined maps to null, so
                // nothing is emitted and the text column moves to the row's left padding.
                getItemDrawableType(type)?.let {
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                        Icon(
                            imageVector = ImageVector.vectorResource(it),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Resource ids come from both the core R and this module's R, so the import alias matters when
 * adding entries. Returns null for any type that has no local icon.
 */
@DrawableRes
@Composable
private fun getItemDrawableType(type: GlobalSearchType): Int? {
    return when (type) {
        // Returns the events icon from this module's resources.
        GlobalSearchType.WineEvent -> GlobalSearchR.drawable.ic_events
        // Returns the field icon from the core resources.
        GlobalSearchType.SubRegion -> R.drawable.ic_field
        GlobalSearchType.Manufacturer -> R.drawable.ic_barrel
        GlobalSearchType.Grape -> GlobalSearchR.drawable.ic_grape
        GlobalSearchType.Category -> GlobalSearchR.drawable.ic_wine_glass
        GlobalSearchType.TastingLocation -> R.drawable.ic_cheers
        else -> null
    }
}

/**
 * The when lists every GlobalSearchType without an else branch. Adding a new enum value therefore
 * fails to compile until a label is mapped here.
 */
@Composable
private fun getItemTitleType(type: GlobalSearchType): String {
    return when (type) {
        GlobalSearchType.Wine -> stringResource(id = GlobalSearchR.string.global_search_wine_label)
        GlobalSearchType.User -> stringResource(id = GlobalSearchR.string.global_search_user_label)
        GlobalSearchType.Expert -> stringResource(id = GlobalSearchR.string.global_search_expert_label)
        GlobalSearchType.Region -> stringResource(id = GlobalSearchR.string.global_search_region_label)
        GlobalSearchType.Country -> stringResource(id = GlobalSearchR.string.global_search_country_label)
        GlobalSearchType.Category -> stringResource(id = GlobalSearchR.string.global_search_category_label)
        GlobalSearchType.Manufacturer -> stringResource(id = GlobalSearchR.string.global_search_manufacturer_label)
        GlobalSearchType.SubRegion -> stringResource(id = GlobalSearchR.string.global_search_sub_region_label)
        GlobalSearchType.TastingLocation -> stringResource(id = GlobalSearchR.string.global_search_tasting_location_label)
        GlobalSearchType.Grape -> stringResource(id = GlobalSearchR.string.global_search_grape_label)
        GlobalSearchType.WineEvent -> stringResource(id = GlobalSearchR.string.global_search_wine_event_label)
        // Undefined resolves to the core_empty_string resource instead of a search label.
        GlobalSearchType.Undefined -> stringResource(R.string.core_empty_string)
    }
}

/**
 * Shows a User item, so the avatar branch is drawn with the default avatar placeholder. The
 * verified icon is absent and the guide line "nesto nesto" is visible.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun GlobalSearchItemPreview() {
    // The id -1 and the no-op callback only matter if the preview is clicked, which does nothing.
    GlobalSearchItem(
        globalSearch = GlobalSearch(
            -1,
            "Nervi Gattinara Vigna Molsino 2014",
            GlobalSearchType.User,
            "",
            "nesto nesto"
        ),
        onGlobalSearchItemClick = {_,_,_ ->}
    )
}
