/*
 * Holds the single fullName argument for the name-update screen and converts it to and from a
 * Bundle or a SavedStateHandle, both under the key "fullName". Both readers reject a missing key
 * and a stored null with IllegalArgumentException, so every instance holds a non-null name.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateFullNameFragmentArgs(
    val fullName: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Stored under the same key that fromBundle reads back.
        __result.putString("fullName", this.fullName)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["fullName"] = this.fullName
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFullNameFragmentArgs {
            // Set before reading so the bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(UpdateFullNameFragmentArgs::class.java.classLoader)
            val __fullName : String?
            if (bundle.containsKey("fullName")) {
                __fullName = bundle.getString("fullName")
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            return UpdateFullNameFragmentArgs(__fullName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpdateFullNameFragmentArgs {
            // Same key and same two-case check as fromBundle, so a handle from toSavedStateHandle
            // reads back to an equal instance.
            val __fullName : String?
            if (savedStateHandle.contains("fullName")) {
                __fullName = savedStateHandle["fullName"]
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            return UpdateFullNameFragmentArgs(__fullName)
        }
    }
}
