/*
 * Stock count entry for one own wine, with remaining litres and a cellar-update flag.
 */
package com.briralia.vinify.data.models.requests

data class CreateStockCountRecordRequest(
    val ownWineId: Int,
    val quantity: Int,
    val cellarQuantityUpdate: Boolean,
    val remainingLitres: Double
)
