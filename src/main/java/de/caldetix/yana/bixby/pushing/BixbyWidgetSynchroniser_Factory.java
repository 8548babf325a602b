/*
 * Builds BixbyWidgetSynchroniser objects for dependency injection from five providers, one of
 * which yields a whole set of card synchroniser use cases rather than a single object. create()
 * only stores the providers. Each get() resolves all five and hands them to newInstance, which
 * calls the constructor, so every call produces a new synchroniser.
 */
package de.caldetix.yana.bixby.pushing;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyContentRefresher;
import de.caldetix.yana.bixby.ICardContentManagerProvider;
import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;
import de.caldetix.yana.bixby.ISpageCardSdkProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.util.Set;

import javax.inject.Provider;

public final class BixbyWidgetSynchroniser_Factory implements Factory<BixbyWidgetSynchroniser> {
  /**
   * Resolves to one Set value that is handed straight to the constructor; an empty set is
   * forwarded as it is, since this class does no checks on its contents.
   */
  private final Provider<Set<IGetCardBixbySynchronizerUseCase>> cardsUseCasesProvider;

  private final Provider<ISpageCardSdkProvider> spageProvider;

  private final Provider<IBixbyContentRefresher> bixbyContentRefresherProvider;

  private final Provider<ICardContentManagerProvider> contentCardProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public BixbyWidgetSynchroniser_Factory(
      Provider<Set<IGetCardBixbySynchronizerUseCase>> cardsUseCasesProvider,
      Provider<ISpageCardSdkProvider> spageProvider,
      Provider<IBixbyContentRefresher> bixbyContentRefresherProvider,
      Provider<ICardContentManagerProvider> contentCardProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.cardsUseCasesProvider = cardsUseCasesProvider;
    this.spageProvider = spageProvider;
    this.bixbyContentRefresherProvider = bixbyContentRefresherProvider;
    this.contentCardProvider = contentCardProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BixbyWidgetSynchroniser get() {
    // Providers are queried in constructor parameter order, and a failure in any of them stops
    // construction before the remaining ones are asked.
    return newInstance(cardsUseCasesProvider.get(),
        spageProvider.get(),
        bixbyContentRefresherProvider.get(),
        contentCardProvider.get(),
        schedulersProvider.get());
  }

  public static BixbyWidgetSynchroniser_Factory create(
      Provider<Set<IGetCardBixbySynchronizerUseCase>> cardsUseCasesProvider,
      Provider<ISpageCardSdkProvider> spageProvider,
      Provider<IBixbyContentRefresher> bixbyContentRefresherProvider,
      Provider<ICardContentManagerProvider> contentCardProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new BixbyWidgetSynchroniser_Factory(cardsUseCasesProvider, spageProvider, bixbyContentRefresherProvider, contentCardProvider, schedulersProvider);
  }

  /**
   * Constructs the synchroniser from already resolved values; get() delegates here, so both paths
   * share the same constructor call.
   */
  public static BixbyWidgetSynchroniser newInstance(
      Set<IGetCardBixbySynchronizerUseCase> cardsUseCases,
      ISpageCardSdkProvider spageProvider, IBixbyContentRefresher bixbyContentRefresher,
      ICardContentManagerProvider contentCardProvider, ISchedulers schedulers) {
    return new BixbyWidgetSynchroniser(cardsUseCases, spageProvider, bixbyContentRefresher, contentCardProvider, schedulers);
  }
}
