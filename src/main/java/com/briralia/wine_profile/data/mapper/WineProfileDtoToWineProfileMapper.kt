/*
 * Converts the remote wine profile DTO into the domain WineProfile in one stateless pass. Null
 * scalars are replaced through orDefault, and nested vintages and the manufacturer are handed to
 * the injected mappers. Each rating object is built from a vintage-level value and a
 * main-profile-level value. Producer, region and subregion guides exist only when their source
 * object is present. Two private helpers build the title and classification strings.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.producer.ProducerDtoToProducerMapper
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.guide.Guide
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.wine_profile.data.remote.dto.WineProfileDto
import com.briralia.wine_profile.data.util.mapper.formatter.formatStyle
import com.briralia.wine_profile.domain.model.Characteristics
import com.briralia.wine_profile.domain.model.ExpertRatingWithCount
import com.briralia.wine_profile.domain.model.FoodPairing
import com.briralia.wine_profile.domain.model.Grape
import com.briralia.wine_profile.domain.model.JaneAnsonRating
import com.briralia.wine_profile.domain.model.Specifications
import com.briralia.wine_profile.domain.model.TwiRating
import com.briralia.wine_profile.domain.model.UserRatingWithCount
import com.briralia.wine_profile.domain.model.WineProfile
import javax.inject.Inject

/**
 * Producer falls back to an empty producer when the manufacturer is absent, so the profile never
 * holds a null producer.
 */
class WineProfileDtoToWineProfileMapper @Inject constructor(
    private val vintageDtoToVintageMapper: VintageDtoToVintageMapper,
    private val producerDtoToProducerMapper: ProducerDtoToProducerMapper
) : Mapper<WineProfileDto, WineProfile> {
    /**
     * Several outputs read the same DTO value. For example, input.vintage?.vintage feeds title,
     * vintage and specifications.vintage, so changing how it is read means changing it in each
     * place. Unlike the vintage list, which drops null entries with filterNotNull before mapping,
     * the grape and food lists keep null entries and turn them into default-filled items.
     */
    override fun map(input: WineProfileDto): WineProfile {
        // In ExpertRating, UserRating, JaneAnsonRating, TwiRating and the two WithCount wrappers,
        // the vintage-level argument comes first and the main-profile-level argument second.
        // Swapping them would silently mix up vintage and overall figures.
        return WineProfile(
            id = input.id.orDefault(),
            imageUrl = input.imageUrl,
            mainProfileId = input.mainProfileId.orDefault(),
            title = assembleWineTitle(input.name, input.vintage?.vintage),
            isOnlineAvailable = input.isOnlineAvailable.orDefault(),
            vinmonopoletLink = input.vinmonopoletLink,
            backInStoreSubscriptionId = input.backInStoreSubscription?.id,
            name = input.name.orDefault(),
            style = formatStyle(
                styleId = input.category?.mainCategory?.id.orDefault(),
                styleName = input.category?.name.orDefault(),
            ),
            producer = producerDtoToProducerMapper.mapNullable(input.manufacturer)
                ?: Producer(id = 0, name = "", isSelected = false),
            vintage = input.vintage?.vintage.orDefault(),
            volume = input.volume.orDefault(),
            vintageId = input.vintage?.id.orDefault(),
            country = input.country?.name.orDefault(),
            region = input.region?.name.orDefault(),
            countryImageUrl = input.country?.imageUrl,
            isAvailable = input.isAvailable.orDefault(),
            vintages = vintageDtoToVintageMapper.mapAll(
                input.vintages?.filterNotNull().orDefault(),
            ),
            classification = assembleClassification(
                input.mainProfile?.designation,
                input.mainProfile?.classification
            ),
            expertRating = ExpertRatingWithCount(
                ExpertRating(
                    input.vintage?.expertAveragePoints,
                    input.mainProfile?.expertAveragePoints
                ),
                input.vintage?.expertNumberOfRates,
                input.mainProfile?.expertNumberOfRates
            ),
            userRating = UserRatingWithCount(
                UserRating(
                    input.vintage?.averagePoints,
                    input.mainProfile?.averagePoints
                ),
                input.vintage?.numberOfRates,
                input.mainProfile?.numberOfRates
            ),
            janeAnsonRating = JaneAnsonRating(
                input.livExCritic?.vintage?.janeAnson,
                input.livExCritic?.mainProfile?.janeAnson,
            ),
            twiRating = TwiRating(
                input.livExCritic?.vintage?.theWineIndependent,
                input.livExCritic?.mainProfile?.theWineIndependent,
            ),
            drinkingWindow = formatDrinkingWindow(
                input.vintage?.drinkingWindowFrom,
                input.vintage?.drinkingWindowTo,
            ),
            grapes = input.grapes?.map {
                // A null grape entry is not skipped. It becomes a Grape whose name and percentage
                // come from orDefault, so the list keeps the DTO's length. A null grapes list
                // falls through to the outer orDefault.
                Grape(
                    name = it?.name.orDefault(),
                    percentage = it?.percentage.orDefault(),
                )
            }.orDefault(),
            foodPairings = input.food
                ?.map {
                    // A null food entry likewise becomes a FoodPairing with default id and name
                    // and a null imageUrl, rather than being removed.
                    FoodPairing(
                        id = it?.id.orDefault(),
                        name = it?.name.orDefault(),
                        imageUrl = it?.imageUrl,
                    )
                }.orDefault(),
            producerGuide = input.manufacturer?.let {
                // The producer guide is null whenever manufacturer is absent. Its origin is always
                // null, because no country or region is passed for the producer.
                Guide(
                    name = it.name.orDefault(),
                    text = it.guide.orDefault(),
                    imageUrl = it.guideImageUrl,
                    origin = null,
                )
            },
            regionGuide = input.region?.let {
                // The region guide's origin is built from the country only. It is the level above
                // the region.
                Guide(
                    name = it.name.orDefault(),
                    text = it.guide.orDefault(),
                    imageUrl = it.guideImageUrl,
                    origin = formatOrigin(
                        input.country,
                        null,
                        null,
                    )
                )
            },
            subregionGuide = input.subRegion?.let {
                // The subregion guide's origin passes both country and region, one level deeper
                // than the region guide. The third argument stays null in every guide built here.
                Guide(
                    name = it.name.orDefault(),
                    text = it.guide.orDefault(),
                    imageUrl = it.guideImageUrl,
                    origin = formatOrigin(
                        input.country,
                        input.region,
                        null,
                    )
                )
            },
            characteristics = Characteristics(
                taste = input.taste,
                odour = input.odour,
                color = input.colour,
            ),
            specifications = Specifications(
                style = input.category?.name.orDefault(),
                vinmonopoletNo = input.vinmonopoletId.orDefault(),
                producer = input.manufacturer?.name.orDefault(),
                vintage = input.vintage?.vintage.orDefault(),
                bottle = input.volume.orDefault(),
                country = input.country?.name.orDefault(),
                region = input.region?.name.orDefault(),
                alcohol = input.alcohol.orDefault(),
                acid = input.acid.orDefault(),
                sugar = input.sugar.orDefault(),
                packaging = input.packagingType.orDefault(),
                corkType = input.corkType.orDefault(),
                selection = input.assortment.orDefault(),
                wholesaler = input.wholesalerName.orDefault(),
                carrier = input.carrier.orDefault(),
            ),
            isBookmarked = input.isBookmarked.orDefault()
        )
    }

    /**
     * Returns an empty string whenever name is null, even if a vintage is given. Otherwise it
     * returns the name, followed by a space and the vintage when the vintage is present.
     */
    private fun assembleWineTitle(name: String?, vintage: Int?): String {
        return name?.let {
            StringBuilder(it).apply {
                // Zero and negative vintages are treated like a missing one. For example, "Barolo"
                // with 2016 gives "Barolo 2016", while "Barolo" with 0 or null gives "Barolo".
                if (vintage != null && vintage > 0) {
                    append(" $vintage")
                }
            }.toString()
        }.orEmpty()
    }

    /**
     * Unlike assembleWineTitle, this returns null rather than an empty string when designation is
     * null. That holds even when classification is present, so a classification alone is never
     * shown. With designation "A" and classification "B" the result is "A B". With designation "A"
     * and classification null it is "A".
     */
    private fun assembleClassification(designation: String?, classification: String?): String? {
        return designation?.let {
            StringBuilder(it).apply {
                if (classification != null) {
                    append(" $classification")
                }
            }.toString()
        }
    }
}
