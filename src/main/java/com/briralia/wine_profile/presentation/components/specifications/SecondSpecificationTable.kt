/*
 * Draws the same card layout as the first table, but with three rows for alcohol, acid and sugar,
 * titled from SecondSpecificationTableTitleRow. Values are shown as the strings passed in, with no
 * formatting or unit added here.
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
fun SecondSpecificationTable(
    alcohol: String,
    acid: String,
    sugar: String,
) {
    // Each argument is paired with its title here. Because all three are String, swapping two
    // arguments at a call site puts values under the wrong labels without any compile error.
    val rows = listOf(
        SpecificationRow(SecondSpecificationTableTitleRow.Alcohol.titleRes, alcohol),
        SpecificationRow(SecondSpecificationTableTitleRow.Acid.titleRes, acid),
        SpecificationRow(SecondSpecificationTableTitleRow.Sugar.titleRes, sugar),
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

            // With three rows lastIndex is 2, so dividers appear only after rows 0 and 1.
            if (index < rows.lastIndex) {
                HorizontalDivider(
                    color = navy300,
                )
            }
        }
    }
}
