/*
 * Creates BlockAdvertisementProcessor objects, which take no dependencies, so the factory is a
 * single shared instance while each get() still constructs a new processor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

public final class BlockAdvertisementProcessor_Factory implements Factory<BlockAdvertisementProcessor> {
  @Override
  public BlockAdvertisementProcessor get() {
    return newInstance();
  }

  public static BlockAdvertisementProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockAdvertisementProcessor newInstance() {
    return new BlockAdvertisementProcessor();
  }

  /**
   * INSTANCE is created only when create() first reads it, and class initialization in the JVM
   * makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BlockAdvertisementProcessor_Factory INSTANCE = new BlockAdvertisementProcessor_Factory();
  }
}
