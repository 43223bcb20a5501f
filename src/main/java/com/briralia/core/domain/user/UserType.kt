/*
 * Lists user kinds, each with a display label, and maps a label back to its entry.
 */
package com.briralia.core.domain.user

enum class UserType(val value: String) {
    PRIVATE_USER("Private user"),
    RESTAURANT("Restaurant"),
    WINE_BAR("Wine bar"),
    HOTEL("Hotel"),
    STORE("Store"),
    WINE_PRODUCER("Wine producer"),
    WINE_IMPORTER("Wine importer"),
    WHOLESALER("Wholesaler");

    companion object {
        /**
         * Matching ignores case, so "wine bar" gives WINE_BAR, and a null or unmatched value gives
         * null.
         */
        fun fromString(value: String?) =
            entries.firstOrNull {
                it.value.equals(value, ignoreCase = true)
            }
    }
}
