/*
 * Exposes the ContentCardStreamType from the companion of MyNewsFragmentBindsModule. The factory
 * needs no inputs, so one shared instance serves every caller.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.contentcard.usecase.ContentCardStreamType;

public final class MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory implements Factory<ContentCardStreamType> {
  @Override
  public ContentCardStreamType get() {
    return providesContentCardStreamType();
  }

  public static MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory create(
      ) {
    // Returns the same holder instance each time instead of allocating, since the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static ContentCardStreamType providesContentCardStreamType() {
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.providesContentCardStreamType());
  }

  /**
   * Defers creating the instance until create first touches the holder, relying on class
   * initialisation, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory INSTANCE = new MyNewsFragmentBindsModule_Companion_ProvidesContentCardStreamTypeFactory();
  }
}
