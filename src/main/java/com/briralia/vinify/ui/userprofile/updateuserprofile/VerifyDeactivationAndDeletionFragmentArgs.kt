/*
 * Holds the fragment's one required navigation argument, verification, and copies it to and from a
 * Bundle or a SavedStateHandle under the key "verification". The writers choose the Parcelable or
 * Serializable path by checking the Verification class at runtime. The readers accept either form
 * but throw if the key is missing or its value is null. The fragment gets an instance through
 * navArgs.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.userprofile.Verification
import java.io.Serializable

data class VerifyDeactivationAndDeletionFragmentArgs(
    val verification: Verification
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the stored object, so every instance takes
        // the same branch. Parcelable wins if Verification implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
            result.putParcelable("verification", this.verification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
            result.putSerializable("verification", this.verification as Serializable)
        } else {
            // Reached only if Verification implements neither interface. Enums are Serializable,
            // so they take the branch above despite what the message says.
            throw UnsupportedOperationException(Verification::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle but stores into a new SavedStateHandle with set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
            result.set("verification", this.verification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
            result.set("verification", this.verification as Serializable)
        } else {
            throw UnsupportedOperationException(Verification::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyDeactivationAndDeletionFragmentArgs {
            // Sets the class loader before reading, so a Parcelable value can be unmarshalled with
            // this app's classes.
            bundle.classLoader = VerifyDeactivationAndDeletionFragmentArgs::class.java.classLoader
            val __verification : Verification?
            if (bundle.containsKey("verification")) {
                if (Parcelable::class.java.isAssignableFrom(Verification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Verification::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException
                    // instead of the exceptions below.
                    __verification = bundle.get("verification") as Verification?
                } else {
                    throw UnsupportedOperationException(Verification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, keeping the constructor's
                // non-null verification valid.
                if (__verification == null) {
                    throw IllegalArgumentException("Argument \"verification\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key always fails here.
                throw IllegalArgumentException("Required argument \"verification\" is missing and does not have an android:defaultValue")
            }
            return VerifyDeactivationAndDeletionFragmentArgs(__verification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyDeactivationAndDeletionFragmentArgs {
            val __verification : Verification?
            if (savedStateHandle.contains("verification")) {
                if (Parcelable::class.java.isAssignableFrom(Verification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Verification::class.java)) {
                    // Both stored forms are read back the same way, and this generic read is
                    // checked only by its use as a Verification.
                    __verification = savedStateHandle.get<Verification?>("verification")
                } else {
                    throw UnsupportedOperationException(Verification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__verification == null) {
                    throw IllegalArgumentException("Argument \"verification\" is marked as non-null but was passed a null value")
                }
            } else {
                // As with fromBundle, a handle without the key always throws.
                throw IllegalArgumentException("Required argument \"verification\" is missing and does not have an android:defaultValue")
            }
            return VerifyDeactivationAndDeletionFragmentArgs(__verification)
        }
    }
}
