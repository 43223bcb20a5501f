/*
 * Carries the optional email and token navigation arguments for the verification route. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "email" and "token".
 * Both fields default to null, and each reader returns null for an absent key, so a missing value
 * and a null value come back the same way.
 */
package com.briralia.auth.presentation.verifyemail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEmailRouteArgs(
    val email: String? = null,
    val token: String? = null
): NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores a null value under the key, so fromBundle later finds the key
        // present and reads back null.
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // As with the bundle, a null value is kept as a key that is present in the handle.
        result.set("email", this.email)
        result.set("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailRouteArgs {
            bundle.setClassLoader(VerifyEmailRouteArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email = null
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            return VerifyEmailRouteArgs(__email, __token)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyEmailRouteArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                __email = null
            }
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
            } else {
                __token = null
            }
            return VerifyEmailRouteArgs(__email, __token)
        }
    }
}
