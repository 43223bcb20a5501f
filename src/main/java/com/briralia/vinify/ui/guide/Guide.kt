/*
 * Defines the parcelable guide item shown in the guide list, with optional images and subtitle,
 * tagged by one of three guide types.
 */
package com.briralia.vinify.ui.guide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Guide(val id: Int,
                 val type: GuideType,
                 val mainImage: String?,
                 val title: String,
                 val countryImage: String?,
                 val subtitle: String?,
                 val guideText: String) : Parcelable {
    enum class GuideType {
        REGION, SUBREGION, PRODUCER
    }
}
