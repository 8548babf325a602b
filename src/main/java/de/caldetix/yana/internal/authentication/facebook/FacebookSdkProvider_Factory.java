/*
 * Supplies FacebookSdkProvider objects through one shared factory instance; each get() builds a
 * new provider.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;

public final class FacebookSdkProvider_Factory implements Factory<FacebookSdkProvider> {
  @Override
  public FacebookSdkProvider get() {
    return newInstance();
  }

  public static FacebookSdkProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookSdkProvider newInstance() {
    return new FacebookSdkProvider();
  }

  /**
   * The holder class creates the shared factory the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final FacebookSdkProvider_Factory INSTANCE = new FacebookSdkProvider_Factory();
  }
}
