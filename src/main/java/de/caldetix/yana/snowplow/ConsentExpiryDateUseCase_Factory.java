/*
 * Dagger factory for ConsentExpiryDateUseCase, which has no dependencies, so one shared factory
 * instance serves every caller.
 */
package de.caldetix.yana.snowplow;

import dagger.internal.Factory;

public final class ConsentExpiryDateUseCase_Factory implements Factory<ConsentExpiryDateUseCase> {
  @Override
  public ConsentExpiryDateUseCase get() {
    return newInstance();
  }

  public static ConsentExpiryDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentExpiryDateUseCase newInstance() {
    return new ConsentExpiryDateUseCase();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final ConsentExpiryDateUseCase_Factory INSTANCE = new ConsentExpiryDateUseCase_Factory();
  }
}
