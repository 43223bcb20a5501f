/*
 * Holds the four values passed into the create-cellar-wine screen and moves them into and out of a
 * Bundle or a SavedStateHandle. The two writers and two readers use the same string keys, so a key
 * renamed in one must be renamed in all four. Each object field is stored as Parcelable or
 * Serializable, whichever its class implements, tested by reflection at run time. On reading,
 * "newBottlesCount" falls back to 0, while the other three keys must be present, though their
 * values may be null.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.io.Serializable

/**
 * The three object fields are nullable, so a caller may pass null for any of them, but the key is
 * still written and so still counts as present when read back.
 */
data class CreateCellarWineFragmentArgs(
  val wine: Wine?,
  val wineCellarWine: WineCellarWine?,
  val createWineRequest: CreateCellarWineRequest?,
  val newBottlesCount: Int = 0
) : NavArgs {
  /**
   * Each object field is cast only on the branch whose reflection check passed, so the cast cannot
   * fail there; the suppression only silences the warning about casting a type that does not
   * declare the interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Written unconditionally, so a bundle built here always carries the count, even when it is
    // the default 0.
    result.putInt("newBottlesCount", this.newBottlesCount)
    // Parcelable is tried before Serializable, so a class implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      result.putParcelable("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.putSerializable("wine", this.wine as Serializable?)
    } else {
      // Throwing here aborts the whole bundle, so no partially filled Bundle is ever returned.
      throw UnsupportedOperationException(Wine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.putParcelable("wineCellarWine", this.wineCellarWine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.putSerializable("wineCellarWine", this.wineCellarWine as Serializable?)
    } else {
      throw UnsupportedOperationException(WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      // This key uses underscores while the others are camel case; fromBundle and
      // fromSavedStateHandle read the same spelling, so all must change together.
      result.putParcelable("create_wine_request", this.createWineRequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.putSerializable("create_wine_request", this.createWineRequest as Serializable?)
    } else {
      throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance from the
   * result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newBottlesCount", this.newBottlesCount)
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Serializable?)
    } else {
      throw UnsupportedOperationException(Wine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.set("wineCellarWine", this.wineCellarWine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
      result.set("wineCellarWine", this.wineCellarWine as Serializable?)
    } else {
      throw UnsupportedOperationException(WineCellarWine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.set("create_wine_request", this.createWineRequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.set("create_wine_request", this.createWineRequest as Serializable?)
    } else {
      throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCellarWineFragmentArgs {
      // Sets the loader that unparcels app-defined classes such as Wine; without it, reading a
      // Parcelable value can fail to find the class.
      bundle.setClassLoader(CreateCellarWineFragmentArgs::class.java.classLoader)
      val __newBottlesCount : Int
      // Only this argument is optional: for a bundle holding just the three object keys, the
      // result has newBottlesCount = 0.
      if (bundle.containsKey("newBottlesCount")) {
        __newBottlesCount = bundle.getInt("newBottlesCount")
      } else {
        __newBottlesCount = 0
      }
      val __wine : Wine?
      if (bundle.containsKey("wine")) {
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          // The Kotlin cast accepts a stored null, but a value of another type under "wine" throws
          // ClassCastException.
          __wine = bundle.get("wine") as Wine?
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only an absent key is rejected here; a key present with a null value passes and yields a
        // null field.
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      val __wineCellarWine : WineCellarWine?
      if (bundle.containsKey("wineCellarWine")) {
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          __wineCellarWine = bundle.get("wineCellarWine") as WineCellarWine?
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Keys are checked in the order count, wine, wineCellarWine, request, so a bundle missing
        // both "wineCellarWine" and "create_wine_request" reports only "wineCellarWine".
        throw IllegalArgumentException("Required argument \"wineCellarWine\" is missing and does not have an android:defaultValue")
      }
      val __createWineRequest : CreateCellarWineRequest?
      if (bundle.containsKey("create_wine_request")) {
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          __createWineRequest = bundle.get("create_wine_request") as CreateCellarWineRequest?
        } else {
          throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"create_wine_request\" is missing and does not have an android:defaultValue")
      }
      // Arguments follow the constructor's order, with the count last even though it was read
      // first.
      return CreateCellarWineFragmentArgs(__wine, __wineCellarWine, __createWineRequest,
          __newBottlesCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCellarWineFragmentArgs {
      // Nullable here because a SavedStateHandle can hold an explicit null under the key, unlike
      // the primitive getInt used for a Bundle.
      val __newBottlesCount : Int?
      if (savedStateHandle.contains("newBottlesCount")) {
        __newBottlesCount = savedStateHandle["newBottlesCount"]
        // A present but null count is rejected rather than treated as 0; only an absent key gets
        // the default.
        if (__newBottlesCount == null) {
          throw IllegalArgumentException("Argument \"newBottlesCount\" of type integer does not support null values")
        }
      } else {
        __newBottlesCount = 0
      }
      val __wine : Wine?
      if (savedStateHandle.contains("wine")) {
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          // The stored value is returned as the declared Wine? type without the explicit cast used
          // in fromBundle.
          __wine = savedStateHandle["wine"]
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      val __wineCellarWine : WineCellarWine?
      if (savedStateHandle.contains("wineCellarWine")) {
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          __wineCellarWine = savedStateHandle["wineCellarWine"]
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineCellarWine\" is missing and does not have an android:defaultValue")
      }
      val __createWineRequest : CreateCellarWineRequest?
      if (savedStateHandle.contains("create_wine_request")) {
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          __createWineRequest = savedStateHandle["create_wine_request"]
        } else {
          throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"create_wine_request\" is missing and does not have an android:defaultValue")
      }
      // Same constructor order as fromBundle, so either reader builds an equal instance from
      // matching input.
      return CreateCellarWineFragmentArgs(__wine, __wineCellarWine, __createWineRequest,
          __newBottlesCount)
    }
  }
}
