/*
 * Navigation arguments for the add-wine-to-cellar screen: an Int wine id that defaults to -1 and a
 * Boolean that defaults to false. The to and from methods move both values through a Bundle or a
 * SavedStateHandle under the same string keys, so the key strings in each pair must match. A
 * missing key falls back to its default.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddWineToCellarFragmentArgs(
    val lastAddedVinifyWineId: Int = -1,
    val navigateBackAfterCreatingWine: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("lastAddedVinifyWineId", this.lastAddedVinifyWineId)
        __result.putBoolean("navigateBackAfterCreatingWine", this.navigateBackAfterCreatingWine)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("lastAddedVinifyWineId", this.lastAddedVinifyWineId)
        __result.set("navigateBackAfterCreatingWine", this.navigateBackAfterCreatingWine)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWineToCellarFragmentArgs {
            // Set before reading so that any unparcelling of the bundle uses this class's loader.
            bundle.setClassLoader(AddWineToCellarFragmentArgs::class.java.classLoader)
            val __lastAddedVinifyWineId : Int
            // The containsKey check is needed because getInt returns 0 for an absent key; an empty
            // bundle therefore yields (-1, false), not (0, false).
            if (bundle.containsKey("lastAddedVinifyWineId")) {
                __lastAddedVinifyWineId = bundle.getInt("lastAddedVinifyWineId")
            } else {
                __lastAddedVinifyWineId = -1
            }
            val __navigateBackAfterCreatingWine : Boolean
            if (bundle.containsKey("navigateBackAfterCreatingWine")) {
                __navigateBackAfterCreatingWine = bundle.getBoolean("navigateBackAfterCreatingWine")
            } else {
                __navigateBackAfterCreatingWine = false
            }
            return AddWineToCellarFragmentArgs(__lastAddedVinifyWineId, __navigateBackAfterCreatingWine)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddWineToCellarFragmentArgs {
            // Nullable because the handle can hold null under a present key; such a null throws,
            // while an absent key takes the default -1.
            val __lastAddedVinifyWineId : Int?
            if (savedStateHandle.contains("lastAddedVinifyWineId")) {
                __lastAddedVinifyWineId = savedStateHandle["lastAddedVinifyWineId"]
                if (__lastAddedVinifyWineId == null) {
                    throw IllegalArgumentException("Argument \"lastAddedVinifyWineId\" of type integer does not support null values")
                }
            } else {
                __lastAddedVinifyWineId = -1
            }
            val __navigateBackAfterCreatingWine : Boolean?
            if (savedStateHandle.contains("navigateBackAfterCreatingWine")) {
                __navigateBackAfterCreatingWine = savedStateHandle["navigateBackAfterCreatingWine"]
                // This follows the same rule as the id: a key that is present but null is rejected
                // rather than turned into false.
                if (__navigateBackAfterCreatingWine == null) {
                    throw IllegalArgumentException("Argument \"navigateBackAfterCreatingWine\" of type boolean does not support null values")
                }
            } else {
                __navigateBackAfterCreatingWine = false
            }
            return AddWineToCellarFragmentArgs(__lastAddedVinifyWineId, __navigateBackAfterCreatingWine)
        }
    }
}
