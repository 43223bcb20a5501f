/*
 * Builds GalleryImageRepository objects for Dagger, each holding the Android ContentResolver that
 * the stored provider returns when get() is called.
 */
package com.briralia.core.data.repository;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImageRepository_Factory implements Factory<GalleryImageRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public GalleryImageRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public GalleryImageRepository get() {
    // The resolver is fetched on each call rather than kept in the factory, so the factory itself
    // holds only the provider.
    return newInstance(contentResolverProvider.get());
  }

  public static GalleryImageRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new GalleryImageRepository_Factory(contentResolverProvider);
  }

  public static GalleryImageRepository newInstance(ContentResolver contentResolver) {
    return new GalleryImageRepository(contentResolver);
  }
}
