/*
 * Supplies IsValidExperimentUrlUseCase objects to Dagger; with no dependencies, one lazily created
 * factory is shared and each get() builds a new use case.
 */
package de.caldetix.yana.network.abtesting.usecase;

import dagger.internal.Factory;

public final class IsValidExperimentUrlUseCase_Factory
    implements Factory<IsValidExperimentUrlUseCase> {
  @Override
  public IsValidExperimentUrlUseCase get() {
    return newInstance();
  }

  public static IsValidExperimentUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidExperimentUrlUseCase newInstance() {
    return new IsValidExperimentUrlUseCase();
  }

  /**
   * Initialized on first use of create(), so every call returns this one factory.
   */
  private static final class InstanceHolder {
    private static final IsValidExperimentUrlUseCase_Factory INSTANCE = new IsValidExperimentUrlUseCase_Factory();
  }
}
