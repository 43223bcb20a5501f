/*
 * Renders the confirmation screen shown after a recovery email has been sent: an envelope badge, a
 * title and explanation, the user's address, a spam-folder hint, a button to open a mail app and a
 * resend link. EmailSentScreen reads only email and isLoading from EmailSentUiState and hands them
 * to private section composables. Clicks travel back out through the two callbacks. Nothing here
 * holds state, so the caller owns loading and navigation and the screen redraws from whatever
 * state it is given.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LoadingIndicator
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.green100
import com.briralia.core.ui.theme.green600
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto

/**
 * Stateless entry point: what it shows comes only from uiState, and each user action is reported
 * to the caller.
 */
@Composable
internal fun EmailSentScreen(
    uiState: EmailSentUiState,
    onOpenMailAppClick: () -> Unit,
    onResendRecoveryEmailClick: () -> Unit
) {
    AppBarContainer {
        // Sections are separated by 24dp and inset 16dp on the sides and 8dp on top. No bottom
        // padding is set.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(CoreR.dimen.spacing_16dp),
                    top = dimensionResource(CoreR.dimen.spacing_8dp),
                    end = dimensionResource(CoreR.dimen.spacing_16dp),
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageSection()

            TitleExplanationsAndUserEmailSection(email = uiState.email)

            ButtonSection(
                onOpenMailAppClick = onOpenMailAppClick
            )

            ResendRecoveryEmailSection(
                isLoading = uiState.isLoading,
                onResendRecoveryEmailClick = onResendRecoveryEmailClick,
            )
        }
    }
}

@Composable
private fun ImageSection() {
    // The box wraps its icon, so the 32dp icon plus 20dp padding on each side gives a 72dp badge
    // (32 + 20 + 20).
    Box(
        modifier = Modifier
            .background(
                color = green100,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the icon as decorative for accessibility. Its own Center
        // alignment overrides the box's TopStart.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_envelope),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
            tint = green600
        )
    }
}

@Composable
private fun TitleExplanationsAndUserEmailSection(email: String) {
    // The 16dp spacing here is tighter than the outer 24dp, so the three text blocks read as one
    // group.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TitleAndExplanationSection()
        UserEmailSection(email)
        SpamFolderMessageSection()
    }
}

@Composable
private fun TitleAndExplanationSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth is needed for TextAlign.Center to have effect. The parent column aligns
        // children to Start, so wrap-width text would sit at the left edge.
        Text(
            text = stringResource(R.string.auth_youve_got_mail),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )
        Text(
            text = stringResource(R.string.auth_youve_got_mail_explanation),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

@Composable
private fun UserEmailSection(email: String) {
    // The address is shown exactly as it arrives in uiState, without formatting or truncation.
    Text(
        text = email,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.roboto.b0Bold
    )
}

@Composable
private fun SpamFolderMessageSection() {
    Text(
        text = stringResource(R.string.auth_spam_folder_message),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.roboto.b0Regular
    )
}

@Composable
private fun ButtonSection(
    onOpenMailAppClick: () -> Unit
) {
    // Passing red500 as containerColor replaces the default container colour for this button only.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.auth_open_mail_app),
        colors = ButtonDefaults.buttonColors(
            containerColor = red500
        ),
        onClick = onOpenMailAppClick
    )
}

@Composable
private fun ResendRecoveryEmailSection(
    isLoading: Boolean,
    onResendRecoveryEmailClick: () -> Unit
) {
    // The fixed 48dp height keeps this row the same size whether the 30dp spinner or the text
    // label is showing, so toggling isLoading does not shift the content above. The -8dp offset
    // draws the row 8dp higher without changing its measured size, which narrows the visible gap
    // to the button. Because the offset comes before rippleLessClickable, the full-width tap area
    // moves with the drawn content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .offset(y = (-8).dp)
            .rippleLessClickable(
                onClick = onResendRecoveryEmailClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // isLoading alone decides whether the spinner or the resend label is shown. The click
        // handler stays attached to the box in both cases.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
                strokeWidth = 3.dp
            )
        } else {
            Text(
                text = stringResource(R.string.auth_resend_recovery_email),
                modifier = Modifier
                    .align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.b0Bold.copy(
                    color = red500
                )
            )
        }
    }
}

@Preview
@Composable
private fun EmailSentScreenPreview() {
    // Only email is supplied here. Every other EmailSentUiState field uses its default, so the
    // preview shows whichever loading state that default gives.
    EmailSentScreen(
        uiState = EmailSentUiState(email = "jane.doe@mail.example"),
        onOpenMailAppClick = {},
        onResendRecoveryEmailClick = {}
    )
}
