/*
 * Holds the one required "wineTitle" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the same key both ways. Both readers throw IllegalArgumentException
 * instead of falling back to a default. The message tells a missing key apart from a key holding
 * null.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SelectProfessionModalArgs(val wineTitle: String) : NavArgs {
    /**
     * The result round-trips through fromBundle, because both use the "wineTitle" key.
     */
    fun toBundle() = Bundle().also { bundle ->
        bundle.putString("wineTitle", wineTitle)
    }

    /**
     * This lets a view model be seeded with the same argument, which fromSavedStateHandle then
     * reads back.
     */
    fun toSavedStateHandle() = SavedStateHandle().also { savedStateHandle ->
        savedStateHandle["wineTitle"] = wineTitle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectProfessionModalArgs {
            // The loader is set before any read, so the Bundle unparcels with this class's loader.
            bundle.classLoader = SelectProfessionModalArgs::class.java.classLoader
            // With an empty Bundle this takes the else branch and reports a missing argument. With
            // bundleOf("wineTitle" to null) the key exists, so the elvis branch reports a null
            // value instead.
            val wineTitle = if (bundle.containsKey("wineTitle")) {
                bundle.getString("wineTitle") ?: throw IllegalArgumentException("Argument \"wineTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"wineTitle\" is missing and does not have an android:defaultValue")
            }
            return SelectProfessionModalArgs(wineTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectProfessionModalArgs {
            // This mirrors fromBundle's two failure cases, but needs no class loader step because
            // SavedStateHandle holds plain values.
            val wineTitle: String = if (savedStateHandle.contains("wineTitle")) {
                savedStateHandle.get<String>("wineTitle") ?: throw IllegalArgumentException("Argument \"wineTitle\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"wineTitle\" is missing and does not have an android:defaultValue")
            }
            return SelectProfessionModalArgs(wineTitle)
        }
    }
}
