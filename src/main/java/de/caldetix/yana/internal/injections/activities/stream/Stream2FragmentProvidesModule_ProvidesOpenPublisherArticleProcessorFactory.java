/*
 * Builds the stream's publisher-article processor from four dependencies by delegating to the
 * module's providesOpenPublisherArticleProcessor method. The module and a Provider for each
 * dependency are fixed at construction. Each get() resolves all four Providers, then the static
 * helper calls the module and rejects a null result. Nothing is cached, so each get() repeats the
 * module call.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Stream2FragmentProvidesModule module;

  /**
   * These are Provider references, so each dependency is looked up only when get() asks for it,
   * not when the factory is built.
   */
  private final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider;

  private final Provider<IUriBuilderFactory> uriBuilderFactoryProvider;

  public Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(
      final Stream2FragmentProvidesModule module,
      final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      final Provider<ISchedulers> schedulersProvider,
      final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      final Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.uriBuilderFactoryProvider = uriBuilderFactoryProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // Java resolves the Providers left to right, from deeplinkHandlerProvider to
    // uriBuilderFactoryProvider. An exception from any of them stops the call before the module
    // runs.
    return providesOpenPublisherArticleProcessor(module, deeplinkHandlerProvider.get(), schedulersProvider.get(), eventsInteractorProvider.get(), uriBuilderFactoryProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory create(
      final Stream2FragmentProvidesModule module,
      final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider,
      final Provider<ISchedulers> schedulersProvider,
      final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider,
      final Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    return new Stream2FragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(module, deeplinkHandlerProvider, schedulersProvider, eventsInteractorProvider, uriBuilderFactoryProvider);
  }

  public static IProcessor<StreamResult> providesOpenPublisherArticleProcessor(
      final Stream2FragmentProvidesModule instance,
      final IDeepLinkStreamViewHandler deeplinkHandler, final ISchedulers schedulers,
      final IDeepDiveEventsInteractor eventsInteractor,
      final IUriBuilderFactory uriBuilderFactory) {
    // The module's result is checked for null, and a null result raises a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenPublisherArticleProcessor(deeplinkHandler, schedulers, eventsInteractor, uriBuilderFactory));
  }
}
