/*
 * Builds the wine profile's specifications section: a title, then three specification tables side
 * by side in a horizontally scrolling row. The model may be null, so each field is turned into its
 * display string here before it reaches a table, with "-" given as the fallback for absent values.
 * Numeric fields get their units appended, and a zero bottle size or alcohol level is shown as
 * "-".
 */
package com.briralia.wine_profile.presentation.components.specifications

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.util.fallback
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.Specifications

@Composable
fun Specifications(specifications: Specifications?) {
    Column {
        Text(
            text = stringResource(id = com.briralia.wine_profile.R.string.wine_profile_specifications_section_title),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_16dp)),
            style = MaterialTheme.typography.roboto.a1Bold
        )

        // Padding comes after horizontalScroll, so the 16 dp side insets belong to the scrolled
        // content and move with the tables instead of staying fixed at the edges.
        Row(
            modifier = Modifier
                .fillWidthOfParent()
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.Top
        ) {
            // A bottle size of 0.0 is treated like a missing one, so 0.75 shows as "0.75 L" and
            // 0.0 shows as "-".
            FirstSpecificationTable(
                category = specifications?.style.fallback("-"),
                vinmonopoletNo = specifications?.vinmonopoletNo.fallback("-"),
                producer = specifications?.producer.fallback("-"),
                vintage = specifications?.vintage?.let {
                    // A null vintage gives "-", a positive year such as 2015 gives "2015", and 0
                    // or below gives "NV".
                    if (it > 0) it.toString() else "NV"
                } ?: "-",
                country = specifications?.country.fallback("-"),
                bottle = specifications?.bottle?.takeIf { it != 0.0 }?.let { "$it L" } ?: "-",
                region = specifications?.region.fallback("-")
            )

            // Alcohol is a number, where 0.0 shows as "-" and 12.5 gives "12.5 %". Acid and sugar
            // are strings, where an empty string shows as "-" and "4.8" gives "4.8 %" or "4.8
            // g/l".
            SecondSpecificationTable(
                alcohol = specifications?.alcohol?.takeIf { it != 0.0 }?.let { "$it %" } ?: "-",
                acid = specifications?.acid?.takeIf { it.isNotEmpty() }?.let { "$it %" } ?: "-",
                sugar = specifications?.sugar?.takeIf { it.isNotEmpty() }?.let { "$it g/l" } ?: "-"
            )

            ThirdSpecificationTable(
                packaging = specifications?.packaging.fallback("-"),
                corkType = specifications?.corkType.fallback("-"),
                selection = specifications?.selection.fallback("-"),
                wholesaler = specifications?.wholesaler.fallback("-"),
                carrier = specifications?.carrier.fallback("-")
            )
        }
    }
}
