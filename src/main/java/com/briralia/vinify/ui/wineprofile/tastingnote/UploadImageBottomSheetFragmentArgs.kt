/*
 * Carries the one required navigation argument of the upload-image bottom sheet, an UploadImageFor
 * value kept under the key "uploadImageType", between this typed class and a Bundle or
 * SavedStateHandle. The companion's two factories read and check the value, while toBundle and
 * toSavedStateHandle write it back under the same key, so each reader pairs with its matching
 * writer. Every path rejects an UploadImageFor type that is neither Parcelable nor Serializable,
 * and both readers also reject a missing or null value.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UploadImageBottomSheetFragmentArgs(
  val uploadImageType: UploadImageFor
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadImageBottomSheetFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel the stored value
            // with this app's classes.
            bundle.classLoader = UploadImageBottomSheetFragmentArgs::class.java.classLoader
            // A missing key fails at once because the argument has no default value to fall back
            // on.
            if (!bundle.containsKey("uploadImageType")) {
                throw IllegalArgumentException("Required argument \"uploadImageType\" is missing and does not have an android:defaultValue")
            }
            // The check runs on the class, not the value, so it gives the same result on every
            // call; an enum passes because Java enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java) &&
                !Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)
            ) {
                throw UnsupportedOperationException(UploadImageFor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here; the cast that follows throws ClassCastException if some other type was stored.
            val uploadImageType = bundle.get("uploadImageType") ?: throw IllegalArgumentException("Argument \"uploadImageType\" is marked as non-null but was passed a null value.")
            return UploadImageBottomSheetFragmentArgs(uploadImageType as UploadImageFor)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadImageBottomSheetFragmentArgs {
            if (!savedStateHandle.contains("uploadImageType")) {
                throw IllegalArgumentException("Required argument \"uploadImageType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java) &&
                !Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)
            ) {
                throw UnsupportedOperationException(
                    UploadImageFor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // As in fromBundle, a key holding null passes the contains check, so that null is
            // caught on the next line.
            val uploadImageType = savedStateHandle.get<UploadImageFor?>("uploadImageType")
            if (uploadImageType == null) {
                throw IllegalArgumentException("Argument \"uploadImageType\" is marked as non-null but was passed a null value")
            }
            return UploadImageBottomSheetFragmentArgs(uploadImageType)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; fromBundle's untyped get reads back either form.
        if (Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
            result.putParcelable("uploadImageType", this.uploadImageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
            result.putSerializable("uploadImageType", this.uploadImageType as Serializable)
        } else {
            throw UnsupportedOperationException(UploadImageFor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order as toBundle; the result is a new handle holding only this single
        // entry.
        if (Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
            result.set("uploadImageType", this.uploadImageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
            result.set("uploadImageType", this.uploadImageType as Serializable)
        } else {
            throw UnsupportedOperationException(UploadImageFor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
