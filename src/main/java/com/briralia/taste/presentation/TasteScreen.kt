package com.briralia.taste.presentation

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.LeftActionType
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
    // Skipping the partially expanded state makes the sheet open straight to full height, so the
    // fixed modalHeight below is what the user sees.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissing the sheet and the app bar's cancel label both go through onCloseModal, so closing
    // has a single path.
    BottomSheetContainer(
        bottomSheetState = bottomSheetState,
        onDismissClick = onCloseModal,
        modalHeight = 555.dp
    ) {
        AppBarContainer(
            title = stringResource(com.briralia.taste.R.string.taste_modal_title),
            onLeftActionClick = onCloseModal,
            leftActionType = LeftActionType.CancelLabel,
            topContent = {
                TasteScreenDetails(
                    onDetailsClick = onDetailsClick,
                    uiState = uiState
                )
            },
            middleContent = { _ ->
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
        )
    }
}

@Composable
internal fun VintageFormItem(
    vintages: List<String>,
    selectedVintage: String,
    onVintageChange: (String) -> Unit
) {
    // Falls back to the first vintage when the selected one is not in the list
    val vintagePickerState = rememberPickerState(
        values = vintages,
        initialValue = vintages.indexOf(selectedVintage).coerceAtLeast(0)
    )


    // Starts expanded so the wheel is visible at once. The footer shows selectedVintage from the
    // caller's state, not the picker's own position, so it changes only after onVintageChange
    // feeds a new value back.
    ExpandableFormItem(
        title = stringResource(R.string.core_vintage_label),
        expandableFormState = ExpandableFormState.Expanded,
        drawerContent = {
            WheelPicker(
                pickerState = vintagePickerState,
                onChangeValue = onVintageChange,
            )
        },
        footer = {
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
    // The picked date is only forwarded. The text below keeps showing the caller's date until the
    // caller passes a new one in.
    val dateDrawer =
        rememberDatePickerModalState(onDateChange = { onDateChange(it) })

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
                drawableStartEnd = TextDrawablePosition.RIGHT,
                drawable = {
                    Icon(imageVector = TasteIcon.CalendarDate, contentDescription = null)
                }
            )
        }
    )
}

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
        middleContent = {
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

@DefaultPreview
@Composable
private fun TasteScreenPreview() {
    // "2013" is in the list, so the preview's picker opens at index 1, not at the first entry.
    val uiState = TasteUiState(
        availableVintages = listOf("2012", "2013", "2014", "2015", "2016"),
        selectedVintage = "2013"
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
