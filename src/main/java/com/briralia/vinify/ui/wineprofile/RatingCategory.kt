/*
 * Lists the two categories that a Rating's category field may hold.
 */
package com.briralia.vinify.ui.wineprofile

enum class RatingCategory {
    VINTAGE,
    MAIN_PROFILE,
}
