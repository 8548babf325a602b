/*
 * Dagger factory that builds a FireworkConfig with its no-argument constructor and needs no
 * dependencies.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class FireworkConfig_Factory implements Factory<FireworkConfig> {
  @Override
  public FireworkConfig get() {
    return newInstance();
  }

  public static FireworkConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FireworkConfig newInstance() {
    return new FireworkConfig();
  }

  /**
   * The holder class creates the single shared factory lazily, on the first create call, and JVM
   * class initialization keeps it to one instance.
   */
  private static final class InstanceHolder {
    private static final FireworkConfig_Factory INSTANCE = new FireworkConfig_Factory();
  }
}
