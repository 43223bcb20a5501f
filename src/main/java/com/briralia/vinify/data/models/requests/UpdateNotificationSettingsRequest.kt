/*
 * Carries the two notification switches: new notes and likes.
 */
package com.briralia.vinify.data.models.requests

/**
 * Neither flag has a default, so callers must supply both.
 */
data class UpdateNotificationSettingsRequest(
    val newNoteNotif: Boolean,
    val likeNotif: Boolean
)
