/*
 * Rows of a store list, each either a text label or a store.
 */
package com.briralia.vinify.ui.findstore

import com.briralia.vinify.data.models.Store

sealed class StoreItemType {
    data class LabelType(val label: String) : StoreItemType()

    data class StoreType(val store: Store) : StoreItemType()
}
