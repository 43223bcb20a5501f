/*
 * A stock count that is Parcelable through Parcelize, so it can pass between Android components;
 * its cellar is stored as a nested Parcelable holding only an id.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockCount(val id: Int,
                      val name: String,
                      val date: String,
                      val createdAt: String,
                      val cellar: StockCountCellar) : Parcelable {

    @Parcelize
    data class StockCountCellar(val id: Int) : Parcelable
}
