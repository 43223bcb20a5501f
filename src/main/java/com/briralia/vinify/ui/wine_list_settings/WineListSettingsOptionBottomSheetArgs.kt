/*
 * Carries the option sheet's four arguments and converts them to and from a Bundle or
 * SavedStateHandle under the same four keys. Reading them back throws IllegalArgumentException for
 * a missing argument, since none of them has a default.
 */
package com.briralia.vinify.ui.wine_list_settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an Array property, equals and hashCode compare optionList by reference, not
 * by content.
 */
data class WineListSettingsOptionBottomSheetArgs(
  val optionList: Array<String>,
  val currentOption: String,
  val requestKey: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("optionList", this.optionList)
    result.putString("currentOption", this.currentOption)
    result.putString("requestKey", this.requestKey)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("optionList", this.optionList)
    result.set("currentOption", this.currentOption)
    result.set("requestKey", this.requestKey)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WineListSettingsOptionBottomSheetArgs {
      bundle.classLoader = WineListSettingsOptionBottomSheetArgs::class.java.classLoader
      // Arguments are checked in declaration order, so with both optionList and title absent, the
      // error names optionList.
      return WineListSettingsOptionBottomSheetArgs(
        bundle.getStringArray("optionList") ?: required("optionList"),
        bundle.getString("currentOption") ?: required("currentOption"),
        bundle.getString("requestKey") ?: required("requestKey"),
        bundle.getString("title") ?: required("title")
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WineListSettingsOptionBottomSheetArgs =
      WineListSettingsOptionBottomSheetArgs(
        savedStateHandle.get<Array<String>>("optionList") ?: required("optionList"),
        savedStateHandle.get<String>("currentOption") ?: required("currentOption"),
        savedStateHandle.get<String>("requestKey") ?: required("requestKey"),
        savedStateHandle.get<String>("title") ?: required("title")
      )

    /**
     * Returns Nothing, so it fits on the right of ?: and leaves each value non-null.
     */
    private fun required(name: String): Nothing =
      throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
  }
}
