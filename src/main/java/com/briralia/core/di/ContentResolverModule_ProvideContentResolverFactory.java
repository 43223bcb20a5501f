/*
 * Hands a ContentResolver to Dagger, taking it from the application Context. get resolves the
 * Context provider and passes it to ContentResolverModule.INSTANCE.provideContentResolver. The
 * static provideContentResolver can also be called directly with a Context, bypassing the
 * provider.
 */
package com.briralia.core.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> appContextProvider;

  public ContentResolverModule_ProvideContentResolverFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(appContextProvider.get());
  }

  public static ContentResolverModule_ProvideContentResolverFactory create(
      Provider<Context> appContextProvider) {
    return new ContentResolverModule_ProvideContentResolverFactory(appContextProvider);
  }

  public static ContentResolver provideContentResolver(Context appContext) {
    // Throws a NullPointerException if the module returns null, keeping nulls out of injected
    // ContentResolver fields.
    return Preconditions.checkNotNullFromProvides(ContentResolverModule.INSTANCE.provideContentResolver(appContext));
  }
}
