/*
 * Supplies the current Session to Compose descendants; it is null until one is provided.
 */
package com.briralia.core.presentation.util.provider

import androidx.compose.runtime.compositionLocalOf
import com.briralia.core.domain.model.session.Session

val LocalSession = compositionLocalOf<Session?> { null}
