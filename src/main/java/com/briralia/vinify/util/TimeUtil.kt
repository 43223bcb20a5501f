/*
 * Turns a UTC date-time string into the coarsest whole unit of elapsed time, plus the plurals
 * resource that names that unit.
 */
package com.briralia.vinify.util

import com.briralia.vinify.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.TimeZone

fun String.getAgoTime(): Timestamp {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // An unparseable string falls back to 0, the epoch, so it reads as many years ago.
    val time = sdf.parse(this, ParsePosition(0))?.time ?: 0

    // A future time gives a negative age, which lands in the seconds branch.
    var agoTime = ((System.currentTimeMillis() - time) / 1000).toInt()

    return when {
        // Each step truncates: 100,000 s gives 1666 min, then 27 h, then 1 day.
        agoTime > 59 -> {
            agoTime /= 60
            if (agoTime > 59) {
                agoTime /= 60
                if (agoTime > 23) {
                    agoTime /= 24
                    if (agoTime > 6) {
                        agoTime /= 7
                        // Months count as 4 weeks and years as 12 such months, so 40 days gives 5
                        // weeks, then 1 month.
                        if (agoTime > 3) {
                            agoTime /= 4
                            if (agoTime > 11) {
                                agoTime /= 12
                                Timestamp(agoTime, R.plurals.numberOfYears)
                            } else {
                                Timestamp(agoTime, R.plurals.numberOfMonths)
                            }
                        } else {
                            Timestamp(agoTime, R.plurals.numberOfWeeks)
                        }
                    } else {
                        Timestamp(agoTime, R.plurals.numberOfDays)
                    }
                } else {
                    Timestamp(agoTime, R.plurals.numberOfHours)
                }
            } else {
                Timestamp(agoTime, R.plurals.numberOfMinutes)
            }
        }
        else -> {
            Timestamp(agoTime, R.plurals.numberOfSeconds)
        }
    }
}
