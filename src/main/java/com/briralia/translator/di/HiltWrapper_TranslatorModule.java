package com.briralia.translator.di;

import dagger.Module;

/**
 * Wraps TranslatorModule so its bindings enter the graph through this included module.
 */
@Module(
        includes = TranslatorModule.class
)
public final class HiltWrapper_TranslatorModule {
}
