/*
 * Carries the single required DeactivationType navigation argument to and from a Bundle or a
 * SavedStateHandle under the key "deactivationType". The write methods choose a Parcelable or
 * Serializable path by checking DeactivationType at runtime. The read methods reject a missing key
 * or a null value with IllegalArgumentException, so a built instance always holds a non-null type.
 * Because a Kotlin enum extends java.lang.Enum, which implements Serializable, every branch
 * resolves to the Serializable path, and the UnsupportedOperationException branches are never
 * reached for this type.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DeactivateAccountConfirmationDialogFragmentArgs(
    val deactivationType: DeactivationType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // An enum is not Parcelable, so this check is false and the Serializable branch below
        // stores the constant, for example DELETE, with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(DeactivationType::class.java)) {
            result.putParcelable("deactivationType", this.deactivationType as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(DeactivationType::class.java)) {
            result.putSerializable("deactivationType", this.deactivationType as Serializable)
        } else {
            throw UnsupportedOperationException(DeactivationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, but writes into a fresh SavedStateHandle so that fromSavedStateHandle can
     * read the value back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeactivationType::class.java)) {
            result.set("deactivationType", this.deactivationType as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(DeactivationType::class.java)) {
            result.set("deactivationType", this.deactivationType as Serializable)
        } else {
            throw UnsupportedOperationException(DeactivationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeactivateAccountConfirmationDialogFragmentArgs {
            // The class loader is set before reading so that unmarshalling can resolve the
            // DeactivationType class.
            bundle.classLoader = DeactivateAccountConfirmationDialogFragmentArgs::class.java.classLoader
            val __deactivationType : DeactivationType?
            if (bundle.containsKey("deactivationType")) {
                if (Parcelable::class.java.isAssignableFrom(DeactivationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeactivationType::class.java)) {
                    // The stored value is cast back to the enum. A value of another type would
                    // fail this cast with ClassCastException.
                    __deactivationType = bundle.get("deactivationType") as DeactivationType?
                } else {
                    throw UnsupportedOperationException(DeactivationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__deactivationType == null) {
                    throw IllegalArgumentException("Argument \"deactivationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"deactivationType\" is missing and does not have an android:defaultValue")
            }
            return DeactivateAccountConfirmationDialogFragmentArgs(__deactivationType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeactivateAccountConfirmationDialogFragmentArgs {
            val __deactivationType : DeactivationType?
            if (savedStateHandle.contains("deactivationType")) {
                if (Parcelable::class.java.isAssignableFrom(DeactivationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeactivationType::class.java)) {
                    // Unlike fromBundle, this path needs no class loader setup, and it reads the
                    // typed value straight from the handle.
                    __deactivationType = savedStateHandle.get<DeactivationType?>("deactivationType")
                } else {
                    throw UnsupportedOperationException(DeactivationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__deactivationType == null) {
                    throw IllegalArgumentException("Argument \"deactivationType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deactivationType\" is missing and does not have an android:defaultValue")
            }
            return DeactivateAccountConfirmationDialogFragmentArgs(__deactivationType)
        }
    }
}
