package com.briralia.vinify.ui.wine_list_settings

/**
 * Only the first four options carry a request key; the rest use null, so the lookup map keeps just
 * one of them under the null key and findByValue never returns them.
 */
enum class WineListOption(val requestKey: String?) {
    TitleFont("wineListTitleFontOption"),
    SubtitleFont("wineListSubTitleFontOption"),
    BodyFont("wineListBodyFontOption"),
    FontSize("wineListFontSizeOption"),
    ShowPrivateNote(null),
    RepeatCategoryTitles(null),
    DigitalWineListQr(null),
    PageNumbers(null),
    ExtraPrintMargin(null);

    companion object {
        // Map of request keys to their corresponding enum values for fast lookup
        private val map = entries.associateBy { it.requestKey }

        /**
         * Find the enum value by its request key.
         *
         * @param value -> The request key to look for.
         * @return The corresponding enum value or null if not found.
         */
        fun findByValue(value: String) = map[value]
    }
}
