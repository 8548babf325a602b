/*
 * Supplies GetAdvertSlotReachedEventUseCase objects with no dependencies: create() returns the
 * single factory kept in InstanceHolder, and get() makes a new use case on each call.
 */
package de.caldetix.yana.usecase;

import dagger.internal.Factory;

public final class GetAdvertSlotReachedEventUseCase_Factory implements Factory<GetAdvertSlotReachedEventUseCase> {
  @Override
  public GetAdvertSlotReachedEventUseCase get() {
    return newInstance();
  }

  public static GetAdvertSlotReachedEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdvertSlotReachedEventUseCase newInstance() {
    return new GetAdvertSlotReachedEventUseCase();
  }

  private static final class InstanceHolder {
    private static final GetAdvertSlotReachedEventUseCase_Factory INSTANCE = new GetAdvertSlotReachedEventUseCase_Factory();
  }
}
