package com.briralia.vinify.data.models

/**
 * The subscription the server created for a back-in-store notification.
 */
data class BackInStoreNotification(val id: Int, val wineId: Int?)
