/*
 * Sealed hierarchy of ten drink styles, each a data class carrying an optional label; because it
 * is sealed, a when over Style can cover every subclass without an else branch.
 */
package com.briralia.wine_profile.domain.model

/**
 * Defines supported drink classifications.
 *
 * @property label the display name for this style
 */
sealed class Style(open val label: String? = null) {

    /**
     * Each subclass calls Style() with no argument, so reads of label go to the subclass's
     * overriding property.
     */
    data class Unknown(override val label: String? = null) : Style()
    data class AlcoholFree(override val label: String? = null) : Style()
    data class Beer(override val label: String? = null) : Style()
    data class Cider(override val label: String? = null) : Style()
    data class FortifiedWine(override val label: String? = null) : Style()
    data class Liquor(override val label: String? = null) : Style()
    data class RedWine(override val label: String? = null) : Style()
    data class Rose(override val label: String? = null) : Style()
    data class Sparkling(override val label: String? = null) : Style()
    data class WhiteWine(override val label: String? = null) : Style()
}
