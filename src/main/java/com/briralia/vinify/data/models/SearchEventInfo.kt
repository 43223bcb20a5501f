/*
 * Turns an event's yyyy-MM-dd opening date string into separate month and day labels.
 */
package com.briralia.vinify.data.models

import java.text.SimpleDateFormat

data class SearchEventInfo(
    val category: String,
    val openingDate: String
) {

    fun getOpeningDateMonth(): String {
        // The month abbreviation follows the default locale and has any dots removed; a malformed
        // date makes parse throw ParseException.
        return SimpleDateFormat("MMM").format(SimpleDateFormat("yyyy-MM-dd").parse(openingDate)).replace(".", "")
    }

    fun getOpeningDateDay(): String {
        return SimpleDateFormat("dd").format(SimpleDateFormat("yyyy-MM-dd").parse(openingDate))
    }
}
