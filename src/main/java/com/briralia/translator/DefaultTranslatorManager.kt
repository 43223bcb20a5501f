/*
 * Implementation of TranslatorManager that the Dagger module binds to the interface.
 */
package com.briralia.translator

internal class DefaultTranslatorManager : TranslatorManager {
    override fun translate(text: String) {
        TODO("Not yet implemented")
    }

    override fun revert() {
        TODO("Not yet implemented")
    }
}
