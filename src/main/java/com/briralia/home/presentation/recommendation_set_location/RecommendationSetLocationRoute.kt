/*
 * Stateless serializable singleton, so every decoded value is this one instance.
 */
package com.briralia.home.presentation.recommendation_set_location

import kotlinx.serialization.Serializable

@Serializable
data object RecommendationSetLocationRoute
