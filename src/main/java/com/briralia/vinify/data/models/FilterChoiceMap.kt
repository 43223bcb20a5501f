/*
 * Wraps string-keyed list choices so the map travels as one Parcelable.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterChoiceMap(
    val map: Map<String, SingleListFilterChoice>
) : Parcelable
