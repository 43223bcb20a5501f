/*
 * Lists the four values that a Rating's type field may take.
 */
package com.briralia.vinify.ui.wineprofile

enum class RatingType {
    EXPERT,
    JANE_ANSON,
    TWI,
    USER
}
