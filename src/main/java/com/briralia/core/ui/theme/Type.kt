/*
 * Exposes the app's typography: extension properties on Typography return style holders that are
 * created once at file level and shared.
 */
package com.briralia.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal val vinifyTypography = Typography()

val frankRuhlLibreFamily = FrankRuhlLibreFamily

private val robotoStyles = Roboto()
private val frankRuhlLibreStyles = FrankRuhlLibre()

/**
 * The app's own text styles, reached from the theme as MaterialTheme.typography.roboto.
 */
internal val Typography.roboto: Roboto
    get() = robotoStyles

val Typography.frankRuhlLibre: FrankRuhlLibre
    get() = frankRuhlLibreStyles

val Typography.bodyMediumOnSurfaceVariant: TextStyle
    /**
     * The getter is composable because it reads the color scheme of the current MaterialTheme.
     */
    @Composable get() = bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
