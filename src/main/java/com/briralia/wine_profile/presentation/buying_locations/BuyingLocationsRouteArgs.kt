/*
 * Carries the buying-locations route's two arguments, a wine id and a wine name. It converts them
 * to and from a Bundle or a SavedStateHandle under the keys wineMainId and wineName. Both
 * to-methods write both keys. The from-methods read each key only if it is present, and fall back
 * to 0 or an empty string when it is absent. A key that is present but holds null makes the
 * from-methods throw IllegalArgumentException.
 */
package com.briralia.wine_profile.presentation.buying_locations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class `BuyingLocationsRouteKt$BuyingLocationsRouteArgs`(
    val wineMainId: Int = 0,
    val wineName: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("wineMainId", this@`BuyingLocationsRouteKt$BuyingLocationsRouteArgs`.wineMainId)
            putString("wineName", this@`BuyingLocationsRouteKt$BuyingLocationsRouteArgs`.wineName)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("wineMainId", this@`BuyingLocationsRouteKt$BuyingLocationsRouteArgs`.wineMainId)
            set("wineName", this@`BuyingLocationsRouteKt$BuyingLocationsRouteArgs`.wineName)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): `BuyingLocationsRouteKt$BuyingLocationsRouteArgs` {
            // Sets this class's loader on the bundle before any read, so the bundle unmarshals its
            // contents with that loader.
            bundle.setClassLoader(`BuyingLocationsRouteKt$BuyingLocationsRouteArgs`::class.java.classLoader)
            return `BuyingLocationsRouteKt$BuyingLocationsRouteArgs`(
                wineMainId = if (bundle.containsKey("wineMainId")) {
                    bundle.getInt("wineMainId")
                } else {
                    0
                },
                wineName = if (bundle.containsKey("wineName")) {
                    bundle.getString("wineName")
                        ?: throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): `BuyingLocationsRouteKt$BuyingLocationsRouteArgs` {
            return `BuyingLocationsRouteKt$BuyingLocationsRouteArgs`(
                wineMainId = if (savedStateHandle.contains("wineMainId")) {
                    // SavedStateHandle holds boxed values, so an Int key can store null. The check
                    // turns that case into an error instead of a default.
                    savedStateHandle.get<Int>("wineMainId")
                        ?: throw IllegalArgumentException("Argument \"wineMainId\" of type integer does not support null values")
                } else {
                    0
                },
                wineName = if (savedStateHandle.contains("wineName")) {
                    // An empty string is accepted as a name; only null is refused.
                    savedStateHandle.get<String>("wineName")
                        ?: throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
            )
        }
    }
}
