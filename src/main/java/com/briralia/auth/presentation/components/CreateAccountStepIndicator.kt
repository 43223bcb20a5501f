/*
 * Draws a row of short bars, one for each sign-up step. Every bar up to and including the current
 * step is red, and the rest are navy. New steps added to the enum get a bar automatically.
 */
package com.briralia.auth.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.red500

@Composable
fun CreateAccountStepIndicator(
    currentStep: CreateAccountStep
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Steps are compared by ordinal, so with BasicInfo only the first bar is active and with
        // UserTypeSelection the first two are.
        CreateAccountStep.entries.forEach { step ->
            StepIndicator(isActive = step.ordinal <= currentStep.ordinal)
        }
    }
}

@Composable
private fun StepIndicator(
    isActive: Boolean
) {
    Box(
        modifier = Modifier
            .height(3.dp)
            .width(30.dp)
            .background(
                color = if (isActive) red500 else navy300,
                shape = RoundedCornerShape(44.dp)
            )
    )
}

@Preview
@Composable
private fun CreateAccountStepIndicatorPreview() {
    // Shows the last step, where all bars are lit.
    CreateAccountStepIndicator(
        currentStep = CreateAccountStep.ProfileSetup
    )
}
