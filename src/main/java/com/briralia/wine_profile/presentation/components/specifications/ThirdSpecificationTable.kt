/*
 * Renders five specification values (packaging, cork type, selection, wholesaler and carrier) as a
 * fixed-width vertical table on a tinted, rounded background. Each value is paired with its title
 * string resource from ThirdSpecificationTableTitleRow. The resulting list produces one
 * SpecificationTableRow per entry, with dividers between rows.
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
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy50

@Composable
fun ThirdSpecificationTable(
    packaging: String,
    corkType: String,
    selection: String,
    wholesaler: String,
    carrier: String
) {
    // The order of this list sets the on-screen order. Titles are picked from the enum by entry
    // name, so reordering the enum entries does not change the table.
    val rows = listOf(
        SpecificationRow(ThirdSpecificationTableTitleRow.Packaging.titleRes, packaging),
        SpecificationRow(ThirdSpecificationTableTitleRow.CorkType.titleRes, corkType),
        SpecificationRow(ThirdSpecificationTableTitleRow.Selection.titleRes, selection),
        SpecificationRow(ThirdSpecificationTableTitleRow.Wholesaler.titleRes, wholesaler),
        SpecificationRow(ThirdSpecificationTableTitleRow.Carrier.titleRes, carrier)
    )

    // Width is fixed at 312dp while height fills the parent. The background is applied before
    // padding, so the tinted shape also covers the padded area.
    Column(
        modifier = Modifier
            .width(312.dp)
            .fillMaxHeight()
            .background(Navy50, shape = MaterialTheme.shapes.large)
            .padding(
                horizontal = 20.dp,
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With five rows, indices 0 to 3 get a divider and index 4 does not, which gives four
        // dividers.
        rows.forEachIndexed { index, row ->
            SpecificationTableRow(
                row.titleRes,
                row.value
            )
            // Divider between rows only, not after the last one
            if (index < rows.lastIndex) {
                HorizontalDivider(
                    color = Navy300
                )
            }
        }
    }
}
