/*
 * Groups a Wine with optional description, image URL, reviewer, location and article link, plus a
 * required push notification message.
 */
package com.briralia.vinify.data.models

data class WineOfTheWeek(
    val wine: Wine,
    val description: String?,
    val imageUrl: String?,
    val reviewerName: String?,
    val location: String?,
    val articleLink: String?,
    val pushNotificationMessage: String
)
