/*
 * Carries the one required wine argument for the cellar wine options dialog, moving it into and
 * out of a Bundle or a SavedStateHandle under the key "wine". The writers store the wine as
 * Parcelable if WineCellarWine implements it, otherwise as Serializable, checking the class at
 * runtime. The readers fetch the same key back, so a Bundle from toBundle feeds fromBundle and a
 * handle from toSavedStateHandle feeds fromSavedStateHandle. Reading throws
 * IllegalArgumentException when the key is absent or holds null. All four methods throw
 * UnsupportedOperationException when WineCellarWine is neither Parcelable nor Serializable.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import java.io.Serializable

data class CellarWineOptionsDialogFragmentArgs(
    val wine: WineCellarWine
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes before the Serializable one, so a class implementing both is
        // always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
            result.putParcelable("wine", this.wine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
            result.putSerializable("wine", this.wine as Serializable)
        } else {
            throw UnsupportedOperationException(WineCellarWine::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
            result.set("wine", this.wine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
            result.set("wine", this.wine as Serializable)
        } else {
            throw UnsupportedOperationException(WineCellarWine::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CellarWineOptionsDialogFragmentArgs {
            // The class loader is set before get so the bundle can resolve WineCellarWine when it
            // unparcels the stored value.
            bundle.setClassLoader(CellarWineOptionsDialogFragmentArgs::class.java.classLoader)
            val __wine : WineCellarWine?
            if (bundle.containsKey("wine")) {
                if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
                        Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
                    // The nullable cast lets a stored null reach the null check below, while a
                    // value of another type throws ClassCastException here.
                    __wine = bundle.get("wine") as WineCellarWine?
                } else {
                    throw UnsupportedOperationException(WineCellarWine::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, distinct from the
                // missing-key case below.
                if (__wine == null) {
                    throw IllegalArgumentException("Argument \"wine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
            }
            return CellarWineOptionsDialogFragmentArgs(__wine)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CellarWineOptionsDialogFragmentArgs {
            val __wine : WineCellarWine?
            if (savedStateHandle.contains("wine")) {
                if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java) ||
                        Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
                    __wine = savedStateHandle.get<WineCellarWine?>("wine")
                } else {
                    throw UnsupportedOperationException(WineCellarWine::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wine == null) {
                    throw IllegalArgumentException("Argument \"wine\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
            }
            return CellarWineOptionsDialogFragmentArgs(__wine)
        }
    }
}
