/*
 * Renders the app update prompt: an illustration, a title, the target version, a description, an
 * optional card of release notes and a bottom bar of action buttons. All displayed data comes from
 * AppUpdateUiState. The screen reports only the remind-me-later click back to the caller. The
 * update click is handled here, by opening the store listing for the running app's own package
 * name. When the update is forced, the remind-me-later button is not shown and the update button
 * gets a different label.
 */
package com.briralia.app_update.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.app_update.R
import com.briralia.app_update.domain.model.ReleaseNote
import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * Stateless apart from the remembered click handler and scroll state, so it redraws whenever a new
 * uiState is passed in.
 */
@Composable
fun AppUpdateScreen(
    uiState: AppUpdateUiState,
    onRemindMeLaterClick: () -> Unit,
) {
    val context = LocalContext.current
    // The buttons sit in the bottom bar so they stay pinned while the content above scrolls.
    // innerPadding keeps that content from being drawn under the bar.
    Scaffold(
        bottomBar = {
            Buttons(
                isForceUpdate = uiState.isForceUpdate,
                onRemindMeLaterClick = onRemindMeLaterClick,
                onUpdateClick = remember(context) {
                    {
                        // Falls back to the web store page when no market app is installed
                        try {
                            // The null second argument is the options Bundle. The package name
                            // comes from the context, so the link targets whichever app is running
                            // this screen.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${context.packageName}"),
                                ),
                                null,
                            )
                        } catch (_: ActivityNotFoundException) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"),
                                ),
                                null,
                            )
                        }
                    }
                },
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Decorative only: a null contentDescription keeps screen readers from announcing it.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_cellar_illustration),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
            )

            // Items are spaced 16dp apart. The title and version pair is grouped in its own
            // column, so those two lines sit together without that gap.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                        vertical = dimensionResource(CoreR.dimen.spacing_24dp)
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(CoreR.dimen.spacing_16dp)
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.app_update_title),
                        style = MaterialTheme.typography.frankRuhlLibre.a3Medium,
                    )

                    // uiState.version is passed as the format argument of the string resource, so
                    // a version of "3.1.0" is inserted into the localized sentence.
                    Text(
                        text = stringResource(
                            R.string.app_update_version, uiState.version
                        ),
                        style = MaterialTheme.typography.roboto.b0Regular,
                    )
                }

                Text(
                    text = stringResource(R.string.app_update_description),
                    style = MaterialTheme.typography.roboto.b0Regular,
                    textAlign = TextAlign.Center,
                )

                // With an empty list the whole card is skipped, rather than drawing an empty
                // padded navy50 box.
                if (uiState.releaseNotes.isNotEmpty()) {
                    ReleaseNotes(uiState.releaseNotes)
                }
            }
        }
    }
}

/**
 * Draws every note inside one rounded navy50 card, with 16dp between notes.
 */
@Composable
private fun ReleaseNotes(
    releaseNotes: List<ReleaseNote>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(navy50, RoundedCornerShape(16.dp))
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(CoreR.dimen.spacing_16dp)
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Notes appear in list order. Duplicates are drawn as separate items.
        releaseNotes.forEach {
            ReleaseNoteItem(it)
        }
    }
}

/**
 * Shows one note as a bulleted bold title with its regular-weight description underneath.
 */
@Composable
private fun ReleaseNoteItem(
    releaseNote: ReleaseNote,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(
                        color = navy800,
                        shape = CircleShape
                    )
            )

            Text(
                text = releaseNote.title,
                style = MaterialTheme.typography.roboto.b0Bold,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This dot uses navy50, the same colour as the card behind it, so it is not visible.
            // It still takes 4dp plus the 12dp gap, which indents the description by 16dp to line
            // up under the title text.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(
                        color = navy50,
                        shape = CircleShape
                    )
            )

            Text(
                text = releaseNote.description,
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    }
}

/**
 * Both buttons use weight 1f. With two buttons each takes half of the row's width; when only the
 * update button is shown it fills the whole row.
 */
@Composable
private fun Buttons(
    isForceUpdate: Boolean,
    onRemindMeLaterClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    // Padding comes after the background and the top border, so the 16dp inset applies to the
    // buttons and not to the white fill.
    Row(
        modifier = Modifier
            .background(Color.White)
            .topBorder(color = navy100)
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(CoreR.dimen.spacing_16dp)
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Hiding this button on a forced update leaves the screen with no exit action of its own.
        if (!isForceUpdate) {
            AppButton(
                modifier = Modifier.weight(1f),
                border = BorderStroke(
                    width = 1.dp,
                    color = navy300,
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = navy800,
                ),
                onClick = onRemindMeLaterClick,
                label = stringResource(R.string.app_update_remind_me_later_label),
            )
        }

        AppButton(
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = navy800,
                contentColor = Color.White,
            ),
            onClick = onUpdateClick,
            label = stringResource(
                if (isForceUpdate) {
                    R.string.app_update_update_label
                } else {
                    R.string.app_update_update_now_label
                }
            ),
        )
    }
}

/**
 * The preview sets isForceUpdate to true, so it shows only the single full-width update button
 * with five identical notes.
 */
@Preview
@Composable
private fun AppUpdateScreenPreview() {
    AppUpdateScreen(
        uiState = AppUpdateUiState(
            version = "3.1.0",
            releaseNotes = List(5) {
                ReleaseNote(
                    title = "Some version title",
                    description = "Some version description",
                )
            },
            isForceUpdate = true,
        ),
        onRemindMeLaterClick = remember { {} },
    )
}
