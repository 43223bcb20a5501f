/*
 * Holds a location's id, name, address and separate longitude and latitude.
 */
package com.briralia.core.domain.model.location

data class TempLocation(
        val id: Int,
        val name: String,
        val address: String,
        val long: Double,
        val lat: Double
) {
    companion object {
        /**
         * Builds an instance whose numbers are zero and whose texts are empty.
         */
        fun default() = TempLocation(0, "", "", 0.0, 0.0)
    }
}
