/*
 * Draws the account creation step indicator with the user type selection step marked as current.
 */
package com.briralia.auth.presentation.createaccount.usertype

import androidx.compose.runtime.Composable
import com.briralia.auth.presentation.components.CreateAccountStep
import com.briralia.auth.presentation.components.CreateAccountStepIndicator

internal val selectUserTypeStepIndicator: @Composable () -> Unit = {
    CreateAccountStepIndicator(currentStep = CreateAccountStep.UserTypeSelection)
}
