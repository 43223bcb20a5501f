/*
 * Supplies VintageDtoToTastingNoteWineMapper objects to Dagger; since the mapper takes no
 * constructor arguments, one lazily created factory is shared and every get() builds a new mapper.
 */
package com.briralia.core.data.mapper.tasting_note;

import dagger.internal.Factory;

public final class VintageDtoToTastingNoteWineMapper_Factory implements Factory<VintageDtoToTastingNoteWineMapper> {
  @Override
  public VintageDtoToTastingNoteWineMapper get() {
    return newInstance();
  }

  public static VintageDtoToTastingNoteWineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VintageDtoToTastingNoteWineMapper newInstance() {
    return new VintageDtoToTastingNoteWineMapper();
  }

  private static final class InstanceHolder {
    private static final VintageDtoToTastingNoteWineMapper_Factory INSTANCE = new VintageDtoToTastingNoteWineMapper_Factory();
  }
}
