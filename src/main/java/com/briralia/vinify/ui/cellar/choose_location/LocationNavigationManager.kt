/*
 * Tracks a walk through a tree of cellar locations and returns the list to show at the current
 * level after each step. navigationStack records the ids opened from the root, and currentItems
 * caches the level they lead to. getItemsByStack rebuilds that level from rootItems whenever the
 * tree or the stack changes. New locations are merged into a copied tree, so a list already handed
 * to a caller is not changed.
 */
package com.briralia.vinify.ui.cellar.choose_location

import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.WineCellarLocation

class LocationNavigationManager(
    rootItems: List<WineCellarLocation>,
) {
    private var rootItems = rootItems

    private val navigationStack = mutableListOf<Int?>()

    private var currentItems = rootItems

    /**
     * The search covers every descendant of the current level, not only its direct children, so a
     * deeper id opens that node. An unknown id leaves the state unchanged.
     */
    fun navigateToChildren(itemId: Int): List<WineCellarLocation> {
        val item = findItemById(itemId, currentItems)
        if (item != null) {
            navigationStack.add(itemId)
            currentItems = item.children
        }
        return currentItems
    }

    fun navigateBack(): List<WineCellarLocation> {
        if (navigationStack.isNotEmpty()) {
            navigationStack.removeAt(navigationStack.size - 1)
            currentItems = getItemsByStack()
        }
        return currentItems
    }

    /**
     * A null item still rebuilds the current level. A child with a parentId is appended to every
     * node whose id matches it, and the rebuild lets an open level show it at once.
     */
    fun addItem(newItem: CreatedCellarLocation?): List<WineCellarLocation> {
        newItem?.let {
            val itemToAdd = WineCellarLocation(newItem.id, newItem.name, null, newItem.parentId, emptyList())
            rootItems =
                if (newItem.parentId == null) {
                    rootItems + itemToAdd
                } else {
                    addItemToParent(rootItems, itemToAdd)
                }
        }
        currentItems = getItemsByStack()
        return currentItems
    }

    /**
     * Returns names from the root down to the item. For example, root A(1) with child B(2) gives
     * [A, B] for id 2. An unknown id gives an empty list.
     */
    fun getBreadcrumbs(itemId: Int): List<String> {
        val pathList = mutableListOf<WineCellarLocation>()
        findItemByIdWithPath(itemId, rootItems, pathList)
        return pathList.map { it.name }
    }

    fun getLastSelectedItem(): WineCellarLocation? {
        if (navigationStack.isEmpty()) {
            return null
        }
        return findItemById(navigationStack.last(), rootItems)
    }

    private fun findItemByIdWithPath(
        itemId: Int,
        items: List<WineCellarLocation>,
        path: MutableList<WineCellarLocation>,
    ): Boolean {
        for (item in items) {
            path.add(item)
            if (item.id == itemId) {
                return true
            }
            if (findItemByIdWithPath(itemId, item.children, path)) {
                return true
            }
            // Backtracks so that path keeps only the ancestors of a match.
            path.removeAt(path.size - 1)
        }
        return false
    }

    // Rebuilds the current level by walking the navigation stack from the root.
    private fun getItemsByStack(): List<WineCellarLocation> {
        var items = rootItems
        for (itemId in navigationStack) {
            items =
                if (itemId == null) {
                    rootItems
                } else {
                    // Each id is looked up inside the previous level's subtree. An id that is not
                    // found keeps the level as it is.
                    findItemById(itemId, items)?.children ?: items
                }
        }
        return items
    }

    private fun addItemToParent(
        items: List<WineCellarLocation>,
        newItem: WineCellarLocation,
    ): List<WineCellarLocation> =
        items.map { item ->
            if (item.id == newItem.parentId) {
                item.copy(children = item.children + newItem)
            } else {
                item.copy(children = addItemToParent(item.children, newItem))
            }
        }

    private fun findItemById(
        itemId: Int?,
        items: List<WineCellarLocation>,
    ): WineCellarLocation? =
        items.firstNotNullOfOrNull { item ->
            if (item.id == itemId) item else findItemById(itemId, item.children)
        }
}
