/*
 * Outcome of a version check: the newest version, whether updating is forced, and its release
 * notes.
 */
package com.briralia.app_update.domain.model

data class VersionCheck(
    val isForceUpdate: Boolean,
    val version: String,
    val releaseNotes: List<ReleaseNote>,
)
