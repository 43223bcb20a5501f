/*
 * Single price, Serializable so it can pass through Java serialization.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class HorecaPrice(val price: Double): Serializable
