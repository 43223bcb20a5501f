/*
 * Carries the single required wineName argument for the edit-match screen. It can write the
 * argument into a Bundle or a SavedStateHandle and read it back from either one. Both writers and
 * both readers use the key "wineName", so a value written by one side is read back by the other.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditMatchFragmentArgs(
    val wineName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("wineName", this.wineName)
        return __outBundle
    }

    /**
     * Mirrors toBundle with the same key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["wineName"] = this.wineName
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditMatchFragmentArgs {
            // The class loader is set before any read, so the Bundle can unparcel its contents
            // with this app's classes.
            bundle.classLoader = EditMatchFragmentArgs::class.java.classLoader
            val __wineName : String?
            if (bundle.containsKey("wineName")) {
                __wineName = bundle.getString("wineName")
                if (__wineName == null) {
                    throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
            }
            return EditMatchFragmentArgs(__wineName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditMatchFragmentArgs {
            val __wineName : String?
            if (savedStateHandle.contains("wineName")) {
                // The indexed get returns the stored value typed as String?, so the null check
                // below is still needed.
                __wineName = savedStateHandle["wineName"]
                if (__wineName == null) {
                    throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
            }
            return EditMatchFragmentArgs(__wineName)
        }
    }
}
