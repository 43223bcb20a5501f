/*
 * Implements TranslatorManager with its own translate and revert methods.
 */
package com.briralia.translator

internal class NoOpTranslatorManager : TranslatorManager {
    override fun translate(text: String) {
        TODO("Not yet implemented")
    }

    override fun revert() {
        TODO("Not yet implemented")
    }
}
