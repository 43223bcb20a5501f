/*
 * Declares one callback, with no arguments, for showing all location reviews.
 */
package com.briralia.vinify.ui.locationprofile

interface LocationProfileSeeAllClickListener {
    fun onSeeAllLocationReviewsClick()
}
