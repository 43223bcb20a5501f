/*
 * Supplies ValidateTextUseCase to Dagger. The use case has no dependencies, create returns one
 * shared factory, and each get call builds a fresh instance.
 */
package com.briralia.core.domain.usecase;

import dagger.internal.Factory;

public final class ValidateTextUseCase_Factory implements Factory<ValidateTextUseCase> {
  @Override
  public ValidateTextUseCase get() {
    return newInstance();
  }

  public static ValidateTextUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateTextUseCase newInstance() {
    return new ValidateTextUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidateTextUseCase_Factory INSTANCE = new ValidateTextUseCase_Factory();
  }
}
