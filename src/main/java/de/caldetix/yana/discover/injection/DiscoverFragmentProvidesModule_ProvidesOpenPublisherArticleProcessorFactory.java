/*
 * Provides the Discover processor that opens publisher articles, built from four dependencies: a
 * deep link stream view handler, schedulers, a deep dive events interactor and a URI builder
 * factory. get() resolves each provider in that order and forwards the values to the module's
 * providesOpenPublisherArticleProcessor through the static helper, which rejects a null result.
 * The factory keeps only the module and the providers. Every get() call resolves them anew and
 * calls the module again.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  private final DiscoverFragmentProvidesModule module;

  private final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider;

  private final Provider<IUriBuilderFactory> uriBuilderFactoryProvider;

  /**
   * Stores the providers without calling them, so dependency resolution is deferred until get().
   * Constructing the factory never touches the deep link handler or the schedulers.
   */
  public DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(
      DiscoverFragmentProvidesModule module,
      Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.uriBuilderFactoryProvider = uriBuilderFactoryProvider;
  }

  @Override
  public IProcessor<DiscoverResult> get() {
    // Provider arguments are evaluated left to right, so the deep link handler is resolved first
    // and the URI builder factory last. A provider that throws stops the later ones from being
    // queried.
    return providesOpenPublisherArticleProcessor(module, deeplinkHandlerProvider.get(), schedulersProvider.get(), eventsInteractorProvider.get(), uriBuilderFactoryProvider.get());
  }

  public static DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory create(
      DiscoverFragmentProvidesModule module,
      Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    return new DiscoverFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(module, deeplinkHandlerProvider, schedulersProvider, eventsInteractorProvider, uriBuilderFactoryProvider);
  }

  public static IProcessor<DiscoverResult> providesOpenPublisherArticleProcessor(
      DiscoverFragmentProvidesModule module, IDeepLinkStreamViewHandler deepLinkStreamViewHandler,
      ISchedulers iSchedulers, IDeepDiveEventsInteractor iDeepDiveEventsInteractor,
      IUriBuilderFactory iUriBuilderFactory) {
    // A null processor from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesOpenPublisherArticleProcessor(deepLinkStreamViewHandler, iSchedulers, iDeepDiveEventsInteractor, iUriBuilderFactory));
  }
}
