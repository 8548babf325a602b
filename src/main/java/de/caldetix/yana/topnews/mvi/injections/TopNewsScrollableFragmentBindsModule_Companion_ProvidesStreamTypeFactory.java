/*
 * Supplies a StreamType on each get() by calling
 * TopNewsScrollableFragmentBindsModule.Companion.providesStreamType, which takes no inputs, and
 * rejecting a null result.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.common.StreamType;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory implements Factory<StreamType> {
  @Override
  public StreamType get() {
    return providesStreamType();
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory create() {
    // With no fields to hold, one shared factory serves every caller. The JVM creates it in the
    // holder class lazily and thread-safely on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static StreamType providesStreamType() {
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesStreamType());
  }

  private static final class InstanceHolder {
    private static final TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory INSTANCE = new TopNewsScrollableFragmentBindsModule_Companion_ProvidesStreamTypeFactory();
  }
}
