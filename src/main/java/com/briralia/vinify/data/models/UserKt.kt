/*
 * Returns the favorite store ids, or null when favoriteStores itself is null.
 */
@file:JvmName("UserKt")

package com.briralia.vinify.data.models

fun User.favoriteStoreIds(): List<Int>? {
    return this.favoriteStores?.map { it.id }
}
