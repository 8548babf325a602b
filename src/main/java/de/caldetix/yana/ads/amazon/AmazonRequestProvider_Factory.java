/*
 * Supplies AmazonRequestProvider objects, which need no dependencies, through one shared factory
 * instance.
 */
package de.caldetix.yana.ads.amazon;

import dagger.internal.Factory;

public final class AmazonRequestProvider_Factory implements Factory<AmazonRequestProvider> {
  @Override
  public AmazonRequestProvider get() {
    return new AmazonRequestProvider();
  }

  public static AmazonRequestProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmazonRequestProvider newInstance() {
    return new AmazonRequestProvider();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and JVM class
   * initialization makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final AmazonRequestProvider_Factory INSTANCE = new AmazonRequestProvider_Factory();
  }
}
