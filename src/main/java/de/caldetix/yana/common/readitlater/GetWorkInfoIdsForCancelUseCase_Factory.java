/*
 * Builds GetWorkInfoIdsForCancelUseCase with no dependencies; create() always returns the same
 * shared factory.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

public final class GetWorkInfoIdsForCancelUseCase_Factory implements Factory<GetWorkInfoIdsForCancelUseCase> {
  @Override
  public GetWorkInfoIdsForCancelUseCase get() {
    return newInstance();
  }

  public static GetWorkInfoIdsForCancelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWorkInfoIdsForCancelUseCase newInstance() {
    return new GetWorkInfoIdsForCancelUseCase();
  }

  /**
   * Lazy holder: the shared factory is created only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GetWorkInfoIdsForCancelUseCase_Factory INSTANCE = new GetWorkInfoIdsForCancelUseCase_Factory();
  }
}
