/*
 * Holds the verify screen's single navigation argument, a Verification value that defaults to
 * PASSWORD, and converts it to and from a Bundle or a SavedStateHandle under the key
 * "verificationType". Writing picks the Parcelable or Serializable form by checking at runtime
 * which interface Verification implements. Reading falls back to PASSWORD when the key is absent.
 * It throws when the stored value is null or when the type implements neither interface.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.userprofile.Verification
import java.io.Serializable

data class UpdateVerifyFragmentArgs(
    val verificationType: Verification = Verification.PASSWORD
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Verification implements neither Parcelable nor Serializable, neither branch runs and
        // an empty bundle is returned, so fromBundle would later yield PASSWORD.
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
            result.putParcelable("verificationType", this.verificationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
            result.putSerializable("verificationType", this.verificationType as Serializable)
        }
        return result
    }

    /**
     * Uses the same key as toBundle so that fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
            result.set("verificationType", this.verificationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
            result.set("verificationType", this.verificationType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateVerifyFragmentArgs {
            // Setting the class loader before reading lets the bundle restore the stored
            // Verification class when it unparcels.
            bundle.classLoader = UpdateVerifyFragmentArgs::class.java.classLoader
            val __verificationType : Verification
            if (bundle.containsKey("verificationType")) {
                if (Parcelable::class.java.isAssignableFrom(Verification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Verification::class.java)) {
                    // A key that is present but holds null is rejected rather than defaulted,
                    // unlike a missing key, which yields PASSWORD.
                    __verificationType = bundle.get("verificationType") as Verification?
                            ?: throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Verification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __verificationType = Verification.PASSWORD
            }
            return UpdateVerifyFragmentArgs(__verificationType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UpdateVerifyFragmentArgs {
            val __verificationType : Verification?
            if (savedStateHandle.contains("verificationType")) {
                if (Parcelable::class.java.isAssignableFrom(Verification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Verification::class.java)) {
                    // The read is typed as nullable, so a key stored with null reaches the elvis
                    // throw instead of failing a cast.
                    __verificationType = savedStateHandle.get<Verification?>("verificationType")
                            ?: throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Verification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __verificationType = Verification.PASSWORD
            }
            return UpdateVerifyFragmentArgs(__verificationType)
        }
    }
}
