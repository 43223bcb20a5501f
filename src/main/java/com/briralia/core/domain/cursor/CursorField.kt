/*
 * Declares a cursor field as a key paired with a string value.
 */
package com.briralia.core.domain.cursor

interface CursorField {
    val key: String
    val value: String
}
