/*
 * Shows the cellar profile's details as a column of label and value rows, read from the shared
 * CellarProfileViewModel state. Each tap goes to a caller callback, the view model or the image
 * opener, and DetailRow draws every row the same way.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.image_opener.ImageOpener
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileViewModel

/**
 * The details tab: the bottle's facts; origin and grape open their pickers for a custom wine, while
 * a catalogue wine only explains that it can't be edited. The photo row picks a new label photo.
 */
@Composable
fun DetailsScreen(
    imageOpener: ImageOpener,
    onOriginClick: () -> Unit,
    onGrapeClick: () -> Unit,
    onPickerOpen: () -> Unit
) {
    // Returns the instance held by the nearest view model store owner, so composables under the
    // same owner share it.
    val model = hiltViewModel<CellarProfileViewModel>()
    // Collects only while the lifecycle is at least started, and each new state recomposes the
    // rows.
    val state by model.uiState.collectAsStateWithLifecycle()
    // This one flag picks both the chevron and the click target of the origin and grape rows.
    val editable = state.wineSummary.isCustom
    val onLockedClick = { model.showDisabledInteractableMessage() }

    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_semi))) {
        DetailRow(stringResource(R.string.wine_name), state.wineSummary.wineName)
        DetailRow(stringResource(R.string.producer), state.details.producer)
        // The value is printed with " L" appended, so 0.75 shows as "0.75 L"; the row has no
        // chevron but still opens the picker.
        DetailRow(stringResource(R.string.bottle_size), "${state.details.bottleSize} L") { onPickerOpen() }
        DetailRow(stringResource(R.string.style), state.details.style)
        DetailRow(stringResource(R.string.origin), state.details.origin, chevron = editable) {
            // A locked row stays clickable and shows the view model's message instead of opening
            // the picker.
            if (editable) onOriginClick() else onLockedClick()
        }
        // A wine with no grape shows an empty value.
        DetailRow(stringResource(R.string.grapes), state.details.grape?.name.orEmpty(), chevron = editable) {
            if (editable) onGrapeClick() else onLockedClick()
        }
        DetailRow(stringResource(R.string.add_photo), "", chevron = true) {
            imageOpener.openGallery { file -> model.updateWinePhoto(file) }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String, chevron: Boolean = false, onClick: (() -> Unit)? = null) {
    // The click modifier is applied to every row; when onClick is null, a tap does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable { onClick?.invoke() }
            .padding(vertical = dimensionResource(R.dimen.spacing_basic)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(label, color = colorResource(R.color.navy_500), style = MaterialTheme.typography.roboto.b1Regular)
            Text(value, color = colorResource(R.color.navy_800), style = MaterialTheme.typography.roboto.b0Regular)
        }
        // Takes up the free width so the chevron sits at the end of the row.
        Spacer(Modifier.weight(1f))
        if (chevron) `ComposableSingletons$DetailsScreenKt`.chevronIcon()
    }
}
