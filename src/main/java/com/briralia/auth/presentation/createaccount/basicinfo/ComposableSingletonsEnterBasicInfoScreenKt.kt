/*
 * Holds one reusable composable lambda that draws the account-creation step indicator with the
 * basic-info step marked as current.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import androidx.compose.runtime.Composable
import com.briralia.auth.presentation.components.CreateAccountStep
import com.briralia.auth.presentation.components.CreateAccountStepIndicator

internal object ComposableSingletonsEnterBasicInfoScreenKt {
    var stepIndicator: @Composable () -> Unit = {
        CreateAccountStepIndicator(
            currentStep = CreateAccountStep.BasicInfo,
        )
    }
}
