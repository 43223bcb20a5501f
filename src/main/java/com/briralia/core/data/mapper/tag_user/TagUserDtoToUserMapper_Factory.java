/*
 * Dagger factory for TagUserDtoToUserMapper with no inputs; the single factory object lives in a
 * lazily loaded holder class, and get() makes a new mapper on each call.
 */
package com.briralia.core.data.mapper.tag_user;

import dagger.internal.Factory;

public final class TagUserDtoToUserMapper_Factory implements Factory<TagUserDtoToUserMapper> {
  @Override
  public TagUserDtoToUserMapper get() {
    return newInstance();
  }

  public static TagUserDtoToUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagUserDtoToUserMapper newInstance() {
    return new TagUserDtoToUserMapper();
  }

  private static final class InstanceHolder {
    private static final TagUserDtoToUserMapper_Factory INSTANCE = new TagUserDtoToUserMapper_Factory();
  }
}
