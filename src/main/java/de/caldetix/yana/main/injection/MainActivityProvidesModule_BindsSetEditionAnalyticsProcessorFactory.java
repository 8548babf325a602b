/*
 * Produces the set-edition analytics processor by calling the module with a content-language
 * provider and an events-analytics object. Both dependencies are held as Providers and resolved
 * only inside get, once per call. They are then handed to the module method in that fixed order.
 */
package de.caldetix.yana.main.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  private final MainActivityProvidesModule module;

  /**
   * Wrapping it in a Provider defers resolution until get runs instead of doing it when the
   * factory is built.
   */
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory(
      MainActivityProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.module = module;
    this.contentLanguageProvider = contentLanguageProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public IProcessor<MainActivityResult> get() {
    // The language provider is resolved before the analytics object; if either provider throws,
    // the module method is never reached.
    return bindsSetEditionAnalyticsProcessor(module, contentLanguageProvider.get(), eventsAnalyticsProvider.get());
  }

  public static MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory create(
      MainActivityProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory(module, contentLanguageProvider, eventsAnalyticsProvider);
  }

  public static IProcessor<MainActivityResult> bindsSetEditionAnalyticsProcessor(
      MainActivityProvidesModule instance, IContentLanguageProvider contentLanguageProvider,
      IEventsAnalytics eventsAnalytics) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // processor in the graph.
    return Preconditions.checkNotNullFromProvides(instance.bindsSetEditionAnalyticsProcessor(contentLanguageProvider, eventsAnalytics));
  }
}
