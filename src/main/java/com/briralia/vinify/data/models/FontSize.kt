/*
 * Names the two text sizes by their display strings, with lookups from a string.
 */
package com.briralia.vinify.data.models

enum class FontSize(val value: String) {
    NORMAL("Normal"),
    MEDIUM("Medium");

    companion object {
        private val map = entries.associateBy(FontSize::value);

        fun mapByValue() = map.keys.toList().toTypedArray();
        /**
         * Unknown or null names fall back to NORMAL.
         */
        fun findByValue(value: String?): FontSize {
            return map[value] ?: FontSize.NORMAL;
        }
    }
}
