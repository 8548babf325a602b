/*
 * Dagger factory for GetAppVersionUseCase, which takes no dependencies; get always builds a new
 * instance through newInstance.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  @Override
  public GetAppVersionUseCase get() {
    return newInstance();
  }

  public static GetAppVersionUseCase_Factory create() {
    // Returns one shared factory held by a lazily initialised holder class, since the factory has
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static GetAppVersionUseCase newInstance() {
    return new GetAppVersionUseCase();
  }

  private static final class InstanceHolder {
    private static final GetAppVersionUseCase_Factory INSTANCE = new GetAppVersionUseCase_Factory();
  }
}
