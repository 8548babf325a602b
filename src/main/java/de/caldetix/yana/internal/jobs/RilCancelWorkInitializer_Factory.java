/*
 * Creates RilCancelWorkInitializer objects for dependency injection, holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. get() pulls the
 * work queue manager, the notification config use case and the cancel-id use case from their
 * providers, in that order, and hands them to newInstance, which calls the constructor directly.
 */
package de.caldetix.yana.internal.jobs;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetRilNotificationConfigUseCase;
import de.caldetix.yana.common.readitlater.IGetWorkInfoIdsForCancelUseCase;
import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class RilCancelWorkInitializer_Factory implements Factory<RilCancelWorkInitializer> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  private final Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider;

  private final Provider<IGetWorkInfoIdsForCancelUseCase> getWorkInfoIdsForCancelUseCaseProvider;

  public RilCancelWorkInitializer_Factory(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider,
      Provider<IGetWorkInfoIdsForCancelUseCase> getWorkInfoIdsForCancelUseCaseProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
    this.getRilNotificationConfigUseCaseProvider = getRilNotificationConfigUseCaseProvider;
    this.getWorkInfoIdsForCancelUseCaseProvider = getWorkInfoIdsForCancelUseCaseProvider;
  }

  @Override
  public RilCancelWorkInitializer get() {
    // Every call resolves all three providers again and builds a separate initializer; whether the
    // resolved dependencies are shared between calls depends on how each provider is bound.
    return newInstance(workQueueManagerProvider.get(), getRilNotificationConfigUseCaseProvider.get(), getWorkInfoIdsForCancelUseCaseProvider.get());
  }

  public static RilCancelWorkInitializer_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IGetRilNotificationConfigUseCase> getRilNotificationConfigUseCaseProvider,
      Provider<IGetWorkInfoIdsForCancelUseCase> getWorkInfoIdsForCancelUseCaseProvider) {
    // Static counterpart of the constructor, so wiring code can obtain the factory from the three
    // providers without using new.
    return new RilCancelWorkInitializer_Factory(workQueueManagerProvider, getRilNotificationConfigUseCaseProvider, getWorkInfoIdsForCancelUseCaseProvider);
  }

  public static RilCancelWorkInitializer newInstance(IWorkQueueManager workQueueManager,
      IGetRilNotificationConfigUseCase getRilNotificationConfigUseCase,
      IGetWorkInfoIdsForCancelUseCase getWorkInfoIdsForCancelUseCase) {
    // Skips the providers entirely, so code that already holds the dependencies can build an
    // initializer; the argument order must match the constructor.
    return new RilCancelWorkInitializer(workQueueManager, getRilNotificationConfigUseCase, getWorkInfoIdsForCancelUseCase);
  }
}
