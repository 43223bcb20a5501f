/*
 * Carries a wine count and the wines, which Gson reads from the JSON key "rows".
 */
package com.briralia.vinify.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WineList(
    val count: Int,
    @SerializedName("rows")
    val wines: List<Wine>
) : Serializable
