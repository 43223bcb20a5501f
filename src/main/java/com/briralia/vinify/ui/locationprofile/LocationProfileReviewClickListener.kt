/*
 * Reports a review tap to the implementer as an Int index.
 */
package com.briralia.vinify.ui.locationprofile

interface LocationProfileReviewClickListener {
  fun onLocationProfileReviewClick(index: Int)
}
