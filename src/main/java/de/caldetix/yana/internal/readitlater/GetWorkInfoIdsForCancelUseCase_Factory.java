/*
 * Supplies GetWorkInfoIdsForCancelUseCase objects, which take no constructor arguments, to Dagger.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

public final class GetWorkInfoIdsForCancelUseCase_Factory implements Factory<GetWorkInfoIdsForCancelUseCase> {
  /**
   * The factory holds no state, so create() reuses this single factory; each get() still returns a
   * fresh use case.
   */
  private static final GetWorkInfoIdsForCancelUseCase_Factory INSTANCE = new GetWorkInfoIdsForCancelUseCase_Factory();

  @Override
  public GetWorkInfoIdsForCancelUseCase get() {
    return new GetWorkInfoIdsForCancelUseCase();
  }

  public static GetWorkInfoIdsForCancelUseCase_Factory create() {
    return INSTANCE;
  }
}
