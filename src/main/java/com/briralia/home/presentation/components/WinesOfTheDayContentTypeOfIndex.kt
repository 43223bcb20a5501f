package com.briralia.home.presentation.components

// Resolves the content type of the item at the given list index.
class WinesOfTheDayContentTypeOfIndex(
    private val contentType: Function1<@ParameterName(name = "item") Any?, @ParameterName(name = "type") Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * Index must lie within items; the item at that index is passed to contentType unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
