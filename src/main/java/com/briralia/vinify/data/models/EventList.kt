/*
 * Holds a list of wine events mapped from JSON by Gson. Each Event keeps its dates as "yyyy-MM-dd"
 * strings, and computed getters parse them again on every read to produce display text and a
 * same-day check.
 */
package com.briralia.vinify.data.models

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson fills events from the JSON array under the key "rows".
 */
data class EventList(

        @SerializedName("rows")
        val events: List<Event>

) : Serializable {

        // Identity-based equality instead of the generated structural one
        override fun hashCode(): Int = super.hashCode()

        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Field names double as JSON keys because none has a SerializedName. Only location,
         * webLink and ticketsLink may be null. recommendedWineEvents nests further Event objects
         * of the same shape.
         */
        data class Event(

                val id: Int,
                val title: String,
                val imageUrl: String,
                val description: String,
                val organiserName: String,
                val location: String?,
                val wineEventCategory: EventCategory,
                val user: User,
                val openingDate: String,
                val closingDate: String,
                val openingTime: String,
                val closingTime: String,
                val webLink: String?,
                val ticketsLink: String?,
                val wineLists: List<WineLists>,
                val recommendedWineEvents: List<Event>,
                val wineEventType: WineEventType

        ) : Serializable {

                // Identity-based equality instead of the generated structural one
                override fun hashCode(): Int = super.hashCode()

                override fun equals(other: Any?): Boolean = super.equals(other)

                val openingDateFormatted: String
                        get() {

                                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                // Parsing uses the default time zone, so the result is local
                                // midnight of openingDate. A string that does not match the
                                // pattern makes parse throw a ParseException.
                                val date: Date = inputDateFormat.parse(openingDate)
                                // Rearranges the parts, so a date written as year-month-day is
                                // shown as day.month.year.
                                val outputDateFormat = SimpleDateFormat("dd.MM.yyyy")

                                return outputDateFormat.format(date)
                        }

                val openingDayFormatted: String
                        get() {

                                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                val date: Date = inputDateFormat.parse(openingDate)
                                // The "no" locale gives the full Norwegian weekday name in lower
                                // case, so capitalize() upper-cases its first letter.
                                val outputDateFormat = SimpleDateFormat("EEEE", Locale("no"))

                                return outputDateFormat.format(date).capitalize()
                        }

                val closingDateFormatted: String
                        get() {

                                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                val date: Date = inputDateFormat.parse(closingDate)
                                val outputDateFormat = SimpleDateFormat("dd.MM.yyyy")

                                return outputDateFormat.format(date)
                        }

                val closingDayFormatted: String
                        get() {

                                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                // Same parsing as the opening-date getters, applied to
                                // closingDate.
                                val date: Date = inputDateFormat.parse(closingDate)
                                val outputDateFormat = SimpleDateFormat("EEEE", Locale("no"))

                                return outputDateFormat.format(date).capitalize()
                        }

                val isOpeningDateToday: Boolean
                        get() {

                                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                val date: Date = inputDateFormat.parse(openingDate)

                                // Because the parsed time is local midnight, DateUtils.isToday is
                                // true only while the device's current local date equals
                                // openingDate.
                                return DateUtils.isToday(date.time)
                        }
        }
}
