/*
 * Builds the Compose screen for creating or editing a tasting note: an app bar, a form body built
 * by TastingNoteScreenContent, and a bottom row of save buttons. Data comes down from one
 * TastingNoteUiState and one ImageUploadUiState, and every user action goes back up through the
 * callback parameters. The composables here hold only UI-local state, such as picker positions,
 * the date modal and the points text. The isInEdit flag decides both the app bar action (delete or
 * help) and which save buttons appear. Several form items are also exposed as factory functions
 * that return composable lambdas, so a content builder can place them as slots.
 */
package com.briralia.tastingnote.presentation

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.ImageSelectionRow
import com.briralia.core.presentation.components.SelectedImage
import com.briralia.core.presentation.components.InlineInputField
import com.briralia.core.presentation.components.InputFieldTransformation
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WheelPicker
import com.briralia.core.presentation.components.DoubleWheelPicker
import com.briralia.core.presentation.components.rememberPickerState
import com.briralia.core.presentation.components.form.ExpandableFormItem
import com.briralia.core.presentation.components.form.FormItem
import com.briralia.core.presentation.components.form.EMPTY_FORM_ITEM
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.presentation.state.rememberDatePickerModalState
import com.briralia.core.presentation.util.toFormattedDate
import com.briralia.core.presentation.util.toStringWithFallback
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadUiState
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.tastingnote.domain.model.TagUser
import com.briralia.tastingnote.presentation.components.NearbyLocationsList
import com.briralia.tastingnote.presentation.components.PointsSlider

import java.io.File
import java.time.LocalDate

import com.briralia.core.R
import com.briralia.tastingnote.R as TastingNoteR

/**
 * Stateless entry composable. It wraps the form in an AppBarContainer whose right action depends
 * on uiState.isInEdit, then in a Scaffold whose bottom bar is SaveButtons and whose body receives
 * the Scaffold's inner paddings. Each callback is forwarded unchanged to the child that raises it,
 * so the caller owns every state change.
 */
@Composable
internal fun TastingNoteScreen(
    uiState: TastingNoteUiState,
    imageUploadUiState: ImageUploadUiState,
    onBackClick: () -> Unit,
    onPointsChange: (points: Int?) -> Unit,
    onDateChange: (date: LocalDate) -> Unit,
    onImageClick: (photoUrlToRemove: File) -> Unit,
    onRemoveImageClick: () -> Unit,
    onTastingNoteFormItemClick: (tastingNoteText: String) -> Unit,
    onTagPeopleFormItemClick: () -> Unit,
    onLocationFormItemClick: () -> Unit,
    onVintageChange: (vintage: String) -> Unit,
    onDrinkingWindowChange: (from: String, to: String) -> Unit,
    onNearbyLocationClick: (TempLocation) -> Unit,
    onPublishTastingNoteClick: (saveAsDraft: Boolean) -> Unit,
    onSaveChangesClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    AppBarContainer(
        appBarColor = navy100,
        contentColor = navy100,
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon,
        rightAction = {
            if (uiState.isInEdit) {
                TextButton(
                    onClick = onDeleteClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = navy100,
                    ),
                    contentPadding = PaddingValues(
                        start = dimensionResource(id = R.dimen.spacing_16dp),
                        end = dimensionResource(id = R.dimen.spacing_16dp),
                    ),
                ) {
                    Text(
                        text = stringResource(id = R.string.core_delete_label),
                        color = navy800,
                        style = MaterialTheme.typography.roboto.b0Regular,
                    )
                }
            } else {
                IconButton(
                    onClick = onHelpClick,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_help),
                        contentDescription = null,
                        tint = navy800,
                    )
                }
            }
        },
    ) {
        Scaffold(
            bottomBar = {
                SaveButtons(
                    isInEdit = uiState.isInEdit,
                    onPublishTastingNoteClick = onPublishTastingNoteClick,
                    onSaveChangesClick = onSaveChangesClick,
                    isSavingPrivately = uiState.isPublishPrivatelyLoading,
                    isPublishing = uiState.isPublishLoading,
                    isSavingChanges = uiState.isSaveChangesLoading,
                )
            },
            containerColor = navy100,
            contentColor = navy100,
            // Called inside a lambda: a class implementing a composable function type can't be passed as one.
            content = { paddings -> TastingNoteScreenContent(
                uiState = uiState,
                onDrinkingWindowChange = onDrinkingWindowChange,
                onVintageChange = onVintageChange,
                onPointsChange = onPointsChange,
                onTastingNoteFormItemClick = onTastingNoteFormItemClick,
                onTagPeopleFormItemClick = onTagPeopleFormItemClick,
                onLocationFormItemClick = onLocationFormItemClick,
                onNearbyLocationClick = onNearbyLocationClick,
                imageUploadUiState = imageUploadUiState,
                onImageClick = onImageClick,
                onRemoveImageClick = onRemoveImageClick,
                onDateChange = onDateChange,
            )(paddings) },
        )
    }
}

/**
 * Returns a composable slot rather than drawing anything itself. The lambda reads the uiState
 * instance captured here, so the factory must be called again with the new state for the shown
 * vintage to change. The three factories below follow the same pattern.
 */
internal fun vintageForm(
    uiState: TastingNoteUiState,
    onVintageChange: (vintage: String) -> Unit,
): @Composable () -> Unit = {
    VintageFormItem(
        items = uiState.vintages,
        selectedVintage = uiState.vintage,
        onVintageChange = onVintageChange,
    )
}

/**
 * Same slot pattern for the points slider; uiState.points is nullable and is passed through as it
 * is.
 */
internal fun pointsForm(
    uiState: TastingNoteUiState,
    onPointsChange: (points: Int?) -> Unit,
): @Composable () -> Unit = {
    PointsSliderFormItem(points = uiState.points, onPointsChange = onPointsChange)
}

/**
 * Slot for the tasting note item; the click callback receives the note text that the item
 * currently shows.
 */
internal fun tastingNoteForm(
    uiState: TastingNoteUiState,
    onTastingNoteFormItemClick: (tastingNoteText: String) -> Unit,
): @Composable () -> Unit = {
    TastingNoteFormItem(
        tastingNoteText = uiState.tastingNote,
        onTastingNoteFormItemClick = onTastingNoteFormItemClick,
    )
}

/**
 * Slot for the tag-people item, built from the tagged users held in the captured state.
 */
internal fun tagPeopleForm(
    uiState: TastingNoteUiState,
    onTagPeopleFormItemClick: () -> Unit,
): @Composable () -> Unit = {
    TagPeopleFormItem(
        taggedUsers = uiState.taggedUsers,
        onTagPeopleFormItemClick = onTagPeopleFormItemClick,
    )
}

@Composable
internal fun Title(isEdit: Boolean) {
    // Picks the edit title or the create title string resource from isEdit.
    Text(
        text = stringResource(
            id = if (isEdit) TastingNoteR.string.tasting_note_title_edit
            else TastingNoteR.string.tasting_note_title_create
        ),
        style = MaterialTheme.typography.frankRuhlLibre.a3Medium
    )
}

@Composable
internal fun WineName(wineName: String) {
    // Shows the wine name in the body style, recoloured to navy600 through copy so the rest of the
    // style is kept.
    Text(
        text = wineName,
        style = MaterialTheme.typography.roboto.b0Regular.copy(
            color = navy600
        )
    )
}

@Composable
private fun VintageFormItem(
    items: List<String>,
    selectedVintage: String,
    onVintageChange: (vintage: String) -> Unit,
) {
    // If the selected vintage is missing, indexOf returns -1, and coerceAtLeast turns that into 0,
    // so the wheel opens on the first item. For example, with items 2012 to 2016 and "2013"
    // selected, the index is 1; with a vintage not in the list, it is 0.
    val vintagePickerState = rememberPickerState(
        list = items,
        initialIndex = items.indexOf(selectedVintage).coerceAtLeast(0),
    )

    // The collapsed row shows selectedVintage as passed in, not the wheel's live position. The
    // text therefore changes only after onVintageChange leads the caller to supply the new
    // vintage.
    ExpandableFormItem(
        label = stringResource(id = R.string.core_vintage_label),
        expandableContent = {
            WheelPicker(
                state = vintagePickerState,
                onValueChange = onVintageChange,
            )
        },
        trailingContent = {
            Text(
                text = selectedVintage,
                color = navy800,
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }
    )
}

@Composable
private fun PointsSliderFormItem(
    points: Int?,
    onPointsChange: (points: Int?) -> Unit,
) {
    // Local copy of the score, seeded from points on first composition only; remember without keys
    // ignores later changes to the points parameter. After that, the slider and the field are
    // driven by this value and by the handlers below.
    var currentPoints by remember { mutableStateOf(points) }
    // Text of the inline field, also seeded once. The slider callback and the below-minimum
    // handler keep it in step with currentPoints.
    val pointsTextFieldState = rememberTextFieldState(points.toStringWithFallback(""))

    // Each callback here is wrapped in remember, keyed on what it captures, so the slider and
    // field get the same lambda across recompositions unless a key changes.
    FormItem(
        label = stringResource(id = TastingNoteR.string.tasting_note_rate_wine_label),
        bottomContent = {
            PointsSlider(
                value = currentPoints?.toFloat(),
                onValueChange = remember(pointsTextFieldState, onPointsChange) {
                    { value: Float? ->
                        currentPoints = value?.toInt()
                        // Slider values arrive as floats and toInt truncates them; 87.6 becomes
                        // 87. The text field is rewritten so the typed value and the slider agree.
                        pointsTextFieldState.setTextAndPlaceCursorAtEnd(text = value?.toInt() .toStringWithFallback(""))
                        // Reports the same truncated value that the text now shows, or null when
                        // the slider reports null.
                        onPointsChange(currentPoints)
                    }
                },
            )
        },
        trailingContent = {
            InlineInputField(
                state = pointsTextFieldState,
                type = KeyboardType.NumberPassword,
                transformation = InputFieldTransformation.PointsTransformation(),
                hint = "--",
                onInputChange = remember(onPointsChange) {
                    {
                        // Only points within 50..100 are accepted
                        val points = it.toIntOrNull()
                        // For example, "75" gives 75, while "120", "4" or text that is not a
                        // number gives null. This handler does not rewrite the field text, so the
                        // typed characters stay visible.
                        currentPoints = if (points in 50..100) points else null
                        // The caller can therefore receive null while a valid score is only partly
                        // typed, for example after its first digit.
                        onPointsChange(currentPoints)
                    }
                }
            ) {
                // Entered points below the minimum are raised to 50
                val points = it.toIntOrNull()
                // This acts only on parsed values below 50. Empty or non-numeric text and values
                // above 100 leave currentPoints as onInputChange set it. For example, "42" becomes
                // 50 in both the state and the text.
                if (null != points && points < 50) {
                    currentPoints = 50
                    // Replaces the typed digits with 50 so the field matches the value reported to
                    // the caller.
                    pointsTextFieldState.setTextAndPlaceCursorAtEnd(currentPoints.toString())
                    onPointsChange(currentPoints)
                }
            }
        }
    )
}

@Composable
private fun TastingNoteFormItem(
    tastingNoteText: String,
    onTastingNoteFormItemClick: (tastingNoteText: String) -> Unit,
) {
    val tastingNoteInteractableLabel: String
    val tastingNoteInteractableLabelColor: Color

    // An empty note gets the empty-state prompt in the lighter navy600; a filled note gets the
    // filled label in navy800.
    if (tastingNoteText.isEmpty()) {
        tastingNoteInteractableLabel = stringResource(
            id = TastingNoteR.string.tasting_note_tasting_note_empty_label
        )
        tastingNoteInteractableLabelColor = navy600
    } else {
        tastingNoteInteractableLabel = stringResource(
            id = TastingNoteR.string.tasting_note_tasting_note_filled_label
        )
        tastingNoteInteractableLabelColor = navy800
    }

    // bottomContent is null for an empty note, so FormItem gets no bottom slot and only the pencil
    // row shows. Otherwise the full note text is rendered below the label.
    FormItem(
        label = stringResource(
            id = TastingNoteR.string.tasting_note_tasting_note_label
        ),
        bottomContent = if (tastingNoteText.isNotEmpty()) {
            {
                Text(
                    text = tastingNoteText,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
            }
        } else {
            null
        },
        onClick = remember(onTastingNoteFormItemClick, tastingNoteText) {
            {
                // Passes the text captured at this composition. Because remember is keyed on
                // tastingNoteText, a changed note produces a new lambda that carries the new text.
                onTastingNoteFormItemClick(tastingNoteText)
            }
        }
    ) {
        TextWithDrawable(
            text = {
                Text(
                    text = tastingNoteInteractableLabel,
                    style = MaterialTheme.typography.roboto.b0Regular.copy(
                        color = tastingNoteInteractableLabelColor
                    )
                )
            },
            drawable = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pencil),
                    contentDescription = null,
                )
            },
            drawablePosition = TextDrawablePosition.RIGHT,
        )
    }
}

@Composable
private fun DrinkingWindowFormItem(
    drinkingWindows: List<String>,
    drinkingWindow: DrinkingWindow?,
    onDrinkingWindowChange: (from: String, to: String) -> Unit,
) {
    // The start wheel opens on the stored lower bound. If the window is null, or its bound is not
    // in the list, indexOf falls below 0 and coerceAtLeast resets it to the first year.
    val drinkingWindowFromState = rememberPickerState(
        list = drinkingWindows,
        initialIndex = drinkingWindows
            .indexOf(drinkingWindow?.from?.toString() ?: "")
            .coerceAtLeast(0)
    )

    // The end wheel uses the same year list and the same fallback to index 0, but a separate
    // picker state, so the two wheels move independently.
    val drinkingWindowToState = rememberPickerState(
        list = drinkingWindows,
        initialIndex = drinkingWindows
            .indexOf(drinkingWindow?.to?.toString() ?: "")
            .coerceAtLeast(0)
    )

    // Each movement of either wheel reports both the from and to values together through
    // onDrinkingWindowChange.
    ExpandableFormItem(
        label = stringResource(id = TastingNoteR.string.tasting_note_drinking_window_label),
        expandableContent = {
            DoubleWheelPicker(
                startState = drinkingWindowFromState,
                endState = drinkingWindowToState,
                onValuesChange = remember(onDrinkingWindowChange) {
                    { from: String, to: String ->
                        onDrinkingWindowChange(from, to)
                    }
                },
            )
        },
        trailingContent = {
            if (drinkingWindow == null) {
                // With no stored window, the lighter empty-state label is shown instead of a
                // range.
                Text(
                    text = stringResource(
                        id = TastingNoteR.string.tasting_note_drinking_window_empty_label
                    ),
                    style = MaterialTheme.typography.roboto.b0Regular.copy(
                        color = navy600
                    )
                )
            } else {
                // Shows the stored bounds, joined by " - ", in their string forms; the wheel
                // positions are not read here.
                Text(
                    text = "${drinkingWindow.from} - ${drinkingWindow.to}",
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            }
        }
    )
}

@Composable
internal fun getDrinkingWindowForm(
    showDrinkingWindowForm: Boolean,
    drinkingWindows: List<String>,
    drinkingWindow: DrinkingWindow?,
    onDrinkingWindowChange: (from: String, to: String) -> Unit,
): @Composable () -> Unit = if (showDrinkingWindowForm) {
    {
        DrinkingWindowFormItem(
            drinkingWindows = drinkingWindows,
            drinkingWindow = drinkingWindow,
            onDrinkingWindowChange = onDrinkingWindowChange,
        )
    }
} else {
    EMPTY_FORM_ITEM
}

@Composable
private fun TagPeopleFormItem(
    taggedUsers: List<TagUser>,
    onTagPeopleFormItemClick: () -> Unit,
) {
    // Clicking anywhere on the item only calls onTagPeopleFormItemClick; tagging itself happens
    // through the caller.
    FormItem(
        label = stringResource(
            id = TastingNoteR.string.tasting_note_tag_people_label
        ),
        onClick = onTagPeopleFormItemClick,
    ) {
        TextWithDrawable(
            text = {
                Text(
                    text = taggedUsers.joinToString {
                        // joinToString separates full names with a comma and a space. An empty
                        // list gives empty text, so only the pencil icon shows.
                        it.user.fullName
                    },
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            },
            drawable = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pencil),
                    contentDescription = null,
                )
            },
            drawablePosition = TextDrawablePosition.RIGHT,
        )
    }
}

@Composable
internal fun LocationFormItem(
    location: TempLocation?,
    nearbyLocations: List<TempLocation>,
    isNearbyLocationsLoading: Boolean,
    onLocationFormItemClick: () -> Unit,
    onNearbyLocationClick: (TempLocation) -> Unit,
) {
    // A null location, a null name and a blank name all count as absent.
    val isLocationPresent = !location?.name.isNullOrBlank()

    // Only a start inset is passed through values; the label row gets its end inset from the
    // TextWithDrawable padding below instead.
    FormItem(
        modifier = Modifier.fillWidthOfParent(),
        label = stringResource(
            id = TastingNoteR.string.tasting_note_location_label
        ),
        values = PaddingValues(
            start = dimensionResource(id = R.dimen.spacing_16dp)
        ),
        bottomContent = if (nearbyLocations.isNotEmpty() || isNearbyLocationsLoading) {
            {
                // The nearby list is shown while loading as well as when results exist, and it
                // receives the loading flag. When there are no results and no loading,
                // bottomContent is null.
                NearbyLocationsList(
                    nearbyLocations = nearbyLocations,
                    isNearbyLocationsLoading = isNearbyLocationsLoading,
                    onNearbyLocationClick = onNearbyLocationClick,
                )
            }
        } else {
            null
        },
        onClick = onLocationFormItemClick,
    ) {
        TextWithDrawable(
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.spacing_16dp)
                ),
            text = {
                Text(
                    text = location?.name.toStringWithFallback(
                        if (isLocationPresent) {
                            ""
                        } else {
                            // The empty-state label is used as the fallback only when there is no
                            // usable name; when a name is present, the fallback is an empty
                            // string.
                            stringResource(id = TastingNoteR.string.tasting_note_location_empty_label)
                        }
                    ),
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            },
            drawable = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_point),
                    contentDescription = null,
                )
            },
            drawablePosition = TextDrawablePosition.RIGHT,
        )
    }
}

@Composable
internal fun PhotoFormItem(
    imageUrls: List<Uri>,
    imageUrl: String?,
    isImageLoading: Boolean,
    onImageClick: (photoUrlToRemove: File) -> Unit,
    onRemoveImageClick: () -> Unit,
) {
    // A Column with top and start alignment holds the single photo FormItem.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FormItem(
            label = stringResource(id = R.string.core_photo_label),
            bottomContent = {
                // Image content is not rendered in previews
                if (!LocalInspectionMode.current) {
                    // Fades between the add-photo prompt and the image overview. The target is
                    // true as soon as an upload starts, even while imageUrl is still null; for
                    // example, isImageLoading true with a null URL gives the overview, so
                    // SelectedImage can show loading. Only a false flag together with a null URL
                    // gives the prompt.
                    Crossfade(
                        targetState = isImageLoading || imageUrl != null,
                    ) { imageUrlVisible ->
                        if (!imageUrlVisible) Column {
                            // The prompt row shows the add-photo label with a camera icon on its
                            // right.
                            TextWithDrawable(
                                text = {
                                    Text(
                                        text = stringResource(id = R.string.core_photo_add_photo_label),
                                        style = MaterialTheme.typography.roboto.b0Regular,
                                    )
                                },
                                drawable = {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_camera_add),
                                        contentDescription = null,
                                    )
                                },
                                drawablePosition = TextDrawablePosition.RIGHT,
                            )
                            // The selection strip appears in both branches, so the user can pick a
                            // photo whether or not one is already set.
                            ImageSelectionRow(imageUrls = imageUrls, onImageClick = onImageClick)
                        } else {
                            // Bundles the URL, the loading flag and the remove callback into one
                            // value for ImageOverview.
                            ImageOverview(
                                imageUrls = imageUrls,
                                onImageClick = onImageClick,
                                imageUploadParams = ImageUploadDetails(
                                    imageUrl = imageUrl,
                                    isImageLoading = isImageLoading,
                                    onRemoveImageClick = onRemoveImageClick
                                )
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * The image being uploaded or uploaded for the note, with its remove action.
 */
internal data class ImageUploadDetails(
    val imageUrl: String?,
    val isImageLoading: Boolean,
    val onRemoveImageClick: () -> Unit,
)

/**
 * The uploaded image above the strip of camera, gallery images and gallery to replace it from.
 */
@Composable
internal fun ImageOverview(
    imageUrls: List<Uri>,
    onImageClick: (File) -> Unit,
    imageUploadParams: ImageUploadDetails,
) {
    /**
     * Puts 12dp between the selected image and the strip below it.
     */
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp))) {
        // The selected image is drawn at a fixed 76dp square and receives the loading flag and the
        // remove action from the bundled details.
        SelectedImage(
            modifier = Modifier.size(76.dp),
            imageUrl = imageUploadParams.imageUrl,
            isLoading = imageUploadParams.isImageLoading,
            onRemoveImageClick = imageUploadParams.onRemoveImageClick,
        )
        // Picking from this strip goes through the same onImageClick as the empty state.
        ImageSelectionRow(imageUrls = imageUrls, onImageClick = onImageClick)
    }
}

@Composable
internal fun DateFormItem(
    date: LocalDate,
    onDateChange: (date: LocalDate) -> Unit,
) {
    // The modal state is remembered by its helper, and the selection lambda is keyed on
    // onDateChange, so a chosen date always reaches the current callback.
    val datePickerModalState = rememberDatePickerModalState(
        onDateSelect = remember(onDateChange) {
            {
                onDateChange(it)
            }
        }
    )

    // Tapping the item only opens the modal; the date changes later, when the modal reports a
    // selection.
    FormItem(
        label = stringResource(id = TastingNoteR.string.tasting_note_date_label),
        onClick = remember(datePickerModalState) {
            {
                datePickerModalState.show()
            }
        },
    ) {
        // Shows the date passed in, formatted by toFormattedDate, with a calendar icon on the
        // right.
        TextWithDrawable(
            text = {
                Text(
                    text = date.toFormattedDate(),
                    style = MaterialTheme.typography.roboto.b0Regular,
                )
            },
            drawable = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = null,
                )
            },
            drawablePosition = TextDrawablePosition.RIGHT,
        )
    }
}

@Composable
private fun SaveButtons(
    isInEdit: Boolean,
    onPublishTastingNoteClick: (saveAsDraft: Boolean) -> Unit,
    onSaveChangesClick: () -> Unit,
    isSavingPrivately: Boolean,
    isPublishing: Boolean,
    isSavingChanges: Boolean,
) {
    // The bar gets a navy300 top border, a white background and 16dp padding; its buttons are
    // spaced 16dp apart and split the width equally through weight(1f).
    Row(
        modifier = Modifier
            .topBorder(
                color = navy300
            )
            .background(
                color = Color.White,
            )
            .padding(
                dimensionResource(id = R.dimen.spacing_16dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(id = R.dimen.spacing_16dp),
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Edit mode shows a single filled save-changes button, whose spinner follows
        // isSavingChanges.
        if (isInEdit) {
            AppButton(
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = navy800,
                    contentColor = Color.White,
                ),
                label = stringResource(id = TastingNoteR.string.tasting_note_button_save_changes),
                loading = isSavingChanges,
                border = BorderStroke(
                    width = 1.dp,
                    color = navy300,
                ),
                onClick = onSaveChangesClick,
            )
        } else {
            // Save privately calls onPublishTastingNoteClick with saveAsDraft set to true. It is
            // disabled while a publish is loading, so it cannot be pressed while that request is
            // in progress.
            AppButton(
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = navy800,
                ),
                label = stringResource(id = TastingNoteR.string.tasting_note_button_save_privately_label),
                loading = isSavingPrivately,
                enabled = !isPublishing,
                border = BorderStroke(
                    width = 1.dp,
                    color = navy300,
                ),
                onClick = remember(onPublishTastingNoteClick) {
                    { onPublishTastingNoteClick(true) }
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_eye),
                        contentDescription = null,
                    )
                },
            )
            // Publish calls onPublishTastingNoteClick with saveAsDraft set to false, and it is
            // disabled while a private save is loading. Each button of the pair locks the other in
            // this way.
            AppButton(
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = navy800,
                    contentColor = Color.White,
                ),
                label = stringResource(id = TastingNoteR.string.tasting_note_button_publish_label),
                loading = isPublishing,
                enabled = !isSavingPrivately,
                onClick = remember(onPublishTastingNoteClick) {
                    { onPublishTastingNoteClick(false) }
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = null,
                    )
                },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TastingNoteScreenPreview() {
    // Sample state for the preview. "2013" is at index 1 of the vintages, so the wheel would open
    // there, and 60 lies within the accepted 50..100 range; other fields keep their defaults.
    val featureUiState = TastingNoteUiState(
        wineName = "Fran\u00e7ois Villard C\u00f4te R\u00f4tie Le Gallet Blanc",
        vintage = "2013",
        vintages = listOf("2012", "2013", "2014", "2015", "2016"),
        points = 60,
    )

    // A default ImageUploadUiState is passed; the photo area is not rendered in inspection mode
    // anyway.
    val imageUploadUiState = ImageUploadUiState()

    // Every callback ignores its input, so interacting with the preview changes nothing.
    TastingNoteScreen(
        uiState = featureUiState,
        imageUploadUiState = imageUploadUiState,
        onBackClick = { /* no-op */ },
        onPointsChange = { /* no-op */ },
        onTastingNoteFormItemClick = {},
        onTagPeopleFormItemClick = { /* no-op */ },
        onLocationFormItemClick = { /* no-op */ },
        onPublishTastingNoteClick = { /* no-op */ },
        onSaveChangesClick = { /* no-op */ },
        onVintageChange = { /* no-op */ },
        onDeleteClick = { /* no-op */ },
        onDateChange = { /* no-op */ },
        onHelpClick = { /* no-op */ },
        onImageClick = { /* no-op */ },
        onRemoveImageClick = { /* no-op */ },
        onDrinkingWindowChange = { _, _ -> },
        onNearbyLocationClick = { /* no-op */ },
    )
}
