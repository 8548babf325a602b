/*
 * Creates RilWorkInitializer objects for dependency injection from three Providers: the work queue
 * manager, the notification config use case and the date-time filter use case. Nothing is resolved
 * at construction time. get() asks each provider for its value, in that order, and forwards the
 * results to newInstance, which is the only place the initializer constructor is called.
 */
package de.caldetix.yana.internal.jobs;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IFilterRilNotificationDateTimeModelsUseCase;
import de.caldetix.yana.common.readitlater.IGetRilNotificationConfigUseCase;
import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class RilWorkInitializer_Factory implements Factory<RilWorkInitializer> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  private final Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider;

  private final Provider<IFilterRilNotificationDateTimeModelsUseCase> filterRilNotificationDateTimeModelsUseCaseProvider;

  public RilWorkInitializer_Factory(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider,
      Provider<IFilterRilNotificationDateTimeModelsUseCase> filterRilNotificationDateTimeModelsUseCaseProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
    this.getRilNotificationConfigUseCaseProvider = getRilNotificationConfigUseCaseProvider;
    this.filterRilNotificationDateTimeModelsUseCaseProvider = filterRilNotificationDateTimeModelsUseCaseProvider;
  }

  @Override
  public RilWorkInitializer get() {
    // Each call resolves the providers again and returns a new initializer; whether the
    // dependencies themselves are reused is decided by the provider bindings, not here.
    return newInstance(workQueueManagerProvider.get(), getRilNotificationConfigUseCaseProvider.get(), filterRilNotificationDateTimeModelsUseCaseProvider.get());
  }

  public static RilWorkInitializer_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider,
      Provider<IFilterRilNotificationDateTimeModelsUseCase> filterRilNotificationDateTimeModelsUseCaseProvider) {
    // Static wrapper around the constructor so wiring code can build the factory from its three
    // providers in one call.
    return new RilWorkInitializer_Factory(workQueueManagerProvider, getRilNotificationConfigUseCaseProvider, filterRilNotificationDateTimeModelsUseCaseProvider);
  }

  public static RilWorkInitializer newInstance(IWorkQueueManager workQueueManager,
      IGetRilNotificationConfigUseCase getRilNotificationConfigUseCase,
      IFilterRilNotificationDateTimeModelsUseCase filterRilNotificationDateTimeModelsUseCase) {
    // Lets callers that already hold concrete dependencies build an initializer without providers;
    // the parameter order mirrors the constructor's.
    return new RilWorkInitializer(workQueueManager, getRilNotificationConfigUseCase, filterRilNotificationDateTimeModelsUseCase);
  }
}
