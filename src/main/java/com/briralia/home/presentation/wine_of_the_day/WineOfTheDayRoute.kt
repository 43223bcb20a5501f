/*
 * A serializable navigation destination for the wine-of-the-day screen that carries no arguments.
 */
package com.briralia.home.presentation.wine_of_the_day

import kotlinx.serialization.Serializable

@Serializable
data object WineOfTheDayRoute
