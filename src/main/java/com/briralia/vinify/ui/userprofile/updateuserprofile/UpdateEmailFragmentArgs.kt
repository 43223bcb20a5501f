/*
 * Carries one required navigation argument, email, and moves it in and out of a Bundle or a
 * SavedStateHandle. Both readers accept only a present, non-null "email" entry and throw
 * IllegalArgumentException otherwise. A screen that reads these args therefore gets a non-null
 * email or fails at once.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateEmailFragmentArgs(
    val email: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // toBundle and toSavedStateHandle write the same "email" key that fromBundle and
        // fromSavedStateHandle read, so each pair round-trips the value.
        __result.putString("email", this.email)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["email"] = this.email
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateEmailFragmentArgs {
            bundle.setClassLoader(UpdateEmailFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return UpdateEmailFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpdateEmailFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return UpdateEmailFragmentArgs(__email)
        }
    }
}
