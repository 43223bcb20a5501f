/*
 * Holds a wine vintage with its wine, tasting notes and their authors, and copies the whole tree
 * into and out of Android Parcels by hand. Each type's writeToParcel writes fields in a fixed
 * order, and its Parcel constructor reads them back in that same order, so the two must always
 * change together. Nullable objects, nullable ints and lists are preceded by an int marker: 0 for
 * null, 1 for present. Lists then add their size before the elements. Nested types write and read
 * themselves inline in the same parcel, so one Vintage carries its VintageWine, its notes, and any
 * Vintage attached to those notes.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * averagePoints defaults to 0 when omitted. The drinking window is held as nullable Ints here,
 * while VintageTastingNote keeps its own window bounds as Strings.
 */
data class Vintage(
    val id: Int,
    val vintage: Int,
    val averagePoints: Int = 0,
    val numberOfRates: Int,
    val expertAveragePoints: Int,
    val expertNumberOfRates: Int,
    val wine: VintageWine?,
    val featuredTastingNote: VintageTastingNote?,
    val tastingNotes: List<VintageTastingNote>?,
    val isOnlineAvailable: Boolean,
    val isAvailable: Boolean,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?
) : Serializable, Parcelable {
    /**
     * isBookmarked is the only var, so it can be flipped in place. As a constructor property of a
     * data class it still takes part in the generated equals and hashCode.
     */
    data class VintageWine(
        val id: Int,
        val name: String,
        val volume: Float,
        val imageUrl: String?,
        val vinmonopoletLink: String?,
        val isAvailable: Boolean,
        val isOnlineAvailable: Boolean,
        val isStoreAvailable: Boolean,
        val price: Price?,
        val country: Country?,
        val region: Region?,
        var isBookmarked: Boolean,
        val mainProfileId: Int
    ) : Serializable, Parcelable {

        /**
         * Reads the layout written by writeToParcel below, in this order: id, name, volume, the
         * two nullable strings, three flags, then marker-prefixed price, country and region, then
         * the bookmark flag and mainProfileId. Flags are stored as ints, and any nonzero value
         * reads as true. A null at the name position makes !! throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Country>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt()
        )


        /**
         * Joins country and region names. For example, country Italy with region Tuscany gives
         * "Italy, Tuscany", and a null region gives just "Italy". A null country is rendered by
         * the string template as the text null.
         */
        fun getCountryRegionFormatted(): String {
            val regionCountrySb = StringBuilder()
            // append returns the non-null builder, so the elvis branch runs only when region
            // itself is null.
            region?.let {
                regionCountrySb.append("${country?.name}, ${it.name}")
            } ?: regionCountrySb.append("${country?.name}")
            return regionCountrySb.toString()
        }

        /**
         * Field order here must match the Parcel constructor exactly, because a Parcel has no
         * field names and only the read position advances.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeFloat(volume!!)
            dest.writeString(imageUrl)
            dest.writeString(vinmonopoletLink)
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(if (isOnlineAvailable) 1 else 0)
            dest.writeInt(if (isStoreAvailable) 1 else 0)
            // The 0/1 marker tells the reader whether an inline Price payload follows. Without it,
            // the reader could not tell where the next field starts.
            if (price == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                price?.writeToParcel(dest, flags)
            }
            if (country == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                country?.writeToParcel(dest, flags)
            }
            if (region == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                region?.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isBookmarked) 1 else 0)
            dest.writeInt(mainProfileId)
        }

        /**
         * 0 means the contents hold no file descriptors needing special handling.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Creator<VintageWine> {
            override fun createFromParcel(parcel: Parcel): VintageWine {
                return VintageWine(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to
             * populate.
             */
            override fun newArray(size: Int): Array<VintageWine?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Several flags and counts are vars, so like state and follow state can be updated on the same
     * instance. vintage points back to a whole Vintage, which is parcelled inline when present.
     */
    data class VintageTastingNote(
        val id: Int,
        val text: String?,
        val imageUrl: String?,
        val points: Int?,
        val vinmonopoletLink: String?,
        val drinkingWindowFrom: String?,
        val drinkingWindowTo: String?,
        val createdAt: String,
        val user: VintageUser,
        var vintage: Vintage?,
        var numberOfLikes: Int,
        val isPrivate: Boolean,
        var isLiked: Boolean,
        var isBookmarked: Boolean,
        var isFollowed: Boolean,
        var tastingLocation: TastingLocation?,
        val taggedUsers: List<TaggedUser>?
    ) : Serializable, Parcelable {
        /**
         * fullName and email are non-null and are read with !!. follow is the only nullable nested
         * object.
         */
        data class VintageUser(
            val id: Int,
            val fullName: String,
            val email: String,
            val jobTitle: String?,
            val profileImageUrl: String?,
            val isExpert: Boolean,
            val isNewsSubscribed: Boolean,
            val isDeactivated: Boolean,
            val numberOfNotes: Int,
            var follow: Follow?
        ) : Serializable, Parcelable {

            /**
             * Mirrors writeToParcel below. After the marker, Follow is built by calling its Parcel
             * constructor directly rather than going through its CREATOR.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Follow(parcel)
            )

            /**
             * Four strings come first, with the two nullable ones relying on writeString accepting
             * null. The flags and the note count follow, and the marker-prefixed Follow comes
             * last.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(fullName)
                dest.writeString(email)
                dest.writeString(jobTitle)
                dest.writeString(profileImageUrl)
                dest.writeInt(if (isExpert) 1 else 0)
                dest.writeInt(if (isNewsSubscribed) 1 else 0)
                dest.writeInt(if (isDeactivated) 1 else 0)
                dest.writeInt(numberOfNotes)
                if (follow == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    follow?.writeToParcel(dest, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Carries only an id, so its parcel form is a single int.
             */
            data class Follow(
                val id: Int
            ) : Serializable, Parcelable {

                constructor(parcel: Parcel) : this(
                    parcel.readInt()
                )

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(id)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Follow> {
                    override fun createFromParcel(parcel: Parcel): Follow {
                        return Follow(parcel)
                    }

                    override fun newArray(size: Int): Array<Follow?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same CREATOR convention as above, making VintageUser readable from a Parcel by the
             * framework.
             */
            companion object CREATOR : Creator<VintageUser> {
                override fun createFromParcel(parcel: Parcel): VintageUser {
                    return VintageUser(parcel)
                }

                override fun newArray(size: Int): Array<VintageUser?> {

                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * user has no marker, because it is non-null and always written. The optional vintage
         * recurses into Vintage's own Parcel constructor, which may in turn read further notes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // points travels as marker plus value. For example, 88 is written as 1 then 88 and
                // read back as 88, while null is written as the single int 0.
                if (it == 0) null else parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            VintageUser(parcel),
            if (parcel.readInt() == 0) null else Vintage(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else TastingLocation.CREATOR.createFromParcel(parcel),
            parcel.readInt().let {
                if (it == 0) null else arrayListOf<TaggedUser>().apply {
                    // The range end is evaluated once, so the size int is read before any
                    // TaggedUser. Each element then consumes its own fields in turn.
                    for (i in 0 until parcel.readInt()) {
                        add(TaggedUser(parcel))
                    }
                }
            }
        )

        // Identity-based equality instead of the generated field comparison
        override fun hashCode(): Int {
            // super is Any here, so the hash comes from the instance rather than from fields.
            // Mutating vars such as isLiked or numberOfLikes therefore never changes it.
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(text)
            dest.writeString(imageUrl)
            if (points == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // points is a val, so the null check smart-casts it to Int for writeInt.
                dest.writeInt(points)
            }
            dest.writeString(vinmonopoletLink)
            dest.writeString(drinkingWindowFrom)
            dest.writeString(drinkingWindowTo)
            dest.writeString(createdAt)
            // Written with no marker, matching the unconditional VintageUser(parcel) on the read
            // side.
            user.writeToParcel(dest, flags)
            if (vintage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                vintage?.writeToParcel(dest, flags)
            }
            dest.writeInt(numberOfLikes)
            dest.writeInt(if (isPrivate) 1 else 0)
            dest.writeInt(if (isLiked) 1 else 0)
            dest.writeInt(if (isBookmarked) 1 else 0)
            dest.writeInt(if (isFollowed) 1 else 0)
            if (tastingLocation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tastingLocation?.writeToParcel(dest, flags)
            }
            if (taggedUsers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size goes before the elements so the reader knows how many TaggedUser
                // records to consume.
                dest.writeInt(taggedUsers.size)
                taggedUsers.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Creator<VintageTastingNote> {
            override fun createFromParcel(parcel: Parcel): VintageTastingNote {
                return VintageTastingNote(parcel)
            }

            override fun newArray(size: Int): Array<VintageTastingNote?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The first six ints map to the six leading Int properties. averagePoints is always present in
     * the parcel even though it has a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else VintageWine(parcel),
        if (parcel.readInt() == 0) null else VintageTastingNote(parcel),
        parcel.readInt().let {
            // An empty list is written as marker 1 and size 0, and it reads back as an empty list
            // rather than null.
            if (it == 0) null else arrayListOf<VintageTastingNote>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(VintageTastingNote(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            // Each drinking-window bound uses the same marker-then-value layout as the nullable
            // points of a note.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        }
    )

    /**
     * Nested wine and notes are written inline between the counts and the availability flags. Any
     * change here must be mirrored in the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(vintage)
        dest.writeInt(averagePoints)
        dest.writeInt(numberOfRates)
        dest.writeInt(expertAveragePoints)
        dest.writeInt(expertNumberOfRates)
        if (wine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wine.writeToParcel(dest, flags)
        }
        if (featuredTastingNote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredTastingNote.writeToParcel(dest, flags)
        }
        if (tastingNotes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tastingNotes.size)
            tastingNotes.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isOnlineAvailable) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
        if (drinkingWindowFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(drinkingWindowFrom)
        }
        if (drinkingWindowTo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(drinkingWindowTo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator is the same interface as the imported Creator, so this matches the nested
     * types' CREATOR objects.
     */
    companion object CREATOR : Parcelable.Creator<Vintage> {
        override fun createFromParcel(parcel: Parcel): Vintage {
            return Vintage(parcel)
        }

        override fun newArray(size: Int): Array<Vintage?> {
            return arrayOfNulls(size)
        }
    }
}
