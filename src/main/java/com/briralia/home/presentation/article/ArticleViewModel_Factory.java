/*
 * Creates ArticleViewModel instances for the dependency graph. get() takes a SavedStateHandle from
 * the stored provider on each call, while the static newInstance accepts a handle that has already
 * been resolved.
 */
package com.briralia.home.presentation.article;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArticleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArticleViewModel get() {
    // The provider is read on each call rather than cached, so which handle arrives depends on how
    // the graph scopes SavedStateHandle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArticleViewModel_Factory(savedStateHandleProvider);
  }

  public static ArticleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ArticleViewModel(savedStateHandle);
  }
}
