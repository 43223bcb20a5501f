/*
 * Holds one wine's profile as an immutable value with no behaviour of its own: identity and
 * vintage numbers, origin, availability flags, rating blocks, grapes, food pairings, optional
 * guides, characteristics, specifications and bookmark state.
 */
package com.briralia.wine_profile.domain.model

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.domain.model.producer.Producer

/**
 * As a data class it compares, hashes and prints by every constructor field, so profiles differing
 * only in isBookmarked are unequal; copy() changes chosen fields but shares the same list
 * instances.
 */
data class WineProfile(
    val id: Int,
    val imageUrl: String?,
    val mainProfileId: Int,
    val title: String,
    val isOnlineAvailable: Boolean,
    val vinmonopoletLink: String?,
    val name: String,
    val style: Style,
    val producer: Producer,
    val vintage: Int,
    val volume: Double,
    val vintageId: Int,
    val country: String,
    val backInStoreSubscriptionId: Int?,
    val region: String,
    val countryImageUrl: String?,
    val isAvailable: Boolean,
    val vintages: List<Vintage>,
    val classification: String?,
    val expertRating: ExpertRatingWithCount,
    val userRating: UserRatingWithCount,
    val janeAnsonRating: JaneAnsonRating,
    val twiRating: TwiRating,
    val drinkingWindow: DrinkingWindow?,
    val grapes: List<Grape>,
    val foodPairings: List<FoodPairing>,
    val producerGuide: Guide?,
    val regionGuide: Guide?,
    val subregionGuide: Guide?,
    val characteristics: Characteristics,
    val specifications: Specifications,
    val isBookmarked: Boolean,
)
