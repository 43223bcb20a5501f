/*
 * Holds a named location whose coordinates default to 0.0 when omitted.
 */
package com.briralia.auth.domain.model

data class Address(
    val name: String,
    val lat: Double = 0.0,
    val long: Double = 0.0
)
