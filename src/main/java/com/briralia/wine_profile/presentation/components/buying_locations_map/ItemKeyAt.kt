/*
 * Maps an index to a key by applying key to the item there.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key(items[p1])
}
