/*
 * Models every option of the legacy filter lists as one sealed hierarchy. Code can handle a mixed
 * list through the shared id, name and checked flag, and branch on the subclass only for extras
 * such as images, a parent region or coordinates. Being Serializable and Parcelable, an option can
 * travel between screens together with its checked state.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * One choice of the legacy filter lists (as the filter endpoints return them): an id, the name
 * shown and whether it is checked. Subclasses add what their list shows.
 */
sealed class Filter : Serializable, Parcelable {
    abstract val id: Int
    abstract val name: String
    /**
     * This is a var so a list can toggle options in place. As a constructor property of every
     * subclass, it takes part in equals and hashCode, so toggling an option changes both, and a
     * copy with a different flag is not equal to the original.
     */
    abstract var isFilterChecked: Boolean

    @Parcelize
    data class Category(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false
    ) : Filter()

    @Parcelize
    data class Manufacturer(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val guide: String? = null
    ) : Filter()

    @Parcelize
    data class Country(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val imageUrl: String? = null
    ) : Filter()

    @Parcelize
    data class Region(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val imageUrl: String? = null
    ) : Filter()

    /**
     * This can carry its parent Region, whose own flag and fields then also count in this option's
     * equality and are parcelled with it.
     */
    @Parcelize
    data class SubRegion(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val region: Region? = null,
        val imageUrl: String? = null
    ) : Filter()

    /**
     * A row of the origin dropdown: the most specific of sub-region, region and country.
     */
    @Parcelize
    data class Origin(
        override val id: Int,
        override var isFilterChecked: Boolean = false,
        val label: String,
        val imageUrl: String? = null,
        val countryId: Int,
        val regionId: Int? = null,
        val subRegionId: Int? = null
    ) : Filter() {
        /**
         * The name is not stored but read from label; being outside the constructor, it is left
         * out of equals, hashCode, copy and the parcel.
         */
        override val name: String get() = label
    }

    @Parcelize
    data class Grape(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false
    ) : Filter()

    @Parcelize
    data class Store(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val isFavorite: Boolean = false,
        val lat: Double? = null,
        val long: Double? = null
    ) : Filter()

    @Parcelize
    data class Volume(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false
    ) : Filter()

    @Parcelize
    data class Food(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val imageUrl: String? = null
    ) : Filter()

    @Parcelize
    data class Expert(
        override val id: Int,
        override val name: String,
        override var isFilterChecked: Boolean = false,
        val profileImageUrl: String? = null
    ) : Filter()

    /**
     * A vintage year; its name is the year unless given.
     */
    @Parcelize
    data class Vintage(
        override val id: Int,
        override val name: String = id.toString(),
        override var isFilterChecked: Boolean = false
    ) : Filter()
}

/**
 * This removes every lowercase "wine" and nothing else, so "Red wine" becomes "Red " with its
 * space kept, and "Wine" stays unchanged.
 */
fun Filter.Category.getName(): String = name.replace("wine", "")
