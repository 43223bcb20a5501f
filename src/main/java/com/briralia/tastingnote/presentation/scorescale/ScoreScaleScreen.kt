/*
 * Shows the tasting-note score scale in a bottom sheet: a heading followed by a spaced list with
 * one row per score band. ScoreScaleScreen places ScaleDescription and then Scale inside
 * BottomSheetContainer and passes onDismiss through. Scale renders each band with ScaleItem, which
 * draws a bold score range followed by the band's localized label.
 */
package com.briralia.tastingnote.presentation.scorescale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.ui.theme.roboto
import com.briralia.tastingnote.R

@Composable
fun ScoreScaleScreen(
    onDismiss: () -> Unit
) {
    // The screen holds no state of its own, so closing the sheet is left to the caller's
    // onDismiss.
    BottomSheetContainer(
        onDismiss = onDismiss,
        content = {
            ScaleDescription()

            Scale()
        }
    )
}

@Composable
private fun ScaleDescription() {
    Text(
        text = stringResource(R.string.tasting_note_score_scale_title),
        style = MaterialTheme.typography.roboto.a1Regular
    )
}

@Composable
private fun Scale() {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(space = 8.dp)
    ) {
        // entries keeps declaration order, so the rows run from the highest band (96-100) down to
        // the lowest (50-59).
        items(TastingNoteScoreScale.entries) { scale ->
            ScaleItem(scale = scale)
        }
    }
}

@Composable
private fun ScaleItem(
    scale: TastingNoteScoreScale
) {
    Text(
        buildAnnotatedString {
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                // For SPECTACULAR this appends "96-100  " in bold; the two trailing spaces
                // separate the range from the label, which is appended outside withStyle and so is
                // not bold.
                append("${scale.minScore}-${scale.maxScore}  ")
            }

            append(stringResource(scale.label))
        },
        style = MaterialTheme.typography.roboto.b0Regular
    )
}

@Composable
@Preview
private fun ScoreScaleScreenPreview() {
    ScoreScaleScreen(
        onDismiss = {}
    )
}
