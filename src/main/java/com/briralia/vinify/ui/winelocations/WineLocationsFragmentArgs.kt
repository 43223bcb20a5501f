/*
 * Holds the three navigation arguments of the wine locations screen and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "viewType", "enabledFilterKeys" and
 * "openCitySelection". The two to-methods write the fields, and the two companion from-methods
 * read them back. A key that is absent falls back to the same default the constructor uses (LIST,
 * null, false), so callers may pass only the arguments they need.
 */
package com.briralia.vinify.ui.winelocations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WineLocationsFragmentArgs(
    val viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
    val enabledFilterKeys: Array<String>? = null,
    val openCitySelection: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The branch is picked by checking WineLocationsViewType's class at runtime. If the type
        // implements neither Parcelable nor Serializable, viewType is never written, and
        // fromBundle will later yield LIST for the missing key.
        if (Parcelable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
            __result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
            __result.putSerializable("viewType", this.viewType as Serializable)
        }
        // A null array is still stored under its key, so containsKey is true when reading back and
        // fromBundle returns null rather than a default.
        __result.putStringArray("enabledFilterKeys", this.enabledFilterKeys)
        __result.putBoolean("openCitySelection", this.openCitySelection)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
            // Same runtime type check as toBundle, so both containers store viewType the same way.
            __result.set("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
            __result.set("viewType", this.viewType as Serializable)
        }
        __result.set("enabledFilterKeys", this.enabledFilterKeys)
        __result.set("openCitySelection", this.openCitySelection)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WineLocationsFragmentArgs {
            // The bundle is given this class's loader so that Parcelable values can be
            // unmarshalled when they are read.
            bundle.setClassLoader(WineLocationsFragmentArgs::class.java.classLoader)
            val __viewType : WineLocationsViewModel.WineLocationsViewType
            // Three outcomes: a missing key gives LIST, a key mapped to null throws
            // IllegalArgumentException, and any other value is cast to the enum type.
            if (bundle.containsKey("viewType")) {
                if (Parcelable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
                    __viewType = bundle.get("viewType") as WineLocationsViewModel.WineLocationsViewType?
                            ?: throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present but the type supports neither
                    // serialization form, so the value could not have been written by toBundle.
                    throw UnsupportedOperationException(WineLocationsViewModel.WineLocationsViewType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewType = WineLocationsViewModel.WineLocationsViewType.LIST
            }
            val __enabledFilterKeys : Array<String>?
            __enabledFilterKeys = if (bundle.containsKey("enabledFilterKeys")) {
                bundle.getStringArray("enabledFilterKeys")
            } else {
                null
            }
            val __openCitySelection : Boolean
            // Checking the key first keeps the default explicit at false; getBoolean on a missing
            // key would also return false.
            __openCitySelection = if (bundle.containsKey("openCitySelection")) {
                bundle.getBoolean("openCitySelection")
            } else {
                false
            }
            return WineLocationsFragmentArgs(__viewType, __enabledFilterKeys,
                    __openCitySelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WineLocationsFragmentArgs {
            val __viewType : WineLocationsViewModel.WineLocationsViewType?
            if (savedStateHandle.contains("viewType")) {
                if (Parcelable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WineLocationsViewModel.WineLocationsViewType::class.java)) {
                    // A stored null is rejected here just as in fromBundle; an absent key falls
                    // through to LIST below.
                    __viewType = savedStateHandle.get<WineLocationsViewModel.WineLocationsViewType?>("viewType")
                            ?: throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(WineLocationsViewModel.WineLocationsViewType::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewType = WineLocationsViewModel.WineLocationsViewType.LIST
            }
            val __enabledFilterKeys : Array<String>?
            __enabledFilterKeys = if (savedStateHandle.contains("enabledFilterKeys")) {
                // The stored value is read as Array<String>? with no further type check, so a
                // value of another type under this key would fail at the cast.
                savedStateHandle["enabledFilterKeys"]
            } else {
                null
            }
            val __openCitySelection : Boolean?
            if (savedStateHandle.contains("openCitySelection")) {
                __openCitySelection = savedStateHandle["openCitySelection"]
                if (__openCitySelection == null) {
                    throw IllegalArgumentException("Argument \"openCitySelection\" of type boolean does not support null values")
                }
            } else {
                __openCitySelection = false
            }
            // Every value passed here has been resolved to a stored value or to its default, so
            // the result always has all three fields set.
            return WineLocationsFragmentArgs(__viewType, __enabledFilterKeys,
                    __openCitySelection)
        }
    }
}
