/*
 * Renders a password strength meter from a PasswordAssessment. The strength level picks three
 * things: a bar fill fraction, a bar color and a label resource. The fill and color are animated
 * whenever the level changes. Below the bar, a fixed heading sits beside the strength label,
 * followed by four requirement rows. Each row turns green when its matching basic requirement flag
 * is true. The meter is driven entirely by the assessment passed in, so callers update it by
 * passing a new assessment.
 */
package com.briralia.core.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.domain.model.password.PasswordStrength
import com.briralia.core.ui.theme.Green500
import com.briralia.core.ui.theme.Green600
import com.briralia.core.ui.theme.Navy200
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Orange300
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

@Composable
fun PasswordStrengthMeter(
    passwordAssessment: PasswordAssessment
) {
    // Each strength step adds a quarter of the bar, so WEAK fills 0.25 and VERY_STRONG fills it
    // completely; keying remember on the strength recomputes the target only when the level
    // changes.
    val progress = remember(passwordAssessment.passwordStrength) {
        mutableFloatStateOf(
            when (passwordAssessment.passwordStrength) {
                PasswordStrength.DEFAULT -> 0f
                PasswordStrength.WEAK -> 0.25f
                PasswordStrength.MEDIUM -> 0.5f
                PasswordStrength.STRONG -> 0.75f
                PasswordStrength.VERY_STRONG -> 1f
            }
        )
    }

    // DEFAULT uses Navy200, the same color as the track below, so an unassessed password shows a
    // bar with no visible fill.
    val color = remember(passwordAssessment.passwordStrength) {
        mutableStateOf(
            when (passwordAssessment.passwordStrength) {
                PasswordStrength.DEFAULT -> Navy200
                PasswordStrength.WEAK -> Red500
                PasswordStrength.MEDIUM -> Orange300
                PasswordStrength.STRONG -> Green500
                PasswordStrength.VERY_STRONG -> Green600
            }
        )
    }

    val label = remember(passwordAssessment.passwordStrength) {
        mutableIntStateOf(
            when (passwordAssessment.passwordStrength) {
                // DEFAULT still maps to a real string resource id rather than none, because
                // stringResource further down needs a valid id for every level.
                PasswordStrength.DEFAULT -> R.string.core_empty_string
                PasswordStrength.WEAK -> R.string.core_password_strength_weak
                PasswordStrength.MEDIUM -> R.string.core_password_strength_medium
                PasswordStrength.STRONG -> R.string.core_password_strength_strong
                PasswordStrength.VERY_STRONG -> R.string.core_password_strength_very_strong
            }
        )
    }

    // Animating toward the remembered targets means a jump such as WEAK to STRONG tweens the color
    // and fill over 200 ms with FastOutSlowInEasing instead of snapping.
    val animatedColor = animateColorAsState(
        targetValue = color.value,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )
    val animatedProgress = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A zero gapSize and an empty drawStopIndicator keep the 2 dp bar one continuous line,
        // with no stop dot drawn at the end of the track.
        LinearProgressIndicator(
            progress = { animatedProgress.value },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = animatedColor.value,
            trackColor = Navy200,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.core_password_strength_password_must_include),
                style = MaterialTheme.typography.roboto.b0Regular.copy(Navy600)
            )
            // The weighted Spacer takes all the leftover width, pushing the strength label to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(label.intValue),
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }

        // Each row reads one flag of passwordBasicRequirements on its own, apart from the overall
        // strength, so a row can show green while the bar still shows WEAK.
        Requirement(
            text = stringResource(R.string.core_password_strength_lowercase),
            met = passwordAssessment.passwordBasicRequirements.hasLowercase
        )
        Requirement(
            text = stringResource(R.string.core_password_strength_uppercase),
            met = passwordAssessment.passwordBasicRequirements.hasUppercase
        )
        Requirement(
            text = stringResource(R.string.core_password_strength_number),
            met = passwordAssessment.passwordBasicRequirements.hasNumber
        )
        Requirement(
            text = stringResource(R.string.core_password_strength_six_characters),
            met = passwordAssessment.passwordBasicRequirements.hasMinimumCharacterLength
        )
    }
}

@Composable
private fun Requirement(
    text: String,
    met: Boolean
) {
    // A met requirement gives Green600 and an unmet one gives Navy600; the same color tints both
    // the icon and the text, so they always switch together.
    val color = remember(met) {
        mutableStateOf(
            if (met) Green600 else Navy600
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With contentDescription set to null, the text beside the icon is the only description of
        // the row.
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_checkmark,
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color.value,
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.roboto.b0Regular.copy(
                color = color.value
            )
        )
    }
}

@Preview
@Composable
private fun PasswordStrengthMeterPreview() {
    // Uses a default-constructed PasswordAssessment to preview the meter without a real password.
    PasswordStrengthMeter(passwordAssessment = PasswordAssessment())
}
