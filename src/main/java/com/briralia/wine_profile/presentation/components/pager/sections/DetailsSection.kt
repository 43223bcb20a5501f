/*
 * Renders a wine's details block: a bold title, then up to four labeled rows for vintage,
 * producer, country and region. DetailsSection decides which rows appear and passes only non-null
 * values to the private row composables. Each row has the same layout: a leading icon or flag
 * image, then a bold value above a muted label. Nothing is held between recompositions, so each
 * pass reads resources and theme values again.
 */
package com.briralia.wine_profile.presentation.components.pager.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.util.formatVintage
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun DetailsSection(
    vintage: Int?,
    producer: String?,
    countryFlag: String?,
    countryName: String?,
    region: String?,
) {
    // The fixed 360dp height does not grow with content, so the title plus all four rows must fit
    // within it rather than expanding the row.
    Row(
        modifier = Modifier.height(360.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This empty 48dp box is the only left inset, because the Row has no padding.
        Box(modifier = Modifier.width(48.dp))
        // spacedBy places spacing_32dp only between children that are actually emitted, so a
        // hidden row leaves no extra gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_32dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The unqualified R is the imported core module's R, so resources from this feature
            // module must be fully qualified, as they are here.
            Text(
                text = stringResource(com.briralia.wine_profile.R.string.wine_profile_hero_section_details_title),
                style = MaterialTheme.typography.roboto.b0Bold,
            )

            // Only null hides the vintage row; any integer, including zero or a negative number,
            // is passed to formatVintage unchanged.
            if (vintage != null) {
                VintageDetailsItem(vintage = vintage)
            }

            // isNullOrEmpty hides null and "", but a whitespace-only string still produces a
            // visible row.
            if (!producer.isNullOrEmpty()) {
                ProducerDetailsItem(producer = producer)
            }

            // Only countryName decides whether this row appears; a null countryFlag alone does not
            // hide it and is passed through to the image.
            if (!countryName.isNullOrEmpty()) {
                CountryDetailsItem(
                    flagUrl = countryFlag,
                    countryName = countryName,
                )
            }

            // The region row follows the same rule: a blank but non-empty string still renders.
            if (!region.isNullOrEmpty()) {
                RegionDetailsItem(region = region)
            }
        }
    }
}


/**
 * The four row composables share one layout: a 16dp gap after the navy800 icon, then the value in
 * b0Bold and a navy600 b1Regular label 2dp below it. Keep them in sync when changing the style.
 */
@Composable
private fun VintageDetailsItem(vintage: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services rely
        // on the adjacent text for meaning.
        Icon(
            imageVector = ImageVector.vectorResource(com.briralia.wine_profile.R.drawable.ic_bottle_star_filled),
            contentDescription = null,
            tint = navy800,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = formatVintage(vintage),
                style = MaterialTheme.typography.roboto.b0Bold,
            )
            // This label comes from core resources, while the country and region labels come from
            // the wine_profile module.
            Text(
                text = stringResource(R.string.core_vintage_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
            )
        }
    }
}


@Composable
private fun ProducerDetailsItem(producer: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The producer icon is read from core drawables, unlike the vintage and region icons.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_producer_filled),
            contentDescription = null,
            tint = navy800,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = producer,
                style = MaterialTheme.typography.roboto.b0Bold,
            )
            Text(
                text = stringResource(R.string.core_producer_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
            )
        }
    }
}

@Composable
private fun CountryDetailsItem(
    flagUrl: String?,
    countryName: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag is loaded from flagUrl, with the country vector as its placeholder. It is
        // clipped to a circle at 24dp, the default Material3 Icon size, so it lines up with the
        // icons in the other rows, and it has a thin navy300 border.
        DynamicImage(
            imageUrl = flagUrl,
            placeholder = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_country_filled)),
            shape = CircleShape,
            modifier = Modifier
                .size(24.dp)
                .border(
                    0.44.dp,
                    color = navy300,
                    shape = CircleShape,
                ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = countryName,
                style = MaterialTheme.typography.roboto.b0Bold,
            )
            // The country label is from wine_profile resources, so it must be fully qualified next
            // to the imported core R.
            Text(
                text = stringResource(com.briralia.wine_profile.R.string.wine_profile_details_country_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
            )
        }
    }
}

@Composable
private fun RegionDetailsItem(region: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(com.briralia.wine_profile.R.drawable.ic_field_filled),
            contentDescription = null,
            tint = navy800,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = region,
                style = MaterialTheme.typography.roboto.b0Bold,
            )
            // The region label comes from wine_profile resources, like the field icon above it.
            Text(
                text = stringResource(com.briralia.wine_profile.R.string.wine_profile_details_region_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
            )
        }
    }
}
