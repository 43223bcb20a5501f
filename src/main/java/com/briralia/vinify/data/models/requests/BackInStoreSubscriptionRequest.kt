/*
 * Wraps the single wine id that the back-in-store subscription concerns.
 */
package com.briralia.vinify.data.models.requests

data class BackInStoreSubscriptionRequest(
    val wineId: Int
)
