package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A store as the store endpoints return it. stock is the bottles it holds of the wine asked
 * about; distance (km from the user) is filled in on the device, 0 until then.
 */
@Parcelize
data class Store(
    val id: Int,
    val name: String,
    val lat: Double?,
    val long: Double?,
    val email: String?,
    val telephone: String?,
    val city: String?,
    val postalCode: String?,
    val street: String?,
    val imageUrl: String?,
    val isFavorite: Boolean,
    val isOnline: Boolean,
    val isOpen: Boolean,
    val openingTime: String?,
    val closingTime: String?,
    val stock: Int = 0,
    var distance: Double = 0.0,
    val winesCount: Int? = null
) : Serializable, Parcelable
