/*
 * Produces ValidatePasswordUseCase objects for Dagger. create always returns the one
 * holder-initialized factory, and get constructs a new dependency-free use case on every call.
 */
package com.briralia.core.domain.usecase;

import dagger.internal.Factory;

public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  @Override
  public ValidatePasswordUseCase get() {
    return newInstance();
  }

  public static ValidatePasswordUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePasswordUseCase newInstance() {
    return new ValidatePasswordUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidatePasswordUseCase_Factory INSTANCE = new ValidatePasswordUseCase_Factory();
  }
}
