/*
 * Screen state holding the version, release notes and force flag, defaulting to empty and not
 * forced.
 */
package com.briralia.app_update.presentation

import com.briralia.app_update.domain.model.ReleaseNote

data class AppUpdateUiState(
    val version: String = "",
    val releaseNotes: List<ReleaseNote> = emptyList(),
    val isForceUpdate: Boolean = false
)
