/*
 * Dagger module that binds TranslatorManager to DefaultTranslatorManager and provides two ML Kit
 * clients: a language identifier and an English-to-German translator. The @Provides methods sit in
 * the companion object, so Dagger can call them without an instance of the abstract module.
 * @Singleton makes each client built once per component.
 */
package com.briralia.translator.di

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.briralia.translator.DefaultTranslatorManager
import com.briralia.translator.TranslatorManager

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

@Module
internal abstract class TranslatorModule {
    @Binds
    abstract fun bindsTranslatorManager(impl: DefaultTranslatorManager): TranslatorManager

    companion object {
        @Provides
        @Singleton
        fun provideLanguageIdentifierClient(): LanguageIdentifier {
            val language: String = Locale.getDefault().language
            // Returns the identifier client with its default options.
            return LanguageIdentification.getClient()
        }

        @Provides
        @Singleton
        fun provideTranslatorClient(): Translator {
            // The languages are fixed here, so every injected Translator translates from English
            // to German only.
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH) //source language.
                .setTargetLanguage(TranslateLanguage.GERMAN)
                .build()

            // initialize translator
            return Translation.getClient(options)
        }
    }
}
