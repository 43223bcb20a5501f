package com.briralia.core.presentation.components

/**
 * The four kinds of rating source the components tell apart.
 */
enum class RatingType {
    Expert, User, JaneAnson, TheWineIndependent
}
