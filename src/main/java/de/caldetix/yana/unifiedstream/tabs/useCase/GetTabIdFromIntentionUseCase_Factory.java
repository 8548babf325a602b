/*
 * Provides GetTabIdFromIntentionUseCase objects with no dependencies: create() returns one shared
 * factory, created lazily in InstanceHolder, and each get() builds a new use case.
 */
package de.caldetix.yana.unifiedstream.tabs.useCase;

import dagger.internal.Factory;

public final class GetTabIdFromIntentionUseCase_Factory implements Factory<GetTabIdFromIntentionUseCase> {
  @Override
  public GetTabIdFromIntentionUseCase get() {
    return newInstance();
  }

  public static GetTabIdFromIntentionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTabIdFromIntentionUseCase newInstance() {
    return new GetTabIdFromIntentionUseCase();
  }

  private static final class InstanceHolder {
    private static final GetTabIdFromIntentionUseCase_Factory INSTANCE = new GetTabIdFromIntentionUseCase_Factory();
  }
}
