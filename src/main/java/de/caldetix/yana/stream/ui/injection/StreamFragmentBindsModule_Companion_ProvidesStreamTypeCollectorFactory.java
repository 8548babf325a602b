/*
 * Supplies a StreamTypeCollectorProcessor by resolving an ISchedulers provider and passing it to
 * StreamFragmentBindsModule.Companion.providesStreamTypeCollector. Unlike the
 * IProcessor<StreamResult> bindings beside it, this binding is typed as the concrete processor
 * class.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.stream.processors.StreamTypeCollectorProcessor;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory implements Factory<StreamTypeCollectorProcessor> {
  private final Provider<ISchedulers> schedulersProvider;

  public StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory(
      Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StreamTypeCollectorProcessor get() {
    // Resolves the schedulers on every call. The factory keeps no built collector between calls.
    return providesStreamTypeCollector(schedulersProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory create(
      Provider<ISchedulers> schedulersProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory(schedulersProvider);
  }

  public static StreamTypeCollectorProcessor providesStreamTypeCollector(ISchedulers schedulers) {
    // A null collector from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesStreamTypeCollector(schedulers));
  }
}
