/*
 * Holds the three arguments of the wine list screen and moves them to and from a Bundle or a
 * SavedStateHandle under the same three string keys. Each from-method reads the keys in order and
 * throws IllegalArgumentException at the first one that is absent or null, so no instance is built
 * from partial input.
 */
package com.briralia.vinify.ui.eventprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Since two properties are arrays, the data class equals and hashCode compare them by reference,
 * so two instances holding equal contents in separate arrays are not equal.
 */
data class EventProfileWineListFragmentArgs(
  val winIdList: IntArray,
  val wineTitleList: Array<String>,
  val position: Int
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle; renaming one on only one side makes
   * fromBundle throw its missing-argument error.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("winIdList", this.winIdList)
    result.putStringArray("wineTitleList", this.wineTitleList)
    result.putInt("position", this.position)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("winIdList", this.winIdList)
    result.set("wineTitleList", this.wineTitleList)
    result.set("position", this.position)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventProfileWineListFragmentArgs {
      // Set before any read so that the bundle unparcels with this class's loader.
      bundle.setClassLoader(EventProfileWineListFragmentArgs::class.java.getClassLoader())
      val __winIdList : IntArray?
      if (bundle.containsKey("winIdList")) {
        __winIdList = bundle.getIntArray("winIdList")
        if (__winIdList == null) {
          throw IllegalArgumentException("Argument \"winIdList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"winIdList\" is missing and does not have an android:defaultValue")
      }
      val __wineTitleList : Array<String>?
      if (bundle.containsKey("wineTitleList")) {
        __wineTitleList = bundle.getStringArray("wineTitleList")
        if (__wineTitleList == null) {
          throw IllegalArgumentException("Argument \"wineTitleList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineTitleList\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // getInt yields a primitive, so there is no null check; a value of another type under this
        // key reads as 0.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return EventProfileWineListFragmentArgs(__winIdList, __wineTitleList, __position)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EventProfileWineListFragmentArgs {
      val __winIdList : IntArray?
      if (savedStateHandle.contains("winIdList")) {
        __winIdList = savedStateHandle["winIdList"]
        if (__winIdList == null) {
          throw IllegalArgumentException("Argument \"winIdList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"winIdList\" is missing and does not have an android:defaultValue")
      }
      val __wineTitleList : Array<String>?
      if (savedStateHandle.contains("wineTitleList")) {
        __wineTitleList = savedStateHandle["wineTitleList"]
        if (__wineTitleList == null) {
          throw IllegalArgumentException("Argument \"wineTitleList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineTitleList\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Int, unlike in fromBundle, because the handle can hold null here; a
      // stored null is rejected rather than becoming 0.
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return EventProfileWineListFragmentArgs(__winIdList, __wineTitleList, __position)
    }
  }
}
