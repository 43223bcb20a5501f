/*
 * Supplies the LanguageIdentifier from TranslatorModule.Companion as a Factory. Both get and the
 * static method call the companion provider, and checkNotNullFromProvides throws if that returns
 * null. Nothing is cached here, so each get calls the provider again. The create method returns
 * one shared factory from a lazily loaded holder.
 */
package com.briralia.translator.di;

import com.google.mlkit.nl.languageid.LanguageIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslatorModule_Companion_ProvideLanguageIdentifierClientFactory implements Factory<LanguageIdentifier> {
  @Override
  public LanguageIdentifier get() {
    return provideLanguageIdentifierClient();
  }

  public static TranslatorModule_Companion_ProvideLanguageIdentifierClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageIdentifier provideLanguageIdentifierClient() {
    return Preconditions.checkNotNullFromProvides(TranslatorModule.Companion.provideLanguageIdentifierClient());
  }

  private static final class InstanceHolder {
    private static final TranslatorModule_Companion_ProvideLanguageIdentifierClientFactory INSTANCE = new TranslatorModule_Companion_ProvideLanguageIdentifierClientFactory();
  }
}
