/*
 * Gives Dagger the edition-analytics IProcessor for MainActivityResult by calling the module's
 * bindsSetEditionAnalyticsProcessor. That call receives an IContentLanguageProvider and an
 * IEventsAnalytics. Both come from Providers resolved on each get(). The result is null-checked
 * before it reaches the caller.
 */
package de.caldetix.yana.unified_stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.unified_stream.MainActivityResult;

import javax.inject.Provider;

public final class MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  /**
   * Used only as the receiver for the module method; the factory holds no other state besides the
   * two providers.
   */
  private final MainActivityProvidesModule module;

  /**
   * Holds a Provider of IContentLanguageProvider, which is resolved fresh on every get() call.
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
    // Dependencies are resolved before the module method runs, in argument order: content language
    // first, then events analytics.
    return bindsSetEditionAnalyticsProcessor(module, contentLanguageProvider.get(), eventsAnalyticsProvider.get());
  }

  public static MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory create(
      MainActivityProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    // Nothing is resolved here; the providers are only stored until get() is first called.
    return new MainActivityProvidesModule_BindsSetEditionAnalyticsProcessorFactory(module, contentLanguageProvider, eventsAnalyticsProvider);
  }

  public static IProcessor<MainActivityResult> bindsSetEditionAnalyticsProcessor(
      MainActivityProvidesModule instance, IContentLanguageProvider contentLanguageProvider,
      IEventsAnalytics eventsAnalytics) {
    // Throws NullPointerException if the module method returns null; otherwise its result is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.bindsSetEditionAnalyticsProcessor(contentLanguageProvider, eventsAnalytics));
  }
}
