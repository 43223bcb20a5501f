package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A wine category; mainCategory is the top-level category it belongs to.
 */
@Parcelize
data class Category(
    val id: Int,
    val name: String,
    val imageUrl: String? = null,
    val mainCategory: Category? = null
) : Serializable, Parcelable
