/*
 * Models a catalogue wine with its nested lookup data, writes it to and from an Android Parcel by
 * hand, and adds small helpers for display and for building a cellar request. writeToParcel and
 * the Parcel constructor must match field for field. Each nullable object is preceded by an int
 * flag of 0 or 1, and each list by that flag, then its size, then its elements. Serializable
 * members go through writeSerializable. The nested rating and market price types use the same flag
 * layout, and every companion CREATOR delegates to its Parcel constructor.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator
import android.util.Log
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.text.DecimalFormat

data class Wine(
    val id: Int,
    val name: String,
    val mainProfileId: Int,
    val imageUrl: String,
    val vintage: Vintage,
    val category: Category?,
    val country: Filter.Country?,
    val region: Filter.Region?,
    val subRegion: Filter.SubRegion?,
    val grapes: List<Grape>?,
    val price: Price?,
    val volumes: List<Volume>?,
    val food: List<Food>?,
    val vintages: List<Vintage>?,
    val manufacturer: Manufacturer?,
    val taste: String = "",
    val odour: String = "",
    val colour: String = "",
    val vinmonopoletId: String?,
    val vinmonopoletLink: String?,
    val isAvailable: Boolean,
    val isStoreAvailable: Boolean,
    val isOnlineAvailable: Boolean,
    val alcohol: Float?,
    val acid: String? = "",
    val sugar: String? = "",
    val packagingType: String?,
    val corkType: String?,
    val assortment: String?,
    val wholesalerName: String?,
    val carrier: String?,
    var isBookmarked: Boolean,
    var backInStoreSubscription: BackInStoreSubscription?,
    val horecaPrice: HorecaPrice?,
    val mainProfile: MainProfile,
    val marketPrice: MarketPrice?,
    val livExCritic: LivExRatings?
) : Serializable, Parcelable {

    /**
     * Joins country and region names, for example "France" and "Bordeaux" give "France, Bordeaux".
     * A missing region gives just "France", and a missing country gives "" even when a region is
     * set.
     */
    val countryRegionName: String
        get() {
            return country?.name?.let { c ->
                region?.name?.let { r ->
                    "$c, $r"
                } ?: c
            } ?: ""
        }

    // Equality is by identity, not by field values.
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Because of this, a Wine read back from a parcel, or one copied with copy(), is not equal to
     * the instance it came from.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding, removing or reordering a field
     * on one side only shifts every later read. vintage and mainProfile have no presence flag
     * because they are non-null. Manufacturer, back-in-store subscription and horeca price rely on
     * readSerializable returning null. name, imageUrl, taste, odour and colour use !!, so a null
     * string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        Vintage.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Category>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Filter.Country>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Filter.Region>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Filter.SubRegion>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The size is read only after a flag of 1, so a written empty list comes back as an
            // empty list, not null.
            val size = parcel.readInt()
            mutableListOf<Grape>().apply {
                for (i in 0 until size) {
                    add(Grape.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { Price.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            mutableListOf<Volume>().apply {
                for (i in 0 until size) {
                    add(parcelableCreator<Volume>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            mutableListOf<Food>().apply {
                for (i in 0 until size) {
                    // Food elements are Serializable rather than Parcelable, mirroring the
                    // writeSerializable calls in writeToParcel.
                    add(parcel.readSerializable() as Food)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            mutableListOf<Vintage>().apply {
                for (i in 0 until size) {
                    add(Vintage.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readSerializable() as Manufacturer?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BackInStoreSubscription?,
        parcel.readSerializable() as HorecaPrice?,
        parcel.readSerializable() as MainProfile,
        parcel.readInt().takeIf { it != 0 }?.let { MarketPrice(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { LivExRatings(parcel) }
    )

    /**
     * The write order here is the wire format that the Parcel constructor above depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(mainProfileId)
        parcel.writeString(imageUrl)
        // Written without a flag since vintage can never be null; the reader calls Vintage.CREATOR
        // directly.
        vintage.writeToParcel(parcel, flags)
        // Flag 0 means absent and nothing follows; flag 1 means the object's own fields follow.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        }
        if (subRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subRegion.writeToParcel(parcel, flags)
        }
        // A list of two grapes is written as 1, 2, grape, grape; a null list is a single 0.
        if (grapes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grapes.size)
            grapes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (volumes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volumes.size)
            volumes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Each Food goes through Java serialization, which is read back with readSerializable and
        // a cast.
        if (food == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(food.size)
            food.forEach {
                parcel.writeSerializable(it)
            }
        }
        if (vintages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vintages.size)
            vintages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeSerializable accepts null itself, so no presence flag is written and the reader
        // casts to Manufacturer?.
        parcel.writeSerializable(manufacturer)
        parcel.writeString(taste)
        parcel.writeString(odour)
        parcel.writeString(colour)
        parcel.writeString(vinmonopoletId)
        parcel.writeString(vinmonopoletLink)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isStoreAvailable) 1 else 0)
        parcel.writeInt(if (isOnlineAvailable) 1 else 0)
        // The flag keeps an alcohol of 0.0 distinct from an unknown value.
        if (alcohol == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alcohol)
        }
        // writeString accepts null, so these nullable strings need no flag; readString returns the
        // same null.
        parcel.writeString(acid)
        parcel.writeString(sugar)
        parcel.writeString(packagingType)
        parcel.writeString(corkType)
        parcel.writeString(assortment)
        parcel.writeString(wholesalerName)
        parcel.writeString(carrier)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        parcel.writeSerializable(backInStoreSubscription)
        parcel.writeSerializable(horecaPrice)
        // The reader casts this to a non-null MainProfile, so the written value must not be null.
        parcel.writeSerializable(mainProfile)
        // The reader calls MarketPrice(parcel) directly after a flag of 1, not through its
        // CREATOR.
        if (marketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketPrice.writeToParcel(parcel, flags)
        }
        if (livExCritic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            livExCritic.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds two optional sub-ratings, each guarded by its own presence flag in the parcel.
     */
    data class LivExRatings(
        val vintage: LivExVintageRating?,
        val mainProfile: LivExMainProfileRating?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { LivExVintageRating(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { LivExMainProfileRating(parcel) }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (vintage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                vintage.writeToParcel(parcel, flags)
            }
            if (mainProfile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mainProfile.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<LivExRatings> {
            override fun createFromParcel(parcel: Parcel): LivExRatings {
                return LivExRatings(parcel)
            }

            override fun newArray(size: Int): Array<LivExRatings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both scores are optional ints. The flag written before each keeps a score of 0 distinct from
     * a missing one.
     */
    data class LivExVintageRating(
        val janeAnson: Int?,
        val theWineIndependent: Int?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (janeAnson == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(janeAnson)
            }
            if (theWineIndependent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(theWineIndependent)
            }
        }

        companion object CREATOR : Parcelable.Creator<LivExVintageRating> {
            override fun createFromParcel(parcel: Parcel): LivExVintageRating {
                return LivExVintageRating(parcel)
            }

            override fun newArray(size: Int): Array<LivExVintageRating?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same two-flag layout as LivExVintageRating but stays a separate type, so the two
     * cannot be swapped by mistake.
     */
    data class LivExMainProfileRating(
        val janeAnson: Int?,
        val theWineIndependent: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (janeAnson == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(janeAnson)
            }
            if (theWineIndependent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(theWineIndependent)
            }
        }

        companion object CREATOR : Parcelable.Creator<LivExMainProfileRating> {
            override fun createFromParcel(parcel: Parcel): LivExMainProfileRating {
                return LivExMainProfileRating(parcel)
            }

            override fun newArray(size: Int): Array<LivExMainProfileRating?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The value is a nullable string written with writeString, which carries null itself, so no
     * flag is written.
     */
    data class MarketPrice(
        val value: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<MarketPrice> {
            override fun createFromParcel(parcel: Parcel): MarketPrice {
                return MarketPrice(parcel)
            }

            override fun newArray(size: Int): Array<MarketPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable contract
     * looks up when unparcelling a Wine.
     */
    companion object CREATOR : Parcelable.Creator<Wine> {
        override fun createFromParcel(parcel: Parcel): Wine {
            return Wine(parcel)
        }

        override fun newArray(size: Int): Array<Wine?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Case-sensitive substring test, so it matches the segment anywhere in the string, not only in the
 * path.
 */
fun String.checkIfImageIsFromTastingNote(): Boolean {
    return this.contains("/tasting-note-images")
}

/**
 * Returns null when volumes is null; otherwise returns a new list ordered by the numeric value of
 * each volume string.
 */
fun Wine.sortedVolumeList() = volumes?.sortedWith { o1, o2 ->
    var v1: Float? = null
    var v2: Float? = null

    // A string that toFloat cannot parse becomes null, and compareValues sorts nulls first. For
    // example, "1.5", "abc", "0.75" sort to "abc", "0.75", "1.5".
    try {
        v1 = o1.volume.toFloat()
    } catch (e: java.lang.Exception) {
        v1 = null
        // Parsing happens inside the comparator, so one bad value can be logged once per
        // comparison it takes part in.
        Log.d("Wine-sortedVolumeList", e.message.toString())
    }

    try {
        v2 = o2.volume.toFloat()
    } catch (e: java.lang.Exception) {
        v2 = null
        Log.d("Wine-sortedVolumeList", e.message.toString())
    }
    compareValues(v1, v2)
}

fun Wine.getName(): String {
    // A vintage of 0 means no year is shown; otherwise the year is appended, so "Barolo" with 2016
    // gives "Barolo 2016".
    return if (vintage.vintage == 0)
        name
    else {
        "$name ${vintage.vintage}"
    }
}

fun HorecaPrice.getPrice(): String  {
    // The pattern always gives two decimals, at least one integer digit and no grouping. For
    // example, 129.5 becomes "129.50", then "129,50", and 0.5 becomes "0,50".
    val df = DecimalFormat("##0.00");
    // Replacing the dot yields a comma decimal even when the default locale formats with a dot;
    // where the locale already uses a comma, the replace changes nothing.
    return df.format(price).toString().replace(".", ",")
}

/**
 * Builds a request for one bottle from catalogue data and leaves every purchase, selling and
 * drinking-window field null. A vintage of 0 is sent as null. The volume comes from the first
 * entry of the unsorted volumes list, parsed as a Double. It falls back to 0.75 when the list is
 * null or empty or the string does not parse. country carries the joined display name from
 * countryRegionName, while countryCode and regionCode carry the ids. wineCatalogueId links the
 * request back to this wine's id.
 */
fun Wine.getCreateCellarWineRequest(): CreateCellarWineRequest {
    return CreateCellarWineRequest(
        ownWineId = null,
        wineName = name,
        manufacturer = manufacturer?.name,
        vintage = if (vintage.vintage == 0) null else vintage.vintage,
        quantity = 1,
        volume = volumes?.firstOrNull()?.volume?.toDoubleOrNull() ?: 0.75,
        purchasePriceWovat = null,
        purchasePriceWvat = null,
        drinkingWindowFrom = null,
        drinkingWindowTo = null,
        categoryName = category?.name,
        categoryId = category?.id,
        country = countryRegionName,
        grapesName = null,
        sellingPrice = null,
        sellingPricePerGlass = null,
        buyingPlace = null,
        comment = null,
        countryCode = country?.id,
        regionCode = region?.id,
        grapeSortCode = null,
        wineCatalogueId = id,
        wineImageUrl = imageUrl,
    )
}
