package com.briralia.wine_profile.presentation.components.buying_locations_map

// Default content type for lazy list items: every item yields null.
object NullItemLambda : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item gets the same null content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
