/*
 * Holds the navigation arguments for the stock count records screen and converts them to and from
 * a Bundle or a SavedStateHandle. stockCount is required and must be non-null, while
 * showOnBoarding falls back to false when its key is absent. The to- methods write the same keys
 * that the from- methods read, so each pair round-trips. Every path checks at runtime whether
 * StockCount is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.briralia.vinify.data.models.StockCount

import java.io.Serializable

data class StockCountRecordsFragmentArgs(
  val stockCount: StockCount,
  val showOnBoarding: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a StockCount that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.putParcelable("stockCount", this.stockCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.putSerializable("stockCount", this.stockCount as Serializable)
    } else {
      throw UnsupportedOperationException(StockCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showOnBoarding", this.showOnBoarding)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
      // The handle stores the value under the same key as the Bundle path, so fromSavedStateHandle
      // reads it back unchanged.
      result.set("stockCount", this.stockCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.set("stockCount", this.stockCount as Serializable)
    } else {
      throw UnsupportedOperationException(StockCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("showOnBoarding", this.showOnBoarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StockCountRecordsFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the app's StockCount
      // class when it unparcels.
      bundle.classLoader = StockCountRecordsFragmentArgs::class.java.classLoader
      val __stockCount : StockCount?
      if (bundle.containsKey("stockCount")) {
        if (Parcelable::class.java.isAssignableFrom(StockCount::class.java) ||
            Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
          // Both Parcelable and Serializable values are fetched through the untyped get and then
          // cast to StockCount?.
          __stockCount = bundle.get("stockCount") as StockCount?
        } else {
          throw UnsupportedOperationException(StockCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with IllegalArgumentException, just
        // like a missing key.
        if (__stockCount == null) {
          throw IllegalArgumentException("Argument \"stockCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stockCount\" is missing and does not have an android:defaultValue")
      }
      val __showOnBoarding : Boolean
      // With a Bundle holding only stockCount, this branch is skipped and the result carries
      // showOnBoarding = false.
      if (bundle.containsKey("showOnBoarding")) {
        __showOnBoarding = bundle.getBoolean("showOnBoarding")
      } else {
        __showOnBoarding = false
      }
      return StockCountRecordsFragmentArgs(__stockCount, __showOnBoarding)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StockCountRecordsFragmentArgs {
      val __stockCount : StockCount?
      if (savedStateHandle.contains("stockCount")) {
        if (Parcelable::class.java.isAssignableFrom(StockCount::class.java) ||
            Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
          __stockCount = savedStateHandle.get<StockCount?>("stockCount")
        } else {
          throw UnsupportedOperationException(StockCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stockCount == null) {
          throw IllegalArgumentException("Argument \"stockCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stockCount\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle can hold an explicit null for this key, and that null
      // is rejected instead of being read as false.
      val __showOnBoarding : Boolean?
      if (savedStateHandle.contains("showOnBoarding")) {
        __showOnBoarding = savedStateHandle["showOnBoarding"]
        if (__showOnBoarding == null) {
          throw IllegalArgumentException("Argument \"showOnBoarding\" of type boolean does not support null values")
        }
      } else {
        __showOnBoarding = false
      }
      return StockCountRecordsFragmentArgs(__stockCount, __showOnBoarding)
    }
  }
}
