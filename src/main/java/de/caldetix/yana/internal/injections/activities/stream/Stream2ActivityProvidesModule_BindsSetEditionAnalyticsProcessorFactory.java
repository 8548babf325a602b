/*
 * Dagger factory that supplies an IProcessor<Object>. It hands a content language provider and an
 * events analytics object to Stream2ActivityProvidesModule.bindsSetEditionAnalyticsProcessor. A
 * component calls create once with the module and both Providers, then calls get on demand. The
 * static method takes values that are already resolved.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory implements Factory<IProcessor<Object>> {
  /**
   * Holds the module instance because the processor is built by calling a method on it, not by a
   * plain type binding.
   */
  private final Stream2ActivityProvidesModule module;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory(
      Stream2ActivityProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.module = module;
    this.contentLanguageProvider = contentLanguageProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public IProcessor<Object> get() {
    // Each get resolves both Providers and calls the module again. Repeated calls can therefore
    // yield distinct processors unless the Providers or the module return shared instances.
    return bindsSetEditionAnalyticsProcessor(module, contentLanguageProvider.get(), eventsAnalyticsProvider.get());
  }

  public static Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory create(
      Stream2ActivityProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new Stream2ActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory(module, contentLanguageProvider, eventsAnalyticsProvider);
  }

  public static IProcessor<Object> bindsSetEditionAnalyticsProcessor(
      Stream2ActivityProvidesModule instance, IContentLanguageProvider contentLanguageProvider,
      IEventsAnalytics eventsAnalytics) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindsSetEditionAnalyticsProcessor(contentLanguageProvider, eventsAnalytics));
  }
}
