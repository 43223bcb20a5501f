/*
 * Maps a list index to its item's content type through the given contentType function.
 */
package com.briralia.core.presentation.components

class ActiveFiltersItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
