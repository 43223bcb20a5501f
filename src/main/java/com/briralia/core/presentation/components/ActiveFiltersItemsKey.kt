/*
 * Maps a list index to its item's key through the given key function.
 */
package com.briralia.core.presentation.components

class ActiveFiltersItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
