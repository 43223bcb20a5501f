/*
 * Shows a Material 3 date picker dialog controlled by a small state holder.
 * rememberDatePickerModalState keeps a remembered visibility flag and returns a
 * DatePickerModalState whose show() sets that flag, so the dialog is composed inside this same
 * composable on the next recomposition. Confirming turns the picker's selected millis into a
 * LocalDate with formatMillisToLocalDate, hands it to onDateSelect and then hides the dialog.
 * Dismissing or pressing Close only hides it. The picker state is remembered outside the
 * visibility branch, so a selection survives closing and reopening the dialog.
 */
package com.briralia.core.presentation.state

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.briralia.core.R
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Converts picker millis, which mark UTC midnight, to a date in UTC; a null selection falls back
 * to the current local date, so pressing OK with nothing picked yields today.
 */
fun formatMillisToLocalDate(millis: Long?): LocalDate {
    if (millis == null) return LocalDate.now()
    val instant = Instant.ofEpochMilli(millis)
    // The zone must stay UTC to match the picker's millis: for example, 0 gives 1970-01-01 here,
    // but converting in a zone west of UTC would give 1969-12-31, one day early.
    return instant.atZone(ZoneId.of("UTC")).toLocalDate()
}

@Composable
fun rememberDatePickerModalState(
    onDateSelect: (LocalDate) -> Unit
): DatePickerModalState {
    // This is created unconditionally rather than inside the dialog, so it lives as long as this
    // composable and not only while the dialog is open.
    val datePickerState =
        rememberDatePickerState(selectableDates = PastOrPresentSelectableDates)

    // Because this uses remember and not rememberSaveable, the flag resets to hidden after a
    // configuration change.
    var showModal by remember { mutableStateOf(false) }
    // One hide action is shared by the dismiss request, the Close button and the end of confirm.
    val onDismiss = { showModal = false }

    // This is remembered with no keys, so callers get one stable instance. Its lambda writes the
    // same remembered flag that is read below.
    val modalState = remember {
        DatePickerModalState(onShowModal = { showModal = true })
    }

    // Calling show() flips the flag, and the recomposition that follows composes the dialog.
    // Hiding removes it from composition.
    if (showModal) {
        // The confirm handler reads the current selectedDateMillis at click time. It calls
        // onDateSelect before hiding, so the callback runs while the dialog is still in
        // composition.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDateSelect(
                        formatMillisToLocalDate(datePickerState.selectedDateMillis)
                    )
                    onDismiss()
                }) {
                    Text("OK", color = navy800)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.core_close_label), color = navy800)
                }
            },
            shape = MaterialTheme.shapes.small,
            colors = DatePickerDefaults.colors(
                containerColor = Color.White
            )
        ) {
            // Selected and current day and year are drawn in red500. Disabled days and years use
            // navy800 at half alpha, so out-of-range dates look dimmed.
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors(
                    containerColor = Color.White,
                    titleContentColor = navy800,
                    headlineContentColor = navy800,
                    weekdayContentColor = navy800,
                    subheadContentColor = navy800,
                    navigationContentColor = navy800,
                    yearContentColor = navy800,
                    disabledYearContentColor = navy800.copy(alpha = 0.5f),
                    currentYearContentColor = red500,
                    selectedYearContentColor = Color.White,
                    selectedYearContainerColor = red500,
                    dayContentColor = navy800,
                    disabledDayContentColor = navy800.copy(alpha = 0.5f),
                    selectedDayContentColor = Color.White,
                    selectedDayContainerColor = red500,
                    todayContentColor = red500,
                    todayDateBorderColor = red500,
                    dividerColor = navy300,
                    dateTextFieldColors = TextFieldDefaults.colors(
                        focusedTextColor = navy800,
                        unfocusedTextColor = navy800,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        errorContainerColor = Color.White,
                        cursorColor = navy800,
                        focusedIndicatorColor = navy800,
                        unfocusedIndicatorColor = navy800,
                        focusedLabelColor = navy800,
                        unfocusedLabelColor = navy600,
                        focusedPlaceholderColor = navy800,
                        unfocusedPlaceholderColor = navy600
                    ),
                )
            )
        }
    }

    // The same remembered instance is returned on every recomposition.
    return modalState
}
