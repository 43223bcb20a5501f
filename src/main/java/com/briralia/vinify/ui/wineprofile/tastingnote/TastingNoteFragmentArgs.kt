/*
 * Carries the six navigation arguments of the tasting-note screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. The writers always store every key, so
 * a value passed through toBundle then fromBundle, or toSavedStateHandle then
 * fromSavedStateHandle, comes back equal. The readers fill any absent key with the default the
 * constructor uses, so an empty source yields TastingNoteFragmentArgs().
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are 0 for clickedId and wineId, null for wineName, and -1 for vintageId, mainProfileId
 * and preSelectedTab; both readers below repeat these exact values, so a change here must be made
 * there too.
 */
data class TastingNoteFragmentArgs(
    val clickedId: Int = 0,
    val wineId: Int = 0,
    val wineName: String? = null,
    val vintageId: Int = -1,
    val mainProfileId: Int = -1,

    val preSelectedTab: Int = -1
) : NavArgs {
    /**
     * Writes all six keys, wineName included even when null, so every key is present for a reader;
     * e.g. TastingNoteFragmentArgs(wineId = 7) gives a Bundle holding wineId 7 and vintageId -1.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("clickedId", this.clickedId)
        result.putInt("wineId", this.wineId)
        result.putString("wineName", this.wineName)
        result.putInt("vintageId", this.vintageId)
        result.putInt("mainProfileId", this.mainProfileId)
        result.putInt("preSelectedTab", this.preSelectedTab)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clickedId", this.clickedId)
        result.set("wineId", this.wineId)
        result.set("wineName", this.wineName)
        result.set("vintageId", this.vintageId)
        result.set("mainProfileId", this.mainProfileId)
        result.set("preSelectedTab", this.preSelectedTab)
        return result
    }

    companion object {
        /**
         * Each key is read only when present; otherwise the constructor default is used, so a
         * Bundle missing vintageId gives vintageId -1.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TastingNoteFragmentArgs {
            // The class loader is set before the first read, when the Bundle's contents are
            // unpacked.
            bundle.setClassLoader(TastingNoteFragmentArgs::class.java.classLoader)
            val __clickedId : Int
            if (bundle.containsKey("clickedId")) {
                __clickedId = bundle.getInt("clickedId")
            } else {
                __clickedId = 0
            }
            val __wineId : Int
            if (bundle.containsKey("wineId")) {
                __wineId = bundle.getInt("wineId")
            } else {
                __wineId = 0
            }
            // A present wineName key may hold null; getString then returns null, which this field
            // accepts.
            val __wineName : String?
            if (bundle.containsKey("wineName")) {
                __wineName = bundle.getString("wineName")
            } else {
                __wineName = null
            }
            val __vintageId : Int
            if (bundle.containsKey("vintageId")) {
                __vintageId = bundle.getInt("vintageId")
            } else {
                __vintageId = -1
            }
            val __mainProfileId : Int
            if (bundle.containsKey("mainProfileId")) {
                __mainProfileId = bundle.getInt("mainProfileId")
            } else {
                __mainProfileId = -1
            }
            val __preSelectedTab : Int
            if (bundle.containsKey("preSelectedTab")) {
                __preSelectedTab = bundle.getInt("preSelectedTab")
            } else {
                __preSelectedTab = -1
            }
            return TastingNoteFragmentArgs(__clickedId, __wineId, __wineName, __vintageId, __mainProfileId, __preSelectedTab)
        }

        /**
         * Unlike fromBundle, this tells an absent key from a key stored with null: absent gets the
         * default, while null under an Int key throws IllegalArgumentException, e.g. a handle
         * holding vintageId = null makes the whole call fail.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TastingNoteFragmentArgs {
            val __clickedId : Int?
            if (savedStateHandle.contains("clickedId")) {
                __clickedId = savedStateHandle["clickedId"]
                if (__clickedId == null) {
                    throw IllegalArgumentException("Argument \"clickedId\" of type integer does not support null values")
                }
            } else {
                __clickedId = 0
            }
            val __wineId : Int?
            if (savedStateHandle.contains("wineId")) {
                __wineId = savedStateHandle["wineId"]
                if (__wineId == null) {
                    throw IllegalArgumentException("Argument \"wineId\" of type integer does not support null values")
                }
            } else {
                __wineId = 0
            }
            // wineName is the only argument for which a stored null is accepted.
            val __wineName : String?
            if (savedStateHandle.contains("wineName")) {
                __wineName = savedStateHandle["wineName"]
            } else {
                __wineName = null
            }
            val __vintageId : Int?
            if (savedStateHandle.contains("vintageId")) {
                __vintageId = savedStateHandle["vintageId"]
                if (__vintageId == null) {
                    throw IllegalArgumentException("Argument \"vintageId\" of type integer does not support null values")
                }
            } else {
                __vintageId = -1
            }
            val __mainProfileId : Int?
            if (savedStateHandle.contains("mainProfileId")) {
                __mainProfileId = savedStateHandle["mainProfileId"]
                if (__mainProfileId == null) {
                    throw IllegalArgumentException("Argument \"mainProfileId\" of type integer does not support null values")
                }
            } else {
                __mainProfileId = -1
            }
            val __preSelectedTab : Int?
            if (savedStateHandle.contains("preSelectedTab")) {
                __preSelectedTab = savedStateHandle["preSelectedTab"]
                if (__preSelectedTab == null) {
                    throw IllegalArgumentException("Argument \"preSelectedTab\" of type integer does not support null values")
                }
            } else {
                __preSelectedTab = -1
            }
            return TastingNoteFragmentArgs(__clickedId, __wineId, __wineName, __vintageId, __mainProfileId, __preSelectedTab)
        }
    }
}
