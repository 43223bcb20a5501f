/*
 * Supplies the Translator from TranslatorModule.Companion as a Factory. Both get and the static
 * method call the companion provider, and checkNotNullFromProvides fails on a null result. Each
 * get calls the provider afresh. The create method returns a single shared factory from a lazily
 * loaded holder.
 */
package com.briralia.translator.di;

import com.google.mlkit.nl.translate.Translator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslatorModule_Companion_ProvideTranslatorClientFactory implements Factory<Translator> {
  @Override
  public Translator get() {
    return provideTranslatorClient();
  }

  public static TranslatorModule_Companion_ProvideTranslatorClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Translator provideTranslatorClient() {
    return Preconditions.checkNotNullFromProvides(TranslatorModule.Companion.provideTranslatorClient());
  }

  private static final class InstanceHolder {
    private static final TranslatorModule_Companion_ProvideTranslatorClientFactory INSTANCE = new TranslatorModule_Companion_ProvideTranslatorClientFactory();
  }
}
