/*
 * Turns a per-item key function into a lookup by index over items.
 */
package com.briralia.vinify.ui.cellar.choose_location

private class ItemKeyAt<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
