/*
 * Holds the ids of the stores to set as the user's favourite stores.
 */
package com.briralia.vinify.ui.userprofile

data class UpdateFavouriteStoreRequest(val favoriteStoreIds: List<Int>)
