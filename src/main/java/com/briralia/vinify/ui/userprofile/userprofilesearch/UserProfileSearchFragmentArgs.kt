/*
 * Holds one navigation argument, toolbarTitle, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "toolbarTitle".
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserProfileSearchFragmentArgs(
  val toolbarTitle: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserProfileSearchFragmentArgs {
      // Sets the bundle's class loader to this class's own before any value is read.
      bundle.classLoader = UserProfileSearchFragmentArgs::class.java.classLoader
      val __toolbarTitle : String
      // A missing key falls back to the empty default, but a key stored with a null value throws
      // instead.
      if (bundle.containsKey("toolbarTitle")) {
        __toolbarTitle = bundle.getString("toolbarTitle") ?:
            throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
      } else {
        __toolbarTitle = ""
      }
      return UserProfileSearchFragmentArgs(__toolbarTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UserProfileSearchFragmentArgs {
      val __toolbarTitle : String?
      if (savedStateHandle.contains("toolbarTitle")) {
        // The handle returns a nullable value, so null is checked by hand before the argument is
        // built.
        __toolbarTitle = savedStateHandle["toolbarTitle"]
        if (__toolbarTitle == null) {
          throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        __toolbarTitle = ""
      }
      return UserProfileSearchFragmentArgs(__toolbarTitle)
    }
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, so fromBundle on this result gives back the same title.
    result.putString("toolbarTitle", this.toolbarTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("toolbarTitle", this.toolbarTitle)
    return result
  }
}
