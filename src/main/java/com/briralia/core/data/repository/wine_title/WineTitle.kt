/*
 * Lists the wine qualification titles, each paired with the display text that WineTitleRepository
 * copies into domain models.
 */
package com.briralia.core.data.repository.wine_title

enum class WineTitle(val title: String) {
    AMATEUR("Amateur"),
    SOMMELIER("Sommelier"),
    WSET_LEVEL_1("WSET Level 1"),
    WSET_LEVEL_2("WSET Level 2"),
    WSET_LEVEL_3("WSET Level 3"),
    WSET_DIPLOMA("WSET Diploma"),
    MASTER_OF_WINE("Master of Wine"),
    CERTIFIED_SOMMELIER("Certified Sommelier"),
    ADVANCED_SOMMELIER("Advanced Sommelier"),
    MASTER_SOMMELIER("Master Sommelier")
}
