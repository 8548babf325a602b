/*
 * Dagger factory for GetAdvertSlotReachedEventUseCase, which needs no dependencies. get builds a
 * new use case on each call, while create hands out one shared factory that the holder class
 * creates lazily on first access.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

public final class GetAdvertSlotReachedEventUseCase_Factory
    implements Factory<GetAdvertSlotReachedEventUseCase> {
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
