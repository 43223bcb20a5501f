/*
 * Lays out the tasting-note screen body from a TastingNoteUiState and a separate
 * ImageUploadUiState, and forwards each user action to a callback supplied at construction. The
 * class is itself a composable function of PaddingValues, so an instance can be passed wherever
 * such content is expected. Its invoke reads the state and hands the values down to the title, the
 * wine name and the form items. Apart from the scroll state remembered in composition, it keeps no
 * state of its own.
 */
package com.briralia.tastingnote.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.briralia.core.R
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.core.presentation.components.form.Form
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadUiState
import java.io.File
import java.time.LocalDate

/**
 * All inputs are constructor parameters, so a new instance is needed whenever the state or
 * callbacks change. The photo item draws on both imageUploadUiState and uiState.
 */
internal class TastingNoteScreenContent(
    private val uiState: TastingNoteUiState,
    private val onDrinkingWindowChange: (String, String) -> Unit,
    private val onVintageChange: (String) -> Unit,
    private val onPointsChange: (Int?) -> Unit,
    private val onTastingNoteFormItemClick: (String) -> Unit,
    private val onTagPeopleFormItemClick: () -> Unit,
    private val onLocationFormItemClick: () -> Unit,
    private val onNearbyLocationClick: (TempLocation) -> Unit,
    private val imageUploadUiState: ImageUploadUiState,
    private val onImageClick: (File) -> Unit,
    private val onRemoveImageClick: () -> Unit,
    private val onDateChange: (LocalDate) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddings: PaddingValues) {
        // verticalScroll comes before both paddings, so the insets and the side margin sit inside
        // the scrolling content and scroll with it, rather than staying fixed around it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddings)
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_4dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading depends only on uiState.isInEdit.
            Title(isEdit = uiState.isInEdit)
            WineName(wineName = uiState.wineName)
            // This adds 12dp on top of the Column's 4dp spacedBy gaps, so the actual gap before
            // the form is larger than 12dp.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_12dp)))
            // Items are passed to Form in this list order. The first five come from helper
            // builders, and the last three are inline lambdas that read state at the time they are
            // composed.
            Form(
                formItems = listOf(
                    vintageForm(
                        uiState = uiState,
                        onVintageChange = onVintageChange,
                    ),
                    pointsForm(
                        uiState = uiState,
                        onPointsChange = onPointsChange,
                    ),
                    tastingNoteForm(
                        uiState = uiState,
                        onTastingNoteFormItemClick = onTastingNoteFormItemClick,
                    ),
                    getDrinkingWindowForm(
                        showDrinkingWindowForm = uiState.isUserExpert,
                        drinkingWindows = uiState.drinkingWindows,
                        drinkingWindow = uiState.drinkingWindow,
                        onDrinkingWindowChange = onDrinkingWindowChange,
                    ),
                    tagPeopleForm(
                        uiState = uiState,
                        onTagPeopleFormItemClick = onTagPeopleFormItemClick,
                    ),
                    {
                        // The current location, the nearby suggestions and their loading flag all
                        // come from uiState. Picking a suggestion reports the chosen TempLocation
                        // through onNearbyLocationClick.
                        LocationFormItem(
                            location = uiState.location,
                            nearbyLocations = uiState.nearbyLocations,
                            isNearbyLocationsLoading = uiState.isNearbyLocationsLoading,
                            onLocationFormItemClick = onLocationFormItemClick,
                            onNearbyLocationClick = onNearbyLocationClick,
                        )
                    },
                    {
                        // Already saved URLs come from uiState.imageUrls, while the in-progress
                        // upload's URL and loading flag come from imageUploadUiState.
                        PhotoFormItem(
                            imageUrls = uiState.imageUrls,
                            imageUrl = imageUploadUiState.imageUrl,
                            isImageLoading = imageUploadUiState.isLoading,
                            onImageClick = onImageClick,
                            onRemoveImageClick = onRemoveImageClick,
                        )
                    },
                    {
                        // The chosen LocalDate goes straight to onDateChange; this item does no
                        // checking of its own.
                        DateFormItem(
                            date = uiState.date,
                            onDateChange = onDateChange,
                        )
                    },
                ),
            )
            // Trailing space so the last form item does not end flush with the bottom of the
            // scrolled content.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_24dp)))
        }
    }
}
