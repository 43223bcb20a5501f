/*
 * Holds the tasting-note route arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same five string keys. wineMainProfileId and wineName are required:
 * reading throws IllegalArgumentException if either key is missing or wineName holds null.
 * vintage, date and tastingNote become null when absent. Keys are written in toBundle and
 * toSavedStateHandle and read in fromBundle and fromSavedStateHandle, so renaming a key means
 * changing all four places.
 */
package com.briralia.tastingnote.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TastingNoteRouteArgs(
  val wineMainProfileId: Int,
  val wineName: String,
  val vintage: String? = null,
  val date: String? = null,
  val tastingNote: String? = null
) : NavArgs {
  /**
   * Null optional strings are still written, so the key is present with a null value; fromBundle
   * then reads null, the same result as a missing key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("wineMainProfileId", this.wineMainProfileId)
    result.putString("vintage", this.vintage)
    result.putString("wineName", this.wineName)
    result.putString("date", this.date)
    result.putString("tastingNote", this.tastingNote)
    return result
  }

  /**
   * Stores the same keys and values as toBundle, null optional fields included.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("wineMainProfileId", this.wineMainProfileId)
    result.set("vintage", this.vintage)
    result.set("wineName", this.wineName)
    result.set("date", this.date)
    result.set("tastingNote", this.tastingNote)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TastingNoteRouteArgs {
      // The class loader is set before any read so that unparcelling uses this app's classes.
      bundle.setClassLoader(TastingNoteRouteArgs::class.java.classLoader)
      val __wineMainProfileId : Int
      if (bundle.containsKey("wineMainProfileId")) {
        // Bundle.getInt returns 0 instead of failing if the key holds a non-int value, so only a
        // missing key is rejected here.
        __wineMainProfileId = bundle.getInt("wineMainProfileId")
      } else {
        throw IllegalArgumentException("Required argument \"wineMainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __vintage : String?
      if (bundle.containsKey("vintage")) {
        __vintage = bundle.getString("vintage")
      } else {
        __vintage = null
      }
      val __wineName : String?
      if (bundle.containsKey("wineName")) {
        __wineName = bundle.getString("wineName")
        // A present key with a null value is rejected as well; toBundle cannot produce this
        // because wineName is a non-null String.
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        __date = null
      }
      val __tastingNote : String?
      if (bundle.containsKey("tastingNote")) {
        __tastingNote = bundle.getString("tastingNote")
      } else {
        __tastingNote = null
      }
      // Arguments are positional in constructor order (id, name, vintage, date, note), which
      // differs from the order the keys are read in.
      return TastingNoteRouteArgs(__wineMainProfileId, __wineName, __vintage, __date,
          __tastingNote)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TastingNoteRouteArgs {
      val __wineMainProfileId : Int?
      if (savedStateHandle.contains("wineMainProfileId")) {
        __wineMainProfileId = savedStateHandle["wineMainProfileId"]
        if (__wineMainProfileId == null) {
          throw IllegalArgumentException("Argument \"wineMainProfileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineMainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __vintage : String?
      if (savedStateHandle.contains("vintage")) {
        // The generic get is cast to String?, so a value of another type stored under this key
        // fails at this assignment rather than being ignored.
        __vintage = savedStateHandle["vintage"]
      } else {
        __vintage = null
      }
      val __wineName : String?
      if (savedStateHandle.contains("wineName")) {
        __wineName = savedStateHandle["wineName"]
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (savedStateHandle.contains("date")) {
        __date = savedStateHandle["date"]
      } else {
        __date = null
      }
      val __tastingNote : String?
      if (savedStateHandle.contains("tastingNote")) {
        __tastingNote = savedStateHandle["tastingNote"]
      } else {
        __tastingNote = null
      }
      return TastingNoteRouteArgs(__wineMainProfileId, __wineName, __vintage, __date,
          __tastingNote)
    }
  }
}
