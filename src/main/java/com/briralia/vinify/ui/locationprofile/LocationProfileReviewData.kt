/*
 * Holds one review's text, author name, expert flag and optional image URL for one card.
 */
package com.briralia.vinify.ui.locationprofile

data class LocationProfileReviewData(
    val text: String,
    val username: String,
    val isExpert: Boolean,
    val imageUrl: String?
)
