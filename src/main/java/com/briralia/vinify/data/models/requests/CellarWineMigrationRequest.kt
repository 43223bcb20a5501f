/*
 * Batches a list of moves, each giving a quantity of one own wine between a source and a
 * destination location id.
 */
package com.briralia.vinify.data.models.requests

data class CellarWineMigrationRequest(val migrations: List<CellarWineMigration>) {
    /**
     * Either location id may be null, while quantity and ownWineId are always required.
     */
    data class CellarWineMigration(
        val sourceLocationId: Int?,
        val destinationLocationId: Int?,
        val quantity: Int,
        val ownWineId: Int
    )
}
