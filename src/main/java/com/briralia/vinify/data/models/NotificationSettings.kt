/*
 * Holds two on/off flags, one for likes and one for new notes.
 */
package com.briralia.vinify.data.models

data class NotificationSettings(
    val likeNotif: Boolean,
    val newNoteNotif: Boolean
)
