/*
 * Carries one required integer, stockCountRecordId, between a navigation caller and the settings
 * screen. toBundle and toSavedStateHandle write it under the key "stockCountRecordId", and
 * fromBundle and fromSavedStateHandle read that same key back, so the key string must match in all
 * four places. Reading throws IllegalArgumentException when the key is absent.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StockCountRecordSettingsFragmentArgs(
    val stockCountRecordId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stockCountRecordId", this.stockCountRecordId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stockCountRecordId", this.stockCountRecordId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockCountRecordSettingsFragmentArgs {
            // Sets the class loader before any read, so the bundle unpacks its contents with this
            // app's classes.
            bundle.setClassLoader(StockCountRecordSettingsFragmentArgs::class.java.classLoader)
            val __stockCountRecordId : Int
            if (bundle.containsKey("stockCountRecordId")) {
                // The containsKey check comes first because getInt returns 0 for a missing key,
                // which would be mistaken for a real record id of 0.
                __stockCountRecordId = bundle.getInt("stockCountRecordId")
            } else {
                throw IllegalArgumentException("Required argument \"stockCountRecordId\" is missing and does not have an android:defaultValue")
            }
            return StockCountRecordSettingsFragmentArgs(__stockCountRecordId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StockCountRecordSettingsFragmentArgs {
            val __stockCountRecordId : Int?
            if (savedStateHandle.contains("stockCountRecordId")) {
                // The handle can hold an explicit null under a present key, so presence alone does
                // not guarantee a usable Int.
                __stockCountRecordId = savedStateHandle["stockCountRecordId"]
                if (__stockCountRecordId == null) {
                    throw IllegalArgumentException("Argument \"stockCountRecordId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stockCountRecordId\" is missing and does not have an android:defaultValue")
            }
            return StockCountRecordSettingsFragmentArgs(__stockCountRecordId)
        }
    }
}
