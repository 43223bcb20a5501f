/*
 * Supplies vintage labels: "NV", then years from the current one back 200 years.
 */
package com.briralia.core.data.repository

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VintageRepository @Inject constructor() {

    fun getVintages(): List<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // "NV" sorts after four-digit years, so reversing puts it first, newest year next.
        return (currentYear downTo (currentYear - 200)).reversed().map { year -> year.toString() }.toMutableList()
            .apply { add(0, "NV") }.sortedBy { year -> year }.reversed()
    }
}
