/*
 * Carries the single required InvoiceSource argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "source". When writing, it picks Parcelable or
 * Serializable storage by checking the InvoiceSource type. When reading, it first needs that type
 * to be one of the two, then requires the key to be present and its value non-null. A missing key
 * or a null value throws IllegalArgumentException, and an unsupported type throws
 * UnsupportedOperationException.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.invoice_scan.invoice_source.InvoiceSource
import java.io.Serializable

data class InvoiceScanOptionsBottomSheetArgs(val source: InvoiceSource) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch. If InvoiceSource implemented both interfaces, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(
                InvoiceSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Follows the same branch order as toBundle, so both forms store the value the same way under
     * "source".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
            result["source"] = this.source as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
            result["source"] = this.source as Serializable
        } else {
            throw UnsupportedOperationException(
                InvoiceSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceScanOptionsBottomSheetArgs {
            // The class loader is set before reading, so a stored Parcelable or Serializable value
            // can be rebuilt with this app's classes.
            bundle.classLoader = InvoiceScanOptionsBottomSheetArgs::class.java.classLoader
            val __source: InvoiceSource
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(InvoiceSource::class.java)
                    || Serializable::class.java.isAssignableFrom(InvoiceSource::class.java)
                ) {
                    // A value that is present but null makes the cast yield null, and the elvis
                    // turns that into an IllegalArgumentException instead of letting a null
                    // through.
                    __source = bundle["source"] as InvoiceSource? ?: throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(
                        InvoiceSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return InvoiceScanOptionsBottomSheetArgs(__source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceScanOptionsBottomSheetArgs {
            val __source: InvoiceSource?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(InvoiceSource::class.java)
                    || Serializable::class.java.isAssignableFrom(InvoiceSource::class.java)
                ) {
                    __source = savedStateHandle["source"]
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        InvoiceSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return InvoiceScanOptionsBottomSheetArgs(__source)
        }
    }
}
