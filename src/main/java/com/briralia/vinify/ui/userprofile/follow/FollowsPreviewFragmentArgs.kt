/*
 * Carries the userId, userName and preOpenTab arguments and converts them to and from a Bundle or
 * a SavedStateHandle, using the same three keys in both. When reading, userId and userName are
 * required and preOpenTab falls back to 0 if its key is absent. Writing always stores all three
 * keys, so a round trip through toBundle and fromBundle, or through toSavedStateHandle and
 * fromSavedStateHandle, yields an equal instance.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowsPreviewFragmentArgs(
    val userId: Int,
    val userName: String,
    val preOpenTab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putInt("preOpenTab", this.preOpenTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        result["userName"] = this.userName
        result["preOpenTab"] = this.preOpenTab
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowsPreviewFragmentArgs {
            bundle.classLoader = FollowsPreviewFragmentArgs::class.java.classLoader
            val __userId : Int
            if (bundle.containsKey("userId")) {
                // getInt returns 0 for a missing key, so containsKey is what tells a missing
                // userId apart from a stored 0.
                __userId = bundle.getInt("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                // A key that is present but holds null is rejected, just like a missing key.
                __userName = bundle.getString("userName")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __preOpenTab : Int
            if (bundle.containsKey("preOpenTab")) {
                __preOpenTab = bundle.getInt("preOpenTab")
            } else {
                // A missing preOpenTab becomes 0, the same as the constructor default.
                __preOpenTab = 0
            }
            return FollowsPreviewFragmentArgs(__userId, __userName, __preOpenTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FollowsPreviewFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                // The value is read untyped from the handle, so a stored null passes the contains
                // check and has to be rejected separately.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                __userName = savedStateHandle["userName"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __preOpenTab : Int?
            if (savedStateHandle.contains("preOpenTab")) {
                // Unlike the Bundle path, a preOpenTab key that is present but holds null throws
                // here instead of falling back to 0.
                __preOpenTab = savedStateHandle["preOpenTab"]
                if (__preOpenTab == null) {
                    throw IllegalArgumentException("Argument \"preOpenTab\" of type integer does not support null values")
                }
            } else {
                __preOpenTab = 0
            }
            return FollowsPreviewFragmentArgs(__userId, __userName, __preOpenTab)
        }
    }
}
