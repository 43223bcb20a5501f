package com.briralia.vinify.util

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether a text is in the user's language and translates it into that language with ML Kit.
 */
@Singleton
class TranslatorUtil @Inject constructor() {
    private val languageIdentifier = LanguageIdentification.getClient()

    /**
     * An undetermined language ("und") counts as the user's own, so no translation is offered.
     */
    fun userLocaleSameAsTextLang(text: String, onResult: (Boolean) -> Unit) {
        languageIdentifier.identifyLanguage(text).addOnSuccessListener { language ->
            onResult(language == UNDETERMINED || language == Locale.getDefault().language)
        }.addOnFailureListener { onResult(true) }
    }

    /**
     * Hands back the original text when the language can't be told or the translation fails.
     */
    fun translateText(text: String, onTranslated: (String) -> Unit) {
        languageIdentifier.identifyLanguage(text).addOnSuccessListener { language ->
            if (language == UNDETERMINED) return@addOnSuccessListener onTranslated(text)
            val translator = Translation.getClient(
                TranslatorOptions.Builder()
                    .setSourceLanguage(language)
                    .setTargetLanguage(Locale.getDefault().language)
                    .build()
            )
            translator.downloadModelIfNeeded()
                .continueWithTask { translator.translate(text) }
                .addOnSuccessListener { onTranslated(it) }
                .addOnFailureListener { onTranslated(text) }
                .addOnCompleteListener { translator.close() }
        }.addOnFailureListener { onTranslated(text) }
    }

    private companion object {
        const val UNDETERMINED = "und"
    }
}
