/*
 * Carries one required RecordWithQuantity under the key "record" to and from a Bundle or a
 * SavedStateHandle. When writing, it stores the record as Parcelable if its type is Parcelable,
 * otherwise as Serializable, and throws if it is neither. When reading, it checks in order that
 * the key exists, that the type is one of the two, and that the stored value is non-null.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel
import java.io.Serializable

data class CountCentilitersBottomSheetFragmentArgs(
    val record: StockCountRecordsViewModel.RecordWithQuantity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
            result.putParcelable("record", this.record as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
            result.putSerializable("record", this.record as Serializable)
        } else {
            // Reached only if the record type is neither Parcelable nor Serializable; the check is
            // made on the class, not on the instance.
            throw UnsupportedOperationException(StockCountRecordsViewModel.RecordWithQuantity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Stores the same record under the same key as toBundle, so fromSavedStateHandle can read back
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
            result.set("record", this.record as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
            result.set("record", this.record as Serializable)
        } else {
            throw UnsupportedOperationException(StockCountRecordsViewModel.RecordWithQuantity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountCentilitersBottomSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the stored record
            // can be unmarshalled when it is read.
            bundle.classLoader = CountCentilitersBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("record")) {
                throw IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java) && !Serializable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
                throw UnsupportedOperationException(StockCountRecordsViewModel.RecordWithQuantity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but mapped to null passes containsKey; get then returns
                // null, and the elvis throws with the non-null message.
                val record = bundle.get("record") as StockCountRecordsViewModel.RecordWithQuantity? ?: throw IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value.")

                return CountCentilitersBottomSheetFragmentArgs(record)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountCentilitersBottomSheetFragmentArgs {
            // Runs the same checks as fromBundle but without a class loader step; a handle holding
            // "record" set to null passes this check and fails at the null check below.
            if (!savedStateHandle.contains("record")) {
                throw IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java) && !Serializable::class.java.isAssignableFrom(StockCountRecordsViewModel.RecordWithQuantity::class.java)) {
                throw UnsupportedOperationException(StockCountRecordsViewModel.RecordWithQuantity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val record: StockCountRecordsViewModel.RecordWithQuantity? = savedStateHandle["record"]
                if (record == null) {
                    throw IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value")
                } else {
                    return CountCentilitersBottomSheetFragmentArgs(record)
                }
            }
        }
    }
}
