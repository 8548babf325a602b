/*
 * Creates GetComCardsProcessor objects from providers of the com cards use case, the home config
 * use case, an IFileProvider and the event analytics. The four providers are stored at
 * construction and all resolved again on each get(), so every processor receives whatever
 * instances the providers return at that moment; newInstance performs the actual constructor call.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.home.usecase.IGetComCardsUseCase;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.internal.providers.IFileProvider;

import javax.inject.Provider;

public final class GetComCardsProcessor_Factory implements Factory<GetComCardsProcessor> {
  private final Provider<IGetComCardsUseCase> getComCardsUseCaseProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  /**
   * Holds a Provider of IFileProvider, resolved once per get() and passed third to the
   * constructor.
   */
  private final Provider<IFileProvider> fileProvider;

  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public GetComCardsProcessor_Factory(
      Provider<IGetComCardsUseCase> getComCardsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IFileProvider> fileProvider, Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.getComCardsUseCaseProvider = getComCardsUseCaseProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.fileProvider = fileProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public GetComCardsProcessor get() {
    // The argument order, com cards, home config, file provider, then analytics, must match
    // newInstance and the constructor.
    return newInstance(getComCardsUseCaseProvider.get(), getHomeConfigUseCaseProvider.get(), fileProvider.get(), eventAnalyticsProvider.get());
  }

  public static GetComCardsProcessor_Factory create(
      Provider<IGetComCardsUseCase> getComCardsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IFileProvider> fileProvider, Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new GetComCardsProcessor_Factory(getComCardsUseCaseProvider, getHomeConfigUseCaseProvider, fileProvider, eventAnalyticsProvider);
  }

  public static GetComCardsProcessor newInstance(IGetComCardsUseCase getComCardsUseCase,
      IGetHomeConfigUseCase getHomeConfigUseCase, IFileProvider fileProvider,
      IEventsAnalytics eventsAnalytics) {
    return new GetComCardsProcessor(getComCardsUseCase, getHomeConfigUseCase, fileProvider, eventsAnalytics);
  }
}
