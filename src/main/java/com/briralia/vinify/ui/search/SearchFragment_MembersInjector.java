/*
 * Injects SearchFragment's locationUtil field after the fragment object already exists. It writes
 * the field directly, so the field must stay non-private and visible from this package, or this
 * class stops compiling.
 */
package com.briralia.vinify.ui.search;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public SearchFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new SearchFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A value is requested from the provider on every injection. The field stays unset until
    // injectMembers runs, so the fragment must not read locationUtil before then.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(SearchFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
