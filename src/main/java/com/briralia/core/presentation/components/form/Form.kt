/*
 * Renders a white card column of caller-supplied composable items, separated by dividers, and
 * skips any slot that is the shared EMPTY_FORM_ITEM sentinel. Callers pass a list of lambdas
 * (nullable or the sentinel), and Form invokes each in list order inside the styled column. The
 * preview builds two expandable items around one sentinel to show the skipping.
 */
package com.briralia.core.presentation.components.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.AppTextField
import com.briralia.core.ui.theme.Navy50
import com.briralia.core.ui.theme.bodyMediumOnSurfaceVariant
import java.util.UUID

/**
 * A composable function that displays a form with multiple form items.
 *
 * @param modifier The [Modifier] to apply to this form.
 * @param formItems A list of composable functions representing form items.
 */
@Composable
fun Form(
    modifier: Modifier = Modifier,
    formItems: List<(@Composable () -> Unit)?>
) {
    // fillMaxWidth comes before the caller's modifier, and background and padding come after it,
    // so caller padding ends up outside the white card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .background(
                color = Color.White,
                shape = MaterialTheme.shapes.small
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                vertical = 0.dp
            )
    ) {
        // The divider rule uses each item's position in the full list, not among the visible
        // items. For example, with [A, EMPTY_FORM_ITEM, B], A at index 0 is below 2 and gets a
        // divider, the sentinel is skipped, and B at index 2 gets none.
        formItems.forEachIndexed { index, formItem ->
            if (formItem != EMPTY_FORM_ITEM) {
                // A null item passes the sentinel check, so it draws nothing but can still get a
                // divider.
                formItem?.invoke()
                // Only the item at lastIndex is left without a trailing divider.
                if (index < formItems.lastIndex)
                    HorizontalDivider(
                        color = Navy50
                    )
            }
        }
    }
}

/**
 * Kotlin compares lambdas by identity, so only this exact instance is skipped. A separately
 * written empty lambda `{}` still counts as an item and gets a divider.
 */
val EMPTY_FORM_ITEM: (@Composable () -> Unit) = {}

@Preview(showBackground = true)
@Composable
private fun FormPreview() {
    Form(
        formItems = listOf(
            {
                // Both preview items start in the Hidden state.
                ExpandableFormItem(
                    label = "Invoicing",
                    state = ExpandableFormState.Hidden,
                    expandableContent = {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = "Invoicing from:",
                            style = MaterialTheme.typography.bodyMediumOnSurfaceVariant
                        )
                        // Nothing remembers this value, so each recomposition of this content
                        // draws a fresh random 20-character string.
                        Text(
                            text = UUID.randomUUID().toString().take(20),
                            style = MaterialTheme.typography.bodyMediumOnSurfaceVariant
                        )
                    }
                    HorizontalDivider()
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = "Invoicing to:",
                            style = MaterialTheme.typography.bodyMediumOnSurfaceVariant
                        )
                        Text(
                            text = UUID.randomUUID().toString().take(20),
                            style = MaterialTheme.typography.bodyMediumOnSurfaceVariant
                        )
                    }
                }
                )
            },
            EMPTY_FORM_ITEM,
            {
                // The values are constant empty strings and the change callbacks do nothing, so
                // typing leaves these fields unchanged.
                ExpandableFormItem(
                    label = "Invoicing",
                    state = ExpandableFormState.Hidden,
                    expandableContent = {
                    AppTextField(
                        label = "Address",
                        value = "",
                        onValueChange = {},
                        isError = false,
                        supportingText = ""
                    )
                    AppTextField(
                        label = "Email",
                        value = "",
                        onValueChange = {},
                        isError = false,
                        supportingText = ""
                    )
                }
                )
            }
        )
    )
}
