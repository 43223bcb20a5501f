/*
 * Turns a per-item content-type function into a lookup by index over items.
 */
package com.briralia.vinify.ui.cellar.choose_location

private class ItemContentTypeAt<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
