/*
 * Shows a confirmation screen after a password change: a check icon on a tinted tile, a centered
 * title and message, and one full-width button. The click callback is the screen's only input, and
 * it is passed unchanged down to the button section. The screen holds no state of its own. The
 * three private sections stack inside the shared app bar container, 24dp apart and centered
 * horizontally.
 */
package com.briralia.auth.presentation.resetpassword.passwordchanged

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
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
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.green100
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@Composable
fun PasswordChangedScreen(
    onContinueToSignInClick: () -> Unit
) {
    // Only start, top and end padding are set, so the bottom padding is zero.
    AppBarContainer {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(CoreR.dimen.spacing_16dp),
                top = dimensionResource(CoreR.dimen.spacing_8dp),
                end = dimensionResource(CoreR.dimen.spacing_16dp)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageSection()
            TitleAndMessageSection()
            ButtonSection(
                onContinueToSignInClick = onContinueToSignInClick
            )
        }
    }
}

@Composable
private fun ImageSection() {
    // The tile's size comes from its content: a 32dp icon plus 20dp padding on each side gives a
    // 72dp square.
    Box(
        modifier = Modifier
            .background(
                color = green100,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null content description marks the icon as decorative for accessibility services, so
        // the title text carries the meaning. The icon's own align(Center) overrides the box's
        // TopStart content alignment.
        Image(
            imageVector = ImageVector.vectorResource(id = CoreR.drawable.ic_checkmark_token),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
private fun TitleAndMessageSection() {
    // The column aligns its children to the start, but each Text fills the full width and centers
    // its own text, so both lines appear centered. They sit 4dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.auth_password_changed_successfully),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.auth_password_changed_successfully_message),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.roboto.b0Regular,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ButtonSection(
    onContinueToSignInClick: () -> Unit
) {
    // Only the container color is overridden with red500; every other button color keeps the
    // ButtonDefaults.buttonColors value.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = red500),
        onClick = onContinueToSignInClick,
        label = stringResource(id = R.string.auth_continue_to_sign_in)
    )
}

@Preview
@Composable
private fun PasswordChangedScreenPreview() {
    // The preview passes an empty callback, so tapping the button in the preview does nothing.
    PasswordChangedScreen(
        onContinueToSignInClick = {}
    )
}
