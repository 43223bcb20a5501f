/*
 * Builds a fixed card of seven labelled wine details. Each string argument is paired with the
 * title resource of the matching FirstSpecificationTableTitleRow entry. The pairs are then drawn
 * top to bottom as SpecificationTableRow calls inside a 312 dp wide column with a rounded navy50
 * background. Dividers separate the rows, but none follows the last one.
 */
package com.briralia.wine_profile.presentation.components.specifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy50

@Composable
fun FirstSpecificationTable(
    category: String,
    vinmonopoletNo: String,
    producer: String,
    vintage: String,
    country: String,
    bottle: String,
    region: String,
) {
    // The order of this list sets the order on screen. Arguments are paired with titles by hand,
    // so a new enum entry appears nowhere until a row is added here.
    val rows = listOf(
        SpecificationRow(FirstSpecificationTableTitleRow.Category.titleRes, category),
        SpecificationRow(FirstSpecificationTableTitleRow.VinmonopoletNo.titleRes, vinmonopoletNo),
        SpecificationRow(FirstSpecificationTableTitleRow.Producer.titleRes, producer),
        SpecificationRow(FirstSpecificationTableTitleRow.Vintage.titleRes, vintage),
        SpecificationRow(FirstSpecificationTableTitleRow.Country.titleRes, country),
        SpecificationRow(FirstSpecificationTableTitleRow.Bottle.titleRes, bottle),
        SpecificationRow(FirstSpecificationTableTitleRow.Region.titleRes, region)
    )

    Column(
        modifier = Modifier
            .width(312.dp)
            .fillMaxHeight()
            .background(
                color = navy50,
                shape = MaterialTheme.shapes.large
            )
            .padding(
                horizontal = 20.dp,
                vertical = dimensionResource(R.dimen.spacing_8dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        rows.forEachIndexed { index, item ->
            SpecificationTableRow(item.titleRes, item.value)

            // With seven rows lastIndex is 6, so indices 0 to 5 each get a divider and the final
            // row gets none: seven rows, six dividers.
            if (index < rows.lastIndex) {
                HorizontalDivider(
                    color = navy300,
                )
            }
        }
    }
}
