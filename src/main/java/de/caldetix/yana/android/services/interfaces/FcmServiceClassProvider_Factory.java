/*
 * Supplies FcmServiceClassProvider objects: create() returns one shared factory, while get() and
 * newInstance() build a new provider on every call.
 */
package de.caldetix.yana.android.services.interfaces;

import dagger.internal.Factory;

public final class FcmServiceClassProvider_Factory implements Factory<FcmServiceClassProvider> {
  @Override
  public FcmServiceClassProvider get() {
    return newInstance();
  }

  public static FcmServiceClassProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmServiceClassProvider newInstance() {
    return new FcmServiceClassProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so this single factory is created lazily
     * and only once.
     */
    private static final FcmServiceClassProvider_Factory INSTANCE = new FcmServiceClassProvider_Factory();
  }
}
