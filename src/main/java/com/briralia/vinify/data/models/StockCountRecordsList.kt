/*
 * Holds one page of stock count rows, along with a total count and nullable names and ids for the
 * next own wine and the next stock count record. Each row may carry an own wine entry, a stock
 * count entry, both or neither. The three nested types implement Parcelable by hand. A row writes
 * its own strings and then hands the parcel to its nested objects, and OwnWine in turn hands each
 * location to WineCellarLocationInfo. A Parcel is a plain sequential stream, so each constructor
 * must read values in exactly the order its writeToParcel wrote them.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable

data class StockCountRecordsList(
    val count: Int,
    val nextOwnWineName: String?,
    val nextOwnWineId: Int?,
    val nextStockCountRecordName: String?,
    val nextStockCountRecordId: Int?,
    val rows: List<StockCountRecord>
) {
    data class OwnWine(
        val id: Int,
        val wineName: String,
        val vintageNo: Int,
        val volume: Double,
        val quantity: Int,
        val purchasePriceWovat: Double?,
        val comment: String?,
        val locations: List<WineCellarLocationInfo>,
        val remainingLitres: Double
    ): Parcelable {
        /**
         * Reads in the same order writeToParcel writes. The purchase price is preceded by a 0/1
         * flag: a flag of 0 gives null and no double is read. A null wine name in the parcel makes
         * the !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            mutableListOf<WineCellarLocationInfo>().apply {
                // The location count written first decides how many entries are rebuilt. Each
                // entry is read by WineCellarLocationInfo's creator from the current stream
                // position, so the remaining litres are read only after every location.
                repeat(parcel.readInt()) {
                    add(WineCellarLocationInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(wineName)
            parcel.writeInt(vintageNo)
            parcel.writeDouble(volume)
            parcel.writeInt(quantity)
            // Writes a 1 and then the price, or only a 0 when the price is null. The constructor
            // reads this marker first to decide whether a double follows.
            purchasePriceWovat?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(comment)
            // The size goes before the entries so the reader knows how many to rebuild. An empty
            // list writes just 0.
            parcel.writeInt(locations.size)
            locations.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeDouble(remainingLitres)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OwnWine> {
            override fun createFromParcel(parcel: Parcel): OwnWine = OwnWine(parcel)

            override fun newArray(size: Int): Array<OwnWine?> = arrayOfNulls(size)
        }
    }

    data class StockCount(
        val id: Int,
        val wineName: String,
        val vintageNo: Int,
        val volume: Double,
        val quantity: Int,
        val purchasePriceWovat: Double?,
        val remainingLitres: Double
    ): Parcelable {
        /**
         * Uses the same layout as OwnWine but without the comment and the locations, so a parcel
         * written by one type cannot be read by the other.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(wineName)
            parcel.writeInt(vintageNo)
            parcel.writeDouble(volume)
            parcel.writeInt(quantity)
            purchasePriceWovat?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            parcel.writeDouble(remainingLitres)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StockCount> {
            override fun createFromParcel(parcel: Parcel): StockCount = StockCount(parcel)

            override fun newArray(size: Int): Array<StockCount?> = arrayOfNulls(size)
        }
    }

    data class StockCountRecord(
        val recordType: String,
        val imageUrl: String,
        val ownWine: OwnWine?,
        val stockCountRecord: StockCount?
    ): Parcelable {
        /**
         * Each nested object is preceded by a presence flag. If both flags are 0, the result is a
         * record with neither a wine nor a stock count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else OwnWine.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StockCount.CREATOR.createFromParcel(parcel)
        )

        /**
         * The nested objects write straight into this same parcel, so their field order must stay
         * in step with their parcel constructors, or every later read will be shifted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recordType)
            parcel.writeString(imageUrl)
            ownWine?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            stockCountRecord?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StockCountRecord> {
            override fun createFromParcel(parcel: Parcel): StockCountRecord = StockCountRecord(parcel)

            override fun newArray(size: Int): Array<StockCountRecord?> = arrayOfNulls(size)
        }
    }
}
