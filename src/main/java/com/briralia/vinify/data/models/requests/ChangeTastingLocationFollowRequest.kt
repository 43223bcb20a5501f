/*
 * Wraps the single tasting location id whose follow state is being changed.
 */
package com.briralia.vinify.data.models.requests

data class ChangeTastingLocationFollowRequest(val tastingLocationId: Int)
