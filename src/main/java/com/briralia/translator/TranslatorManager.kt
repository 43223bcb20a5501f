/*
 * Contract with translate, which takes the text, and revert; neither returns a value.
 */
package com.briralia.translator

interface TranslatorManager {
    fun translate(text: String)
    fun revert()
}
