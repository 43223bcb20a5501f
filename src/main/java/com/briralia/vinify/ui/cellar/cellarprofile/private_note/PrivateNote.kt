/*
 * Shows a full-screen editor for a private note and hands the edited text back to the caller only
 * when Save is tapped. PrivateNote keeps the text in a local field state seeded from the note. It
 * lays out the private Toolbar above a scrollable multi-line input. Cancel and the system back
 * gesture both call onBackPressed without passing on the edited text, so the caller decides what
 * leaving means.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.components.InlineInputField
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

/**
 * Holds no saved note of its own: the caller supplies the starting text and gets the result only
 * through onSaveClick.
 */
@Composable
fun PrivateNote(
    note: String,
    onBackPressed: () -> Unit,
    onSaveClick: (String) -> Unit
) {

    // The state is remembered, so note only seeds the first composition; a later change to note
    // does not overwrite what the user has typed.
    val noteTextFieldState = rememberTextFieldState(initialText = note)

    // Always enabled, so system back is handled exactly like the Cancel button and never leaves
    // through the default back behavior.
    BackHandler(true, onBackPressed)

    // The Save lambda reads the field state when tapped, so it sends whatever text is current at
    // that moment as a plain String.
    Scaffold(
        topBar = {
            Toolbar(
                onCancelClick = onBackPressed,
                onSaveClick = { onSaveClick(noteTextFieldState.text.toString()) }
            )
        }
    ) { padding ->

        val containerModifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.navy_50))
            .padding(dimensionResource(R.dimen.spacing_normal))
        // The background is applied after verticalScroll, so the colored area scrolls with the
        // note; the inner padding keeps the field off the colored edges.
        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The field is at least 100dp tall and grows with multi-line text, while the outer
            // scroll handles overflow.
            InlineInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                state = noteTextFieldState,
                textAlign = TextAlign.Start,
                limits = TextFieldLineLimits.MultiLine(),
                hint = "Add private note...",
                innerPaddingValues = PaddingValues(
                    horizontal = dimensionResource(R.dimen.spacing_normal_semi),
                    vertical = dimensionResource(R.dimen.spacing_semi)
                )
            )
        }
    }
}

/**
 * Draws a fixed 56dp bar whose two action labels only forward taps to the given callbacks.
 */
@Composable
private fun Toolbar(
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
            .padding(horizontal = dimensionResource(R.dimen.spacing_normal)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .rippleLessClickable { onCancelClick() },
            text = stringResource(R.string.cancel),
            color = colorResource(R.color.red_500),
            style = MaterialTheme.typography.roboto.a1Regular
        )

        // The title is centered across the full bar width, regardless of how wide the Cancel and
        // Save labels are.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.private_note),
            color = colorResource(R.color.navy_800),
            style = MaterialTheme.typography.roboto.a1Bold,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .rippleLessClickable { onSaveClick() },
            text = stringResource(R.string.save),
            color = colorResource(R.color.red_500),
            style = MaterialTheme.typography.roboto.a1Bold
        )
    }
}

/**
 * Renders the screen with sample text and no-op callbacks, so its taps have no effect.
 */
@Composable
private fun PrivateNotePreview() {
    PrivateNote(
        note = "Some random note bla bla bla bla",
        onBackPressed = {},
        onSaveClick = {},
    )
}
