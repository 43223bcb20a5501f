/*
 * Detects search items whose image comes from tasting notes, by a substring match on the image
 * URL.
 */
@file:JvmName("SearchResultKt")

package com.briralia.vinify.data.models

fun SearchResultItem.checkIfImageIsFromTastingNote(): Boolean {
    return imageUrl.contains("/tasting-note-images")
}
