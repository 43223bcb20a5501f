/*
 * Carries the single showUncategorized navigation argument for the cellar location picker,
 * converting it to and from a Bundle or a SavedStateHandle under the same key. Both readers fall
 * back to true when the key is absent, matching the constructor default.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectCellarLocationFragmentArgs(val showUncategorized: Boolean = true) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showUncategorized", this.showUncategorized)

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showUncategorized", this.showUncategorized)

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCellarLocationFragmentArgs {
            // Sets the class loader that the Bundle uses to unparcel its contents before any value
            // is read.
            bundle.classLoader = SelectCellarLocationFragmentArgs::class.java.classLoader

            return SelectCellarLocationFragmentArgs(
                if (bundle.containsKey("showUncategorized")) {
                    bundle.getBoolean("showUncategorized")
                } else {
                    true
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCellarLocationFragmentArgs {

            return SelectCellarLocationFragmentArgs(
                if (savedStateHandle.contains("showUncategorized")) {
                    // A key that is present but holds null is rejected rather than falling back to
                    // true.
                    savedStateHandle.get<Boolean>("showUncategorized") ?: throw IllegalArgumentException("Argument \"showUncategorized\" of type boolean does not support null values")
                } else {
                    true
                },
            )
        }
    }
}
