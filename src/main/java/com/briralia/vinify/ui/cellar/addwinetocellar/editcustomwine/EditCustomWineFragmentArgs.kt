/*
 * Carries the single navigation argument, a nullable wine entry, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "wine". Each conversion checks at runtime whether the
 * wine class is Parcelable or Serializable and stores or reads it accordingly. If the class is
 * neither, the conversion throws UnsupportedOperationException.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WinesCellarWinesList
import java.io.Serializable

data class EditCustomWineFragmentArgs(
  val wine: WinesCellarWinesList.WineCellarWine?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.putParcelable("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.putSerializable("wine", this.wine as Serializable?)
    } else {
      // The failure happens when the arguments are written, not when the class is declared.
      throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same type check and key as toBundle, so the result can be read back by
    // fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.set("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.set("wine", this.wine as Serializable?)
    } else {
      throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCustomWineFragmentArgs {
      // The app's class loader is set before reading so that the stored wine object can be
      // unmarshalled.
      bundle.setClassLoader(EditCustomWineFragmentArgs::class.java.classLoader)
      val __wine : WinesCellarWinesList.WineCellarWine?
      if (bundle.containsKey("wine")) {
        // Either storage kind is read back with a plain cast, so a present key holding null yields
        // args with a null wine.
        if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
          __wine = bundle.get("wine") as WinesCellarWinesList.WineCellarWine?
        } else {
          throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is an error, unlike a key that is present with a null value.
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return EditCustomWineFragmentArgs(__wine)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCustomWineFragmentArgs {
      val __wine : WinesCellarWinesList.WineCellarWine?
      if (savedStateHandle.contains("wine")) {
        if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
          // No class loader is set here, unlike in fromBundle.
          __wine = savedStateHandle.get<WinesCellarWinesList.WineCellarWine?>("wine")
        } else {
          throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return EditCustomWineFragmentArgs(__wine)
    }
  }
}
