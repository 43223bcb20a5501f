/*
 * Describes one volume offer with an optional price, stores, a link and an online flag, and is
 * Parcelable and Serializable; the mutable isChecked defaults to false and counts in equals.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Volume(
    val id: Int,
    val volume: String,
    val isOnlineAvailable: Boolean,
    val vinmonopoletLink: String,
    val price: Price?,
    val stores: List<Store>,
    var isChecked: Boolean = false
) : Serializable, Parcelable
