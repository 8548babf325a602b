/*
 * A Dagger Factory for a use case with no dependencies: get() builds a new instance on each call,
 * while create() returns one shared factory.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class EmptyExploreStoriesSortKeyUseCase_Factory implements Factory<EmptyExploreStoriesSortKeyUseCase> {
  @Override
  public EmptyExploreStoriesSortKeyUseCase get() {
    return new EmptyExploreStoriesSortKeyUseCase();
  }

  public static EmptyExploreStoriesSortKeyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, relying
   * on JVM class initialization.
   */
  private static final class InstanceHolder {
    static final EmptyExploreStoriesSortKeyUseCase_Factory INSTANCE = new EmptyExploreStoriesSortKeyUseCase_Factory();
  }
}
