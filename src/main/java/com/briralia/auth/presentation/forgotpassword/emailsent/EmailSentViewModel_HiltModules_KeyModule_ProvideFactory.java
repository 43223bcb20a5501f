/*
 * Wraps KeyModule's constant true as a Dagger Factory and hands out one shared instance.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent;

import dagger.internal.Factory;

public final class EmailSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first touched here, which gives lazy, thread-safe
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailSentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
