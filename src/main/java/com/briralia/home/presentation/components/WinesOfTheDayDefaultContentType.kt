package com.briralia.home.presentation.components

// Default content type for every wine of the day entry: no type.
object WinesOfTheDayDefaultContentType : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item gives all entries the same content type, so any entry's
     * composition can be reused for another.
     */
    override fun invoke(item: Any?): Nothing? = null
}
