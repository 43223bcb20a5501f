/*
 * Holds the required integer storeId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, throwing IllegalArgumentException when the key is absent.
 */
package com.briralia.vinify.ui.storeprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoreProfileFragmentArgs(val storeId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreProfileFragmentArgs {
            bundle.classLoader = StoreProfileFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass as a valid id.
            if (bundle.containsKey("storeId")) {
                return StoreProfileFragmentArgs(bundle.getInt("storeId"))
            }
            throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreProfileFragmentArgs {
            if (!savedStateHandle.contains("storeId")) {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null still fails, so a stored null never becomes
            // an id.
            val it: Int =
                savedStateHandle.get<Int>("storeId")
                    ?: throw IllegalArgumentException("Argument \"storeId\" of type integer does not support null values")

            return StoreProfileFragmentArgs(it)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("storeId", this.storeId)
        return bundle
    }

    /**
     * For example, StoreProfileFragmentArgs(7).toSavedStateHandle() passed to fromSavedStateHandle
     * gives back storeId 7.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["storeId"] = this.storeId
        return savedStateHandle
    }
}
