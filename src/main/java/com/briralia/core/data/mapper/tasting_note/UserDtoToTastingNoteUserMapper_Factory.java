/*
 * Dagger factory for UserDtoToTastingNoteUserMapper with no dependencies: create() always returns
 * the same holder-backed factory, and get() and newInstance() each construct a fresh mapper.
 */
package com.briralia.core.data.mapper.tasting_note;

import dagger.internal.Factory;

public final class UserDtoToTastingNoteUserMapper_Factory implements Factory<UserDtoToTastingNoteUserMapper> {
  @Override
  public UserDtoToTastingNoteUserMapper get() {
    return newInstance();
  }

  public static UserDtoToTastingNoteUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDtoToTastingNoteUserMapper newInstance() {
    return new UserDtoToTastingNoteUserMapper();
  }

  private static final class InstanceHolder {
    private static final UserDtoToTastingNoteUserMapper_Factory INSTANCE = new UserDtoToTastingNoteUserMapper_Factory();
  }
}
