/*
 * Carries the single required bio string between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the key "bio". Both readers throw
 * IllegalArgumentException for a missing key or a null value, so any instance they return holds a
 * non-null bio.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UpdateBioFragmentArgs(
  public val bio: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle reads this same key back, so toBundle followed by fromBundle gives an equal
    // instance.
    result.putString("bio", this.bio)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bio", this.bio)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpdateBioFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(UpdateBioFragmentArgs::class.java.getClassLoader())
      val __bio : String?
      if (bundle.containsKey("bio")) {
        __bio = bundle.getString("bio")
        // containsKey alone is not enough, because a key stored with a null value passes that
        // check, so the value is tested as well.
        if (__bio == null) {
          throw IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bio\" is missing and does not have an android:defaultValue")
      }
      return UpdateBioFragmentArgs(__bio)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateBioFragmentArgs {
      val __bio : String?
      if (savedStateHandle.contains("bio")) {
        // For example, a handle holding "bio" mapped to null still contains the key, so it reaches
        // the null check below and throws.
        __bio = savedStateHandle["bio"]
        if (__bio == null) {
          throw IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bio\" is missing and does not have an android:defaultValue")
      }
      return UpdateBioFragmentArgs(__bio)
    }
  }
}
