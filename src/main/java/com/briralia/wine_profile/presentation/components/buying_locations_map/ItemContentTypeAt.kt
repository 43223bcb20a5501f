/*
 * Turns a per-item content-type function into a per-index one by looking up items[p1] first.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
