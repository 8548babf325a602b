/*
 * Supplies SendTeasersDisplayedEventProcessor objects by combining a home teaser displayed-event
 * use case with a home navigation interactor. Both are resolved from their providers every time
 * get() is called.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.ISendHomeTeaserDisplayedEventUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SendTeasersDisplayedEventProcessor_Factory implements Factory<SendTeasersDisplayedEventProcessor> {
  private final Provider<ISendHomeTeaserDisplayedEventUseCase> teaserDisplayedEventProvider;

  /**
   * The same interactor type also feeds the view-tracking processor. Whether the two share an
   * instance depends on how this provider is bound.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SendTeasersDisplayedEventProcessor_Factory(
      Provider<ISendHomeTeaserDisplayedEventUseCase> teaserDisplayedEventProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.teaserDisplayedEventProvider = teaserDisplayedEventProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public SendTeasersDisplayedEventProcessor get() {
    // The teaser use case is resolved before the navigation interactor, matching the constructor's
    // parameter order; a new processor results from each call.
    return newInstance(teaserDisplayedEventProvider.get(), homeNavigationProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a new factory without resolving either.
   */
  public static SendTeasersDisplayedEventProcessor_Factory create(
      Provider<ISendHomeTeaserDisplayedEventUseCase> teaserDisplayedEventProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new SendTeasersDisplayedEventProcessor_Factory(teaserDisplayedEventProvider, homeNavigationProvider);
  }

  /**
   * Direct construction path; the two parameter types differ, so their order is checked at compile
   * time.
   */
  public static SendTeasersDisplayedEventProcessor newInstance(
      ISendHomeTeaserDisplayedEventUseCase teaserDisplayedEventUseCase,
      IHomeNavigationInteractor homeNavigation) {
    return new SendTeasersDisplayedEventProcessor(teaserDisplayedEventUseCase, homeNavigation);
  }
}
