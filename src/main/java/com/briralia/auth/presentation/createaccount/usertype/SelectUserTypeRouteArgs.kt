/*
 * Carries the optional Google ID token into the user type screen. The token is converted to and
 * from a Bundle or a SavedStateHandle under the key "googleIdToken". A missing key reads back as
 * null, so an args object with no token round-trips to the default.
 */
package com.briralia.auth.presentation.createaccount.usertype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * @param googleIdToken optional Google ID token passed on when the user type is collected.
 */
data class `SelectUserTypeRouteKt$SelectUserTypeRouteArgs`(
    val googleIdToken: String? = null,
) : NavArgs {
    /**
     * The key is written even when the token is null, so the bundle always contains it.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("googleIdToken", googleIdToken)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("googleIdToken", googleIdToken)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): `SelectUserTypeRouteKt$SelectUserTypeRouteArgs` {
            // The class loader is set before anything is read from the bundle.
            bundle.classLoader = `SelectUserTypeRouteKt$SelectUserTypeRouteArgs`::class.java.classLoader
            // A key that is absent and a key stored as null both give a null token. For example,
            // toBundle of a token "abc" reads back as "abc".
            val __googleIdToken =
                if (bundle.containsKey("googleIdToken")) {
                    bundle.getString("googleIdToken")
                } else {
                    null
                }
            return `SelectUserTypeRouteKt$SelectUserTypeRouteArgs`(googleIdToken = __googleIdToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): `SelectUserTypeRouteKt$SelectUserTypeRouteArgs` {
            // This mirrors fromBundle, and the unchecked get yields null when the stored value is
            // null.
            val __googleIdToken: String? =
                if (savedStateHandle.contains("googleIdToken")) {
                    savedStateHandle["googleIdToken"]
                } else {
                    null
                }
            return `SelectUserTypeRouteKt$SelectUserTypeRouteArgs`(googleIdToken = __googleIdToken)
        }
    }
}
