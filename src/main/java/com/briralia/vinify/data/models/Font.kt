/*
 * Lists the selectable font families, each tied to its display name, with lookups from that name
 * back to the constant.
 */
package com.briralia.vinify.data.models

enum class Font(val value: String) {
    Almarai("Almarai"),
    SommerroSerifText("Sommerro Serif Text"),
    SommerroSerifTextPlus("Sommerro Serif Text Plus"),
    AtkinsonHyperlegible("Atkinson Hyperlegible"),
    Barlow("Barlow"),
    BeVietnamPro("Be Vietnam Pro"),
    Brandon("Brandon"),
    BodoniModa("Bodoni Moda"),
    Cutive("Cutive"),
    FrankRuhlLibre("Frank Ruhl Libre"),
    IBMPlexMono("IBM Plex Mono"),
    JosefinSans("Josefin Sans"),
    KleeOne("Klee One"),
    Lexend("Lexend"),
    LibreBaskerville("Libre Baskerville"),
    MavenPro("Maven Pro"),
    Montserrat("Montserrat"),
    Quicksand("Quicksand"),
    Raleway("Raleway"),
    Roboto("Roboto"),
    RobotoCondensed("Roboto Condensed"),
    SourceSansPro("Source Sans Pro"),
    Uomo("Uomo"),
    ZenDots("Zen Dots"),
    ZillaSlab("Zilla Slab");

    companion object {
        /**
         * Keyed by display name, so the name array and the lookups both read from this one map.
         */
        private val map = entries.associateBy(Font::value);

        /**
         * Returns the names in declaration order, because associateBy builds an order-keeping
         * LinkedHashMap.
         */
        fun mapByValue() = map.keys.toList().toTypedArray();
        /**
         * Returns null for a null or unknown name.
         */
        fun findByValue(value: String?) = map[value];
    }
}
