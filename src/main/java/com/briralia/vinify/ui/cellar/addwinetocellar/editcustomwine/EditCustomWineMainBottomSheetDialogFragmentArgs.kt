/*
 * Carries the single required "wine" argument and converts it to and from a Bundle and a
 * SavedStateHandle. When writing, it checks WineCellarWine's class at runtime and chooses
 * Parcelable storage before Serializable. When reading, it accepts either and casts the value
 * back. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent
 * or holds null, so every instance they return has a non-null wine. navArgs in the bottom sheet
 * builds this class from the fragment's arguments through fromBundle.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import java.io.Serializable

data class EditCustomWineMainBottomSheetDialogFragmentArgs(
  val wine: WineCellarWine
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a WineCellarWine implementing both interfaces is written as
    // Parcelable, and fromBundle reads it back either way.
    if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.putParcelable("wine", this.wine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.putSerializable("wine", this.wine as Serializable)
    } else {
      throw UnsupportedOperationException(WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Builds a new handle holding only the "wine" key, using the same Parcelable-then-Serializable
   * choice as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.set("wine", this.wine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.set("wine", this.wine as Serializable)
    } else {
      throw UnsupportedOperationException(WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCustomWineMainBottomSheetDialogFragmentArgs {
      // Setting this loader lets the Bundle find app classes such as WineCellarWine when it
      // unparcels the stored value.
      bundle.setClassLoader(EditCustomWineMainBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __wine : WineCellarWine?
      if (bundle.containsKey("wine")) {
        // The type check runs before the value is read, so an unsupported type fails with
        // UnsupportedOperationException rather than a cast error.
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          // The cast is unchecked against the stored value: a value of another class under "wine"
          // throws ClassCastException here.
          __wine = bundle.get("wine") as WineCellarWine?
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This covers a key that is present but null, for example a Bundle made from
        // bundleOf("wine" to null): containsKey is true, get returns null, and this throws.
        if (__wine == null) {
          throw IllegalArgumentException("Argument \"wine\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return EditCustomWineMainBottomSheetDialogFragmentArgs(__wine)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditCustomWineMainBottomSheetDialogFragmentArgs {
      val __wine : WineCellarWine?
      if (savedStateHandle.contains("wine")) {
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          // Same checks as fromBundle, but the handle is read directly and no class loader is set.
          __wine = savedStateHandle.get<WineCellarWine?>("wine")
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wine == null) {
          throw IllegalArgumentException("Argument \"wine\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return EditCustomWineMainBottomSheetDialogFragmentArgs(__wine)
    }
  }
}
