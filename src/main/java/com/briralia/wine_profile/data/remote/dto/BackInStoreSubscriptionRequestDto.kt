/*
 * Request body for adding a back-in-store subscription, carrying only the wine id.
 */
package com.briralia.wine_profile.data.remote.dto

data class BackInStoreSubscriptionRequestDto(
    val wineId: Int
)
