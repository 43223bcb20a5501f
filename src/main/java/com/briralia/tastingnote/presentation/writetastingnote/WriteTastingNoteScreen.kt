/*
 * Renders a screen where the user writes or edits a tasting note and submits it.
 * WriteTastingNoteScreen seeds an editable text state from uiState.tastingNote and places a title
 * and the input field inside an app bar container. Pressing Done passes the field's current text
 * to onDoneClick, and the back icon calls onBackClick. ReviewField shares a focus requester with
 * the field so it can take focus once when first shown.
 */
package com.briralia.tastingnote.presentation.writetastingnote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.InlineInputField
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.tastingnote.R as TastingNoteR
import com.briralia.tastingnote.presentation.TastingNoteUiState

@Composable
fun WriteTastingNoteScreen(
    uiState: TastingNoteUiState,
    onDoneClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // The requester is remembered so the instance attached to the field stays the same one that
    // ReviewField later calls requestFocus on.
    val focusRequester = remember { FocusRequester() }
    // initialText is read only when the state is first created, because the state is remembered
    // and saved. A later change to uiState.tastingNote does not replace text the user has typed.
    val tastingNoteTextFieldState = rememberTextFieldState(initialText = uiState.tastingNote)

    // Done reads the text at click time and turns it into a String. The callback therefore gets
    // whatever is in the field then, which is an empty string if the field was cleared.
    AppBarContainer(
        rightAction = {
            TextButton(
                onClick = { onDoneClick(tastingNoteTextFieldState.text.toString()) },
                content = { Text(stringResource(R.string.general_done)) }
            )
        },
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
        contentColor = navy100,
        appBarColor = navy100,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.spacing_16dp),
                        end = dimensionResource(R.dimen.spacing_16dp),
                        bottom = dimensionResource(R.dimen.spacing_16dp)
                    )
            ) {
                // The column spaces the title and the field 16dp apart and keeps both aligned to
                // the start edge.
                Title()
                ReviewField(tastingNoteTextFieldState, focusRequester)
            }
        }
    )
}

@Composable
private fun Title() {
    Text(
        text = stringResource(TastingNoteR.string.tasting_note_write_tasting_note_title),
        style = MaterialTheme.typography.frankRuhlLibre.a3Medium,
    )
}

@Composable
private fun ReviewField(textFieldState: TextFieldState, focusRequester: FocusRequester) {
    // fillMaxHeight lets the multi-line field take the column's remaining height below the title,
    // with 12dp of inner padding on every side.
    InlineInputField(
        state = textFieldState,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        limits = TextFieldLineLimits.MultiLine(),
        hint = stringResource(TastingNoteR.string.tasting_note_write_tasting_note_hint),
        innerPaddingValues = PaddingValues(
            horizontal = dimensionResource(R.dimen.spacing_12dp),
            vertical = dimensionResource(R.dimen.spacing_12dp),
        ),
        containerColor = Color.White,
        focusRequester = focusRequester
    )
    // Focus the field once when it is first shown
    LaunchedEffect(Unit) {
        // This runs after composition, so it relies on InlineInputField having already attached
        // focusRequester to a focusable node.
        focusRequester.requestFocus()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFEDEDED)
@Composable
private fun ReviewScreenPreview() {
    val state = TastingNoteUiState(
        tastingNote = "This is a really nice wine, and I am glad I tried it."
    )
    // The no-op lambdas ignore their arguments, so pressing Done or back in the preview does
    // nothing.
    WriteTastingNoteScreen(
        onBackClick = {},
        onDoneClick = {},
        uiState = state
    )
}
