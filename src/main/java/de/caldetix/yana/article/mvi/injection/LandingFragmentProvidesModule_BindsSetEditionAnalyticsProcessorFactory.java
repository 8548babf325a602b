/*
 * Assembles an IProcessor<ArticleResult> for Dagger from a content language provider and an
 * events-analytics instance by calling
 * LandingFragmentProvidesModule.bindsSetEditionAnalyticsProcessor. The two dependencies are held
 * as Providers and resolved only inside get(), so nothing is looked up when the factory is built.
 * get() and the public static helper share one path: resolve the dependencies, call the module,
 * then reject null.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final LandingFragmentProvidesModule module;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory(
      LandingFragmentProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.module = module;
    this.contentLanguageProvider = contentLanguageProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // The content language provider is resolved first and the analytics instance second, matching
    // the module method's parameter order.
    return bindsSetEditionAnalyticsProcessor(module, contentLanguageProvider.get(), eventsAnalyticsProvider.get());
  }

  public static LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory create(
      LandingFragmentProvidesModule module,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new LandingFragmentProvidesModule_BindsSetEditionAnalyticsProcessorFactory(module, contentLanguageProvider, eventsAnalyticsProvider);
  }

  public static IProcessor<ArticleResult> bindsSetEditionAnalyticsProcessor(
      LandingFragmentProvidesModule instance, IContentLanguageProvider contentLanguageProvider,
      IEventsAnalytics eventAnalytics) {
    // The parameter named eventAnalytics is forwarded as the module's second argument; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindsSetEditionAnalyticsProcessor(contentLanguageProvider, eventAnalytics));
  }
}
