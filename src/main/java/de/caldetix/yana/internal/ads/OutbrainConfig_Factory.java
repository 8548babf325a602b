/*
 * Builds a new OutbrainConfig on each get() through its no-argument constructor, while create()
 * returns one shared factory.
 */
package de.caldetix.yana.internal.ads;

import dagger.internal.Factory;

public final class OutbrainConfig_Factory implements Factory<OutbrainConfig> {
  @Override
  public OutbrainConfig get() {
    return newInstance();
  }

  public static OutbrainConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutbrainConfig newInstance() {
    return new OutbrainConfig();
  }

  /**
   * The JVM initializes this holder, creating the factory, only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final OutbrainConfig_Factory INSTANCE = new OutbrainConfig_Factory();
  }
}
