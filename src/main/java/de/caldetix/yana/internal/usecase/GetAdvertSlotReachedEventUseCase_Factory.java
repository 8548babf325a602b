/*
 * Supplies GetAdvertSlotReachedEventUseCase objects that need no dependencies, through one shared
 * factory instance.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

public final class GetAdvertSlotReachedEventUseCase_Factory implements Factory<GetAdvertSlotReachedEventUseCase> {
  private static final GetAdvertSlotReachedEventUseCase_Factory INSTANCE = new GetAdvertSlotReachedEventUseCase_Factory();

  @Override
  public GetAdvertSlotReachedEventUseCase get() {  
    // A fresh use case on every call; only the factory is shared.
    return new GetAdvertSlotReachedEventUseCase();
  }

  public static GetAdvertSlotReachedEventUseCase_Factory create() {
    return INSTANCE;
  }
}
