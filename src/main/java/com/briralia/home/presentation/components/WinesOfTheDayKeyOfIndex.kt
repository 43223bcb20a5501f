package com.briralia.home.presentation.components

// Resolves the key of the item at the given list index.
class WinesOfTheDayKeyOfIndex(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * Index must be within items; an out-of-range index throws from the list lookup.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
