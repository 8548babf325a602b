/*
 * Exposes the StreamType from the companion of MyNewsFragmentBindsModule through a stateless
 * factory, shared via a lazily initialised holder.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.common.StreamType;

public final class MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory implements Factory<StreamType> {
  @Override
  public StreamType get() {
    return providesStreamType();
  }

  public static MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamType providesStreamType() {
    // Calls the module on each request, so whether the same StreamType comes back depends on that
    // method. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.providesStreamType());
  }

  private static final class InstanceHolder {
    private static final MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory INSTANCE = new MyNewsFragmentBindsModule_Companion_ProvidesStreamTypeFactory();
  }
}
