/*
 * Carries one required currentProfession string for a navigation destination, moving it into and
 * out of a Bundle or SavedStateHandle under the key "currentProfession". Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.briralia.vinify.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserProfessionBottomSheetFragmentArgs(
    val currentProfession: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle(args.toBundle()) gives an
     * equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("currentProfession", currentProfession)
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["currentProfession"] = currentProfession
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfessionBottomSheetFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = UserProfessionBottomSheetFragmentArgs::class.java.classLoader
            val __currentProfession : String?
            if (bundle.containsKey("currentProfession")) {
                __currentProfession = bundle.getString("currentProfession")
                // A key that is present but holds null is rejected separately from a missing key,
                // and neither case falls back to a default.
                if (__currentProfession == null) {
                    throw IllegalArgumentException("Argument \"currentProfession\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentProfession\" is missing and does not have an android:defaultValue")
            }
            return UserProfessionBottomSheetFragmentArgs(__currentProfession)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserProfessionBottomSheetFragmentArgs {
            val __currentProfession : String?
            if (savedStateHandle.contains("currentProfession")) {
                // Reads through the handle's generic getter, which infers String? from the
                // declared type.
                __currentProfession = savedStateHandle["currentProfession"]
                if (__currentProfession == null) {
                    throw IllegalArgumentException("Argument \"currentProfession\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentProfession\" is missing and does not have an android:defaultValue")
            }
            return UserProfessionBottomSheetFragmentArgs(__currentProfession)
        }
    }
}
