/*
 * Declares the action a view model exposes for following or unfollowing a tasting location.
 */
package com.briralia.core.presentation.util.viewmodel.follow.tasting_location

interface TastingLocationFollowSlice {

    fun onTastingLocationFollowClick(
        tastingLocationId: Int,
        isFollowed: Boolean,
        followId: Int?
    )
}
