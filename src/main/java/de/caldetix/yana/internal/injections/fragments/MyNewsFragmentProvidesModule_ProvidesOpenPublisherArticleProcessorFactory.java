/*
 * Supplies the My News processor for opening publisher articles, an IProcessor<MyNewsResult>, on
 * demand. Four Providers (deep-link handler, schedulers, events interactor, URI builder factory)
 * are stored with the module. Each get() resolves all four and hands them to the module's
 * providesOpenPublisherArticleProcessor through a static helper that refuses a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import javax.inject.Provider;

/**
 * Dagger factory for MyNewsFragmentProvidesModule.providesOpenPublisherArticleProcessor.
 */
public final class MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Module whose instance method builds the processor; a null here surfaces only as a
   * NullPointerException from get().
   */
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDeepDiveEventsInteractor> eventsInteractorProvider;

  private final Provider<IUriBuilderFactory> uriBuilderFactoryProvider;

  /**
   * Only stores references; resolution waits until get().
   */
  public MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(MyNewsFragmentProvidesModule module, Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider, Provider<ISchedulers> schedulersProvider, Provider<IDeepDiveEventsInteractor> eventsInteractorProvider, Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.uriBuilderFactoryProvider = uriBuilderFactoryProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // Providers are asked in argument order, deep-link handler first and URI builder factory last,
    // once per call. Each call may therefore receive new dependency instances, depending on how
    // those Providers are bound.
    return providesOpenPublisherArticleProcessor(module, deeplinkHandlerProvider.get(), schedulersProvider.get(), eventsInteractorProvider.get(), uriBuilderFactoryProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory create(MyNewsFragmentProvidesModule module, Provider<IDeepLinkStreamViewHandler> deeplinkHandlerProvider, Provider<ISchedulers> schedulersProvider, Provider<IDeepDiveEventsInteractor> eventsInteractorProvider, Provider<IUriBuilderFactory> uriBuilderFactoryProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesOpenPublisherArticleProcessorFactory(module, deeplinkHandlerProvider, schedulersProvider, eventsInteractorProvider, uriBuilderFactoryProvider);
  }

  /**
   * Static form taking resolved values, used by get() and usable without a factory. A null from
   * the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static IProcessor<MyNewsResult> providesOpenPublisherArticleProcessor(MyNewsFragmentProvidesModule instance, IDeepLinkStreamViewHandler deeplinkHandler, ISchedulers schedulers, IDeepDiveEventsInteractor eventsInteractor, IUriBuilderFactory uriBuilderFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpenPublisherArticleProcessor(deeplinkHandler, schedulers, eventsInteractor, uriBuilderFactory));
  }
}
