/*
 * Request body carrying the new comment text for a cellar wine.
 */
package com.briralia.vinify.data.models.requests

data class UpdateCellarWineCommentRequest(
    val comment: String
)
