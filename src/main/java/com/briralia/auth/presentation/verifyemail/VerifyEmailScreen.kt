/*
 * Renders the email-verification screen as a stateless composable that reads email, isLoading and
 * isVerificationLoading from VerifyEmailUiState and reports taps only through the two callbacks it
 * receives. VerifyEmailScreen stacks a padded column of private sections inside AppBarContainer.
 * While isVerificationLoading is true, it draws a translucent white layer with a centred
 * LoadingIndicator over everything. The private sections keep no state of their own; each receives
 * only the value or callback it needs.
 */
package com.briralia.auth.presentation.verifyemail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LoadingIndicator
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.green100
import com.briralia.core.ui.theme.green600
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * The screen never changes uiState itself, so the email and both loading flags only change when
 * the caller passes in a new uiState.
 */
@Composable
fun VerifyEmailScreen(
    uiState: VerifyEmailUiState,
    onOpenMailAppClick: () -> Unit,
    onResendConfirmationEmailClick: () -> Unit,
) {
    // The outer Box lets the overlay sit above the app bar content, because later children of a
    // Box are drawn on top of earlier ones.
    Box(modifier = Modifier.fillMaxSize()) {
        AppBarContainer {
            // spacedBy inserts the 24dp spacing resource between every pair of sections, so no
            // section needs its own outer margin.
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = CoreR.dimen.spacing_16dp),
                    end = dimensionResource(id = CoreR.dimen.spacing_16dp),
                    top = dimensionResource(id = CoreR.dimen.spacing_8dp)
                ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = CoreR.dimen.spacing_24dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageSection()

                TitleExplanationsAndUserEmailSection(uiState.email)

                ButtonSection(onClick = onOpenMailAppClick)

                // This section uses isLoading, a flag separate from isVerificationLoading, so the
                // small resend spinner and the full-screen overlay can appear independently.
                ResendRecoveryEmailSection(
                    isLoading = uiState.isLoading,
                    onClick = onResendConfirmationEmailClick
                )
            }
        }

        // Semi-transparent overlay shown while the verification is in progress
        if (uiState.isVerificationLoading) {
            // The white layer at alpha 0.5 fills the whole outer Box and dims the content, while
            // the indicator is centred above it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White.copy(alpha = 0.5f))
            ) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun ImageSection() {
    // Padding comes after background, so the 20dp lies inside the green rounded shape, giving a
    // 32dp icon plus 20dp on each side, a 72dp square.
    Box(
        modifier = Modifier
            .background(
                green100,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(20.dp),
    ) {
        // With a null contentDescription, accessibility services treat the envelope as decorative.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_envelope),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
            tint = green600
        )
    }
}

/**
 * The nullable email passes through unchanged; UserEmailSection decides how a missing address is
 * shown.
 */
@Composable
private fun TitleExplanationsAndUserEmailSection(email: String?) {
    Column(
        modifier = Modifier,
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
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to Start, but fillMaxWidth combined with TextAlign.Center
        // still centres each text across the full width.
        Text(
            text = stringResource(id = R.string.auth_verify_email_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.auth_verify_email_explanation),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.roboto.b0Regular,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun UserEmailSection(email: String?) {
    // A known address is printed in bold. When email is null, an empty Text with a navy50 rounded
    // background, inset 40dp on each side, stands in as a placeholder bar one text line tall.
    if (email != null) {
        Text(
            text = email,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.roboto.b0Bold,
            textAlign = TextAlign.Center,
        )
    } else {
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(navy50, MaterialTheme.shapes.medium),
            style = MaterialTheme.typography.roboto.b0Bold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun SpamFolderMessageSection() {
    Text(
        text = stringResource(id = R.string.auth_spam_folder_message),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.roboto.b0Regular,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ButtonSection(onClick: () -> Unit) {
    // Only the container colour is overridden to red500; all other button colours keep their
    // ButtonDefaults values.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.auth_open_mail_app),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = red500,
        ),
    )
}

@Composable
private fun ResendRecoveryEmailSection(isLoading: Boolean, onClick: () -> Unit) {
    // Modifier order matters here: height fixes a 48dp row, and offset then shifts both the
    // drawing and the clickable area up 8dp without changing the space reserved in the column,
    // pulling the row closer to the button above.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .offset(y = (-8).dp)
        .rippleLessClickable(onClick = onClick)
    ) {
        // The spinner replaces the label inside the same 48dp box, so the row keeps its height
        // when switching between the two states.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
                strokeWidth = 3.dp
            )
        } else {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.auth_verify_email_resend_confirmation_email),
                style = MaterialTheme.typography.roboto.b0Bold.copy(color = red500),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The preview uses a null email and isVerificationLoading set to true, so the placeholder bar and
 * the overlay appear together; the other VerifyEmailUiState fields keep their defaults.
 */
@Composable
private fun VerifyEmailScreenPreview() {
    VerifyEmailScreen(
        uiState = VerifyEmailUiState(
            email = null,
            isVerificationLoading = true
        ),
        onOpenMailAppClick = { },
        onResendConfirmationEmailClick = { },
    )
}
