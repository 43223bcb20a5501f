/*
 * Builds the "mark as tasted" bottom sheet: a modal that opens only fully, with a cancel app bar,
 * a link to the full tasting note form, and a form for vintage, date and photo above the submit
 * button. The screen keeps no data of its own. Everything it shows comes from TasteUiState and
 * ImageUploadUiState, and every user action goes back out through a callback. The only state it
 * remembers is for the sheet, the vintage wheel and the date drawer. Photo data is split: the
 * candidate images come from TasteUiState, while the uploaded URL and the upload loading flag come
 * from ImageUploadUiState.
 */
package com.briralia.taste.presentation

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.ImageSelectionRow
import com.briralia.core.presentation.components.SelectedImage
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SingleDevicePreview
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WheelPicker
import com.briralia.core.presentation.components.form.ExpandableFormItem
import com.briralia.core.presentation.components.form.ExpandableFormState
import com.briralia.core.presentation.components.form.FormItem
import com.briralia.core.presentation.components.rememberPickerState
import com.briralia.core.presentation.state.rememberDatePickerModalState
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadUiState
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun TasteScreen(
    uiState: TasteUiState,
    imageUploadUiState: ImageUploadUiState,
    onVintageChange: (String) -> Unit,
    onMarkAsTastedClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onImageClick: (File) -> Unit,
    onCloseModal: () -> Unit,
    onDetailsClick: (String, String) -> Unit,
    onDateChange: (LocalDate) -> Unit
) {
    // skipPartiallyExpanded = true means the sheet has no half-open resting state; it is either
    // fully shown or dismissed.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissing the sheet and tapping the Cancel action both call onCloseModal, so both ways of
    // leaving end the same. The sheet grows with its content up to 555.dp.
    BottomSheetContainer(
        sheetState = bottomSheetState,
        onDismiss = onCloseModal,
        maxSheetHeight = 555.dp
    ) {
        AppBarContainer(
            title = stringResource(com.briralia.taste.R.string.taste_modal_title),
            onLeftActionClick = onCloseModal,
            leftActionType = LeftActionType.CancelLabel,
        ) {
            Column {
                TasteScreenDetails(
                    onDetailsClick = onDetailsClick,
                    uiState = uiState
                )
                TasteScreenMarkAsTasted(
                    onMarkAsTastedClick = onMarkAsTastedClick,
                    uiState = uiState,
                    onVintageChange = onVintageChange,
                    onDateChange = onDateChange,
                    imageUploadUiState = imageUploadUiState,
                    onImageClick = onImageClick,
                    onRemoveImageClick = onRemoveImageClick
                )
            }
        }
    }
}

/**
 * The wheel sets its start position only from the list, while the trailing text shows
 * selectedVintage exactly as passed. For vintages 2012 to 2016 with "2013" selected, indexOf gives
 * 1. With "1999" selected, -1 is coerced to 0, so the wheel sits on 2012 while the text still
 * reads "1999".
 */
@Composable
internal fun VintageFormItem(
    vintages: List<String>,
    selectedVintage: String,
    onVintageChange: (String) -> Unit
) {
    // Falls back to the first vintage when the selected one is not in the list
    val vintagePickerState = rememberPickerState(
        list = vintages,
        initialIndex = vintages.indexOf(selectedVintage).coerceAtLeast(0)
    )


    // The item is fixed to Expanded, so the wheel is always visible and no toggle state is kept
    // here.
    ExpandableFormItem(
        label = stringResource(R.string.core_vintage_label),
        state = ExpandableFormState.Expanded,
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
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        },
    )
}


@Composable
internal fun DateFormItem(
    date: LocalDate,
    onDateChange: (LocalDate) -> Unit
) {
    // Only a choice made in the date drawer reaches onDateChange. The drawer opens when the form
    // row is clicked.
    val dateDrawer =
        rememberDatePickerModalState(onDateSelect = { onDateChange(it) })

    // The label uses the pattern "MMMM yyyy" in the device locale, so 2013-03-15 shows as "March
    // 2013" in English. The day is only hidden from the label; the full date stays in uiState.
    FormItem(
        label = stringResource(R.string.core_date_label),
        onClick = { dateDrawer.show() },
        trailingContent = {
            TextWithDrawable(
                text = {
                    Text(
                        text = date.format(
                            DateTimeFormatter.ofPattern(
                                "MMMM yyyy",
                                Locale.getDefault()
                            )
                        ),
                        color = navy800,
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                },
                drawablePosition = TextDrawablePosition.RIGHT,
                drawable = {
                    Icon(imageVector = TasteIcon.CalendarDate, contentDescription = null)
                }
            )
        }
    )
}

/**
 * Crossfade animates only when the boolean flips between "no photo" and "photo loading or
 * present". AddPhotoCrossfade repeats the same test to pick its content.
 */
@Composable
internal fun AddPhotoFormItem(
    imageUrls: List<Uri>,
    imageUrl: String?,
    isImageLoading: Boolean,
    onImageClick: (File) -> Unit,
    onRemoveImageClick: () -> Unit
) {
    FormItem(
        label = stringResource(R.string.core_photo_label),
        bottomContent = {
            Crossfade(targetState = isImageLoading || imageUrl != null) { isNotNull ->
                AddPhotoCrossfade(
                    imageUrls,
                    onImageClick,
                    imageUrl,
                    isImageLoading,
                    onRemoveImageClick
                )
            }
        }
    )
}

/**
 * With five vintages and "2013" selected, the wheel starts at index 1. The default
 * ImageUploadUiState is not loading, so the preview shows the selection strip, not a chosen image.
 */
@SingleDevicePreview
@Composable
private fun TasteScreenPreview() {
    val uiState = TasteUiState(
        vintages = listOf("2012", "2013", "2014", "2015", "2016"),
        vintage = "2013"
    )
    val imageUploadUiState = ImageUploadUiState()
    TasteScreen(
        uiState = uiState,
        imageUploadUiState = imageUploadUiState,
        onImageClick = {},
        onVintageChange = {},
        onMarkAsTastedClick = { },
        onRemoveImageClick = { },
        onCloseModal = {},
        onDetailsClick = { _, _ -> },
        onDateChange = {}
    )
}

/**
 * The link to the full tasting note form, carrying the vintage and date chosen so far (ISO date).
 */
@Composable
internal fun TasteScreenDetails(
    onDetailsClick: (String, String) -> Unit,
    uiState: TasteUiState
) {
    // Arguments go in the order vintage, then date. LocalDate.toString() yields yyyy-MM-dd, for
    // example "2013-03-15".
    TextButton(onClick = { onDetailsClick(uiState.vintage, uiState.date.toString()) }) {
        Text(
            text = stringResource(com.briralia.taste.R.string.taste_modal_action_label),
            color = navy800,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * Lays out the form in a fixed order (vintage, date, photo, button) inside 16.dp horizontal
 * padding. The vintage and date shown are whatever uiState holds, so they update only after the
 * caller handles the change callbacks.
 */
@Composable
internal fun TasteScreenMarkAsTasted(
    onMarkAsTastedClick: () -> Unit,
    uiState: TasteUiState,
    onVintageChange: (String) -> Unit,
    onDateChange: (LocalDate) -> Unit,
    imageUploadUiState: ImageUploadUiState,
    onImageClick: (File) -> Unit,
    onRemoveImageClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        VintageFormItem(
            vintages = uiState.vintages,
            selectedVintage = uiState.vintage,
            onVintageChange = onVintageChange
        )
        // The picker reports the whole LocalDate, but the row shows only month and year.
        DateFormItem(date = uiState.date, onDateChange = onDateChange)
        // The candidate images come from uiState, while the upload URL and loading flag come from
        // imageUploadUiState, which is owned separately.
        AddPhotoFormItem(
            imageUrls = uiState.imageUrls,
            imageUrl = imageUploadUiState.imageUrl,
            isImageLoading = imageUploadUiState.isLoading,
            onImageClick = onImageClick,
            onRemoveImageClick = onRemoveImageClick
        )
        // No marking while the photo is still uploading: its URL goes into the request.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onMarkAsTastedClick,
            loading = uiState.isLoading,
            enabled = !imageUploadUiState.isLoading,
            label = stringResource(com.briralia.taste.R.string.taste_modal_button_label)
        )
    }
}

/**
 * The chosen photo (with its remove button) once one is uploading or uploaded, else the strip to
 * pick one from the camera or the gallery.
 */
@Composable
internal fun AddPhotoCrossfade(
    imageUrls: List<Uri>,
    onImageClick: (File) -> Unit,
    imageUrl: String?,
    isImageLoading: Boolean,
    onRemoveImageClick: () -> Unit
) {
    // This test must match the Crossfade target in AddPhotoFormItem, or the animation would fade
    // between states that show the same content. While an upload runs, imageUrl can still be null,
    // and SelectedImage then gets a null URL with isLoading = true.
    if (isImageLoading || imageUrl != null) {
        SelectedImage(
            modifier = Modifier.size(76.dp),
            imageUrl = imageUrl,
            isLoading = isImageLoading,
            onRemoveImageClick = onRemoveImageClick
        )
    } else {
        // The strip receives the candidate URIs but reports a picked image as a File through
        // onImageClick.
        ImageSelectionRow(imageUrls = imageUrls, onImageClick = onImageClick)
    }
}

internal object TasteIcon {
    val CalendarDate: ImageVector
        @Composable get() = ImageVector.vectorResource(R.drawable.ic_calendar)
}
