/*
 * Carries a list of moves, and the list itself may be null.
 */
package com.briralia.vinify.data.models.requests

data class ChangeWineLocationRequest(val migrations: List<Migration>?) {
    /**
     * A Migration built with only ownWineId, destination and vintage gets 0 for both quantity and
     * remainingLitres.
     */
    data class Migration(
        val ownWineId: Int,
        val destinationLocationId: Int,
        val vintageNo: Int,
        val quantity: Int = 0,
        val remainingLitres: Int = 0
    )
}
