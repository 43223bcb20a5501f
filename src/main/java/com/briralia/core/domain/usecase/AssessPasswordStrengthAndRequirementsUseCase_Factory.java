/*
 * Creates AssessPasswordStrengthAndRequirementsUseCase objects for Dagger. The use case takes no
 * constructor arguments, so the one shared factory returned by create serves every request.
 */
package com.briralia.core.domain.usecase;

import dagger.internal.Factory;

public final class AssessPasswordStrengthAndRequirementsUseCase_Factory implements Factory<AssessPasswordStrengthAndRequirementsUseCase> {
  @Override
  public AssessPasswordStrengthAndRequirementsUseCase get() {
    // Each get builds a new use case object, and the factory keeps no instance of its own.
    return newInstance();
  }

  public static AssessPasswordStrengthAndRequirementsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssessPasswordStrengthAndRequirementsUseCase newInstance() {
    return new AssessPasswordStrengthAndRequirementsUseCase();
  }

  private static final class InstanceHolder {
    private static final AssessPasswordStrengthAndRequirementsUseCase_Factory INSTANCE = new AssessPasswordStrengthAndRequirementsUseCase_Factory();
  }
}
