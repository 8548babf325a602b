/*
 * Supplies BixbyCardRefreshInteractor objects. get() pulls a work queue manager, a content
 * refresher and an Integer-keyed map of widget use-case providers from three stored providers,
 * then newInstance passes them to the constructor in that order. create and the public constructor
 * build the same factory, while newInstance skips the providers for callers that already hold the
 * values.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyContentRefresher;
import de.caldetix.yana.worker.IWorkQueueManager;

import java.util.Map;

import javax.inject.Provider;

public final class BixbyCardRefreshInteractor_Factory implements Factory<BixbyCardRefreshInteractor> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  private final Provider<IBixbyContentRefresher> bixbyContentRefresherProvider;

  /**
   * The map's values are Provider objects, not use cases, so no IGetBixbyWidgetUseCase is built
   * when the map is handed over; one is built only when get() is called on its entry.
   */
  private final Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider;

  public BixbyCardRefreshInteractor_Factory(Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IBixbyContentRefresher> bixbyContentRefresherProvider,
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
    this.bixbyContentRefresherProvider = bixbyContentRefresherProvider;
    this.widgetUseCasesMapProvider = widgetUseCasesMapProvider;
  }

  @Override
  public BixbyCardRefreshInteractor get() {
    // Each call makes a new interactor, and the arguments keep the constructor's parameter order.
    return newInstance(workQueueManagerProvider.get(), bixbyContentRefresherProvider.get(), widgetUseCasesMapProvider.get());
  }

  public static BixbyCardRefreshInteractor_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IBixbyContentRefresher> bixbyContentRefresherProvider,
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider) {
    return new BixbyCardRefreshInteractor_Factory(workQueueManagerProvider, bixbyContentRefresherProvider, widgetUseCasesMapProvider);
  }

  public static BixbyCardRefreshInteractor newInstance(IWorkQueueManager workQueueManager,
      IBixbyContentRefresher bixbyContentRefresher,
      Map<Integer, Provider<IGetBixbyWidgetUseCase>> widgetUseCasesMap) {
    return new BixbyCardRefreshInteractor(workQueueManager, bixbyContentRefresher, widgetUseCasesMap);
  }
}
