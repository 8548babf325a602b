/*
 * Supplies the IProcessor<StreamResult> that clears advertisement scrollables, via
 * StreamFragmentBindsModule.Companion. The module method needs no inputs, so a single lazily built
 * factory is shared.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

public final class StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory implements Factory<IProcessor<StreamResult>> {
  @Override
  public IProcessor<StreamResult> get() {
    return provideClearAdvertisementScrollableProcessor();
  }

  public static StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory create(
      ) {
    // Returns the one holder instance, which is created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<StreamResult> provideClearAdvertisementScrollableProcessor() {
    // The module is invoked on every call, and a null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.provideClearAdvertisementScrollableProcessor());
  }

  private static final class InstanceHolder {
    private static final StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory INSTANCE = new StreamFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorFactory();
  }
}
