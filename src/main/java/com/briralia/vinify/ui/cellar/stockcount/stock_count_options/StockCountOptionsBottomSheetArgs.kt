/*
 * Carries the one required StockCount argument for the stock count options bottom sheet, under the
 * key "stockCount", to and from either a Bundle or a SavedStateHandle. The write methods pick
 * Parcelable or Serializable storage by checking at runtime which interface StockCount implements.
 * The read methods accept either form. They throw IllegalArgumentException when the key is absent
 * or holds null, so every instance they build wraps a non-null StockCount.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.StockCount
import java.io.Serializable

data class StockCountOptionsBottomSheetArgs(
    val stockCount: StockCount
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a StockCount implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.putParcelable("stockCount", this.stockCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.putSerializable("stockCount", this.stockCount as Serializable)
    } else {
      throw UnsupportedOperationException(StockCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same interface order as toBundle, so both containers hold the value in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.set("stockCount", this.stockCount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
      result.set("stockCount", this.stockCount as Serializable)
    } else {
      throw UnsupportedOperationException(StockCount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StockCountOptionsBottomSheetArgs {
      // The Bundle needs a class loader that can resolve StockCount before it can unparcel the
      // stored object.
      bundle.classLoader = StockCountOptionsBottomSheetArgs::class.java.classLoader
      val __stockCount : StockCount?
      if (bundle.containsKey("stockCount")) {
        // Either storage form is read back with the same get call, and the cast then requires the
        // value to be a StockCount.
        if (Parcelable::class.java.isAssignableFrom(StockCount::class.java) || Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
          __stockCount = bundle.get("stockCount") as StockCount?
        } else {
          throw UnsupportedOperationException(StockCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, so null never reaches the
        // constructor.
        if (__stockCount == null) {
          throw IllegalArgumentException("Argument \"stockCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so callers must always supply the argument.
        throw IllegalArgumentException("Required argument \"stockCount\" is missing and does not have an android:defaultValue")
      }
      return StockCountOptionsBottomSheetArgs(__stockCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StockCountOptionsBottomSheetArgs {
      val __stockCount : StockCount?
      if (savedStateHandle.contains("stockCount")) {
        if (Parcelable::class.java.isAssignableFrom(StockCount::class.java) ||
            Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
          __stockCount = savedStateHandle.get<StockCount?>("stockCount")
        } else {
          throw UnsupportedOperationException(StockCount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle, so both read paths accept and reject the same inputs.
        if (__stockCount == null) {
          throw IllegalArgumentException("Argument \"stockCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stockCount\" is missing and does not have an android:defaultValue")
      }
      return StockCountOptionsBottomSheetArgs(__stockCount)
    }
  }
}
