/*
 * Holds ready-made composable lambdas for the business profile setup flow: a step indicator set to
 * the profile setup step, two decorative 20 dp navy icons and a screen preview built from a
 * default UI state with empty callbacks. Callers share each lambda as a single value of the object
 * instead of building it again at each use.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.auth.presentation.components.CreateAccountStep
import com.briralia.auth.presentation.components.CreateAccountStepIndicator
import com.briralia.core.R
import com.briralia.core.ui.theme.navy800

object ComposableSingletonsBusinessProfileSetupScreenKt {

    /**
     * Passes the ProfileSetup step so the indicator reflects this stage of account creation.
     */
    internal val stepIndicator: @Composable () -> Unit = {
        CreateAccountStepIndicator(
            CreateAccountStep.ProfileSetup
        )
    }

    /**
     * The null content description marks the icon as decorative, so accessibility services skip
     * it.
     */
    internal val uploadIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_upload),
            contentDescription = null,
            tint = navy800
        )
    }

    /**
     * Loads the drawable from the auth module's resources, whereas uploadIcon uses the core
     * module's imported R.
     */
    internal val atIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = ImageVector.vectorResource(id = com.briralia.auth.R.drawable.ic_at),
            contentDescription = null,
            tint = navy800
        )
    }

    // Screen with default state and no-op callbacks
    internal val defaultStateScreen: @Composable () -> Unit = {
        BusinessProfileSetupScreen(
            BusinessProfileSetupUiState(),
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
