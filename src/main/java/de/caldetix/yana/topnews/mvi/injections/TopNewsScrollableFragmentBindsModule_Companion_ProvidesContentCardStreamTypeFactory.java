/*
 * Provides the ContentCardStreamType value declared on
 * TopNewsScrollableFragmentBindsModule.Companion. The module method takes no arguments, so one
 * shared factory from create() serves all callers, and each get() simply calls the module method
 * again.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.contentcard.usecase.ContentCardStreamType;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory implements Factory<ContentCardStreamType> {
  @Override
  public ContentCardStreamType get() {
    return providesContentCardStreamType();
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ContentCardStreamType providesContentCardStreamType() {
    // A null from the module method becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesContentCardStreamType());
  }

  private static final class InstanceHolder {
    private static final TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory INSTANCE = new TopNewsScrollableFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory();
  }
}
