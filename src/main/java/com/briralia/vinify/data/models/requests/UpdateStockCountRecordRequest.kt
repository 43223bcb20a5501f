/*
 * Request body holding a stock count record's new quantity, remaining litres and a cellar-update
 * flag.
 */
package com.briralia.vinify.data.models.requests

data class UpdateStockCountRecordRequest(
    val quantity: Int,
    val cellarQuantityUpdate: Boolean,
    val remainingLitres: Double,
)
