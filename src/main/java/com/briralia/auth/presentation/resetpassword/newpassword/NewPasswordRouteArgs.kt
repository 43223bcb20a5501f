/*
 * Carries the optional reset token into the new-password destination, converting it to and from a
 * Bundle or a SavedStateHandle under the key "token".
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewPasswordRouteArgs(
    val token: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null token is still stored under the key, so fromBundle finds the key and reads back
        // null.
        result.putString("token", this.token)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["token"] = this.token
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPasswordRouteArgs {
            bundle.setClassLoader(NewPasswordRouteArgs::class.java.classLoader)
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            return NewPasswordRouteArgs(
                token = __token
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPasswordRouteArgs {
            // A missing key and a stored null both give a null token, the same as the constructor
            // default.
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
            } else {
                __token = null
            }
            return NewPasswordRouteArgs(
                token = __token
            )
        }
    }
}
