/*
 * Supplies WineDtoToTastingNoteSearchWineMapper instances, which take no constructor arguments, so
 * the factory keeps no fields and one instance serves every create() caller.
 */
package com.briralia.home.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WineDtoToTastingNoteSearchWineMapper_Factory implements Factory<WineDtoToTastingNoteSearchWineMapper> {
  // Returns a new mapper on each call rather than reusing one; only the factory itself is shared.
  @Override
  public WineDtoToTastingNoteSearchWineMapper get() {
    return newInstance();
  }

  public static WineDtoToTastingNoteSearchWineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WineDtoToTastingNoteSearchWineMapper newInstance() {
    return new WineDtoToTastingNoteSearchWineMapper();
  }

  private static final class InstanceHolder {
    private static final WineDtoToTastingNoteSearchWineMapper_Factory INSTANCE = new WineDtoToTastingNoteSearchWineMapper_Factory();
  }
}
