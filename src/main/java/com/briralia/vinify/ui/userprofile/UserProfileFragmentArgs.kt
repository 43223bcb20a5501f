/*
 * Holds the user profile screen's two navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle under the keys "isFromMenu" and "userId". Both readers fall back to the
 * constructor defaults, false and 0, when a key is absent. So toBundle followed by fromBundle
 * gives back an equal instance. An empty bundle yields (false, 0).
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserProfileFragmentArgs(
    val isFromMenu: Boolean = false,
    val userId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromMenu", this.isFromMenu)
        result.putInt("userId", this.userId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromMenu", this.isFromMenu)
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = UserProfileFragmentArgs::class.java.classLoader
            val __isFromMenu : Boolean
            // The containsKey check picks the default explicitly, so a bundle holding only
            // "userId"=7 gives (false, 7).
            if (bundle.containsKey("isFromMenu")) {
                __isFromMenu = bundle.getBoolean("isFromMenu")
            } else {
                __isFromMenu = false
            }
            val __userId : Int
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = 0
            }
            return UserProfileFragmentArgs(__isFromMenu, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserProfileFragmentArgs {
            val __isFromMenu : Boolean?
            if (savedStateHandle.contains("isFromMenu")) {
                __isFromMenu = savedStateHandle["isFromMenu"]
                // A key that is present but maps to null throws, rather than quietly taking the
                // default as a missing key does.
                if (__isFromMenu == null) {
                    throw IllegalArgumentException("Argument \"isFromMenu\" of type boolean does not support null values")
                }
            } else {
                // An absent key keeps this reader in step with fromBundle and the constructor
                // default.
                __isFromMenu = false
            }
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = 0
            }
            return UserProfileFragmentArgs(__isFromMenu, __userId)
        }
    }
}
