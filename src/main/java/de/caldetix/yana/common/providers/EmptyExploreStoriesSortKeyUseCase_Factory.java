/*
 * Dagger factory for EmptyExploreStoriesSortKeyUseCase, which needs no dependencies. create
 * returns one shared factory held by a lazily initialised holder class, while get still builds a
 * new use case on each call.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

public final class EmptyExploreStoriesSortKeyUseCase_Factory
    implements Factory<EmptyExploreStoriesSortKeyUseCase> {
  @Override
  public EmptyExploreStoriesSortKeyUseCase get() {
    return newInstance();
  }

  public static EmptyExploreStoriesSortKeyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyExploreStoriesSortKeyUseCase newInstance() {
    return new EmptyExploreStoriesSortKeyUseCase();
  }

  private static final class InstanceHolder {
    private static final EmptyExploreStoriesSortKeyUseCase_Factory INSTANCE = new EmptyExploreStoriesSortKeyUseCase_Factory();
  }
}
