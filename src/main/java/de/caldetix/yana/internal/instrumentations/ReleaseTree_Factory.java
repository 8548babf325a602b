/*
 * Creates a new ReleaseTree on every get() through the no-argument constructor and needs no
 * dependencies; create() likewise returns a fresh factory each time.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseTree_Factory implements Factory<ReleaseTree> {
  public ReleaseTree_Factory() {
  }

  @Override
  public ReleaseTree get() {
    return newInstance();
  }

  public static ReleaseTree_Factory create() {
    return new ReleaseTree_Factory();
  }

  public static ReleaseTree newInstance() {
    return new ReleaseTree();
  }
}
