/*
 * Request setting a cellar wine's quantity, with an optional location id.
 */
package com.briralia.vinify.data.models.requests

data class UpdateCellarWineQuantityRequest(
    val locationId: Int?,
    val quantity: Int
)
