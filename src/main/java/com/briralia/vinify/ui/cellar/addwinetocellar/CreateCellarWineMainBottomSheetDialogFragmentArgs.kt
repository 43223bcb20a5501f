/*
 * Holds the five navigation arguments for the cellar-wine creation bottom sheet and converts them
 * to and from a Bundle or a SavedStateHandle. For each object-typed argument, the writers use
 * isAssignableFrom at runtime to decide whether to store it as Parcelable or as Serializable.
 * Primitives are stored with typed calls. The readers check whether each key is present and fall
 * back to the constructor defaults when it is missing, so a value written by toBundle reads back
 * equal through fromBundle, and likewise for the SavedStateHandle pair. Writers and readers must
 * agree on key strings; the request argument is stored under "create_wine_request", not under its
 * property name.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.io.Serializable

/**
 * With no arguments given, every object argument is null, newBottlesCount is 0 and
 * createCellarWine is true; the readers fall back to these same values when a key is absent.
 */
data class CreateCellarWineMainBottomSheetDialogFragmentArgs(
  val wine: Wine? = null,
  val wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
  val newBottlesCount: Int = 0,
  val createWineRequest: CreateCellarWineRequest? = null,
  val createCellarWine: Boolean = true
) : NavArgs {
  /**
   * The nullable casts below are only reached on the branch whose isAssignableFrom test passed, so
   * the cast warning is suppressed rather than acted on.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Wine implemented neither interface, nothing would be written under "wine", and fromBundle
    // would then see no key and yield null.
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      // A null wine is still stored under the key, so on reading containsKey is true and the
      // nullable cast restores null.
      result.putParcelable("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.putSerializable("wine", this.wine as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.putParcelable("wineCellarWine", this.wineCellarWine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.putSerializable("wineCellarWine", this.wineCellarWine as Serializable?)
    }
    // The count is always written, even when it is 0, so the reader never needs its own default
    // for a value that came from here.
    result.putInt("newBottlesCount", this.newBottlesCount)
    if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      // The key string here differs from the property name, and fromBundle and
      // fromSavedStateHandle read this exact string.
      result.putParcelable("create_wine_request", this.createWineRequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.putSerializable("create_wine_request", this.createWineRequest as Serializable?)
    }
    result.putBoolean("createCellarWine", this.createCellarWine)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type choice, so either reader can rebuild an
   * equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.set("wineCellarWine", this.wineCellarWine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
      result.set("wineCellarWine", this.wineCellarWine as Serializable?)
    }
    result.set("newBottlesCount", this.newBottlesCount)
    if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.set("create_wine_request", this.createWineRequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
      result.set("create_wine_request", this.createWineRequest as Serializable?)
    }
    result.set("createCellarWine", this.createCellarWine)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCellarWineMainBottomSheetDialogFragmentArgs {
      // Setting the class loader lets the Bundle find the app's own Parcelable or Serializable
      // classes when it unpacks them; without it, reading the object values can fail to resolve
      // those classes.
      bundle.classLoader = CreateCellarWineMainBottomSheetDialogFragmentArgs::class.java.classLoader
      val __wine : Wine?
      if (bundle.containsKey("wine")) {
        // The type is checked again on read, so a present key whose class implements neither
        // interface throws instead of yielding a wrongly cast value.
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          // Bundle.get returns an untyped value, and the nullable cast accepts a stored null.
          __wine = bundle.get("wine") as Wine?
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wine = null
      }
      val __wineCellarWine : WinesCellarWinesList.WineCellarWine?
      if (bundle.containsKey("wineCellarWine")) {
        if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java) ||
            Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
          __wineCellarWine =
              bundle.get("wineCellarWine") as WinesCellarWinesList.WineCellarWine?
        } else {
          throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wineCellarWine = null
      }
      val __newBottlesCount : Int
      if (bundle.containsKey("newBottlesCount")) {
        // A present key is read as an Int; for example, a Bundle written with 3 gives 3 here.
        __newBottlesCount = bundle.getInt("newBottlesCount")
      } else {
        __newBottlesCount = 0
      }
      val __createWineRequest : CreateCellarWineRequest?
      if (bundle.containsKey("create_wine_request")) {
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          __createWineRequest =
              bundle.get("create_wine_request") as CreateCellarWineRequest?
        } else {
          throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __createWineRequest = null
      }
      val __createCellarWine : Boolean
      if (bundle.containsKey("createCellarWine")) {
        __createCellarWine = bundle.getBoolean("createCellarWine")
      } else {
        // The absent-key default is true, the same as the constructor default.
        __createCellarWine = true
      }
      return CreateCellarWineMainBottomSheetDialogFragmentArgs(__wine, __wineCellarWine,
          __newBottlesCount, __createWineRequest, __createCellarWine)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateCellarWineMainBottomSheetDialogFragmentArgs {
      val __wine : Wine?
      if (savedStateHandle.contains("wine")) {
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          __wine = savedStateHandle.get<Wine?>("wine")
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wine = null
      }
      val __wineCellarWine : WinesCellarWinesList.WineCellarWine?
      if (savedStateHandle.contains("wineCellarWine")) {
        if (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)
            || Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java)) {
          __wineCellarWine =
              savedStateHandle.get<WinesCellarWinesList.WineCellarWine?>("wineCellarWine")
        } else {
          throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wineCellarWine = null
      }
      // Declared nullable because SavedStateHandle can hold an explicit null under a key, which
      // the next check rejects.
      val __newBottlesCount : Int?
      if (savedStateHandle.contains("newBottlesCount")) {
        __newBottlesCount = savedStateHandle.get<Int?>("newBottlesCount")
        // Unlike the Bundle path, where getInt cannot return null, a key present with a null value
        // is an error here rather than being read as 0.
        if (__newBottlesCount == null) {
          throw IllegalArgumentException("Argument \"newBottlesCount\" of type integer does not support null values")
        }
      } else {
        __newBottlesCount = 0
      }
      val __createWineRequest : CreateCellarWineRequest?
      if (savedStateHandle.contains("create_wine_request")) {
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          __createWineRequest =
              savedStateHandle.get<CreateCellarWineRequest?>("create_wine_request")
        } else {
          throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __createWineRequest = null
      }
      val __createCellarWine : Boolean?
      if (savedStateHandle.contains("createCellarWine")) {
        __createCellarWine = savedStateHandle.get<Boolean?>("createCellarWine")
        // A stored null Boolean is rejected in the same way as a stored null count, because the
        // constructor parameter is non-null.
        if (__createCellarWine == null) {
          throw IllegalArgumentException("Argument \"createCellarWine\" of type boolean does not support null values")
        }
      } else {
        __createCellarWine = true
      }
      // The arguments are passed by position, so their order must follow the constructor: wine,
      // wineCellarWine, newBottlesCount, createWineRequest, createCellarWine.
      return CreateCellarWineMainBottomSheetDialogFragmentArgs(__wine, __wineCellarWine,
          __newBottlesCount, __createWineRequest, __createCellarWine)
    }
  }
}
