/*
 * Stateless factory for CarnivalDeepLinkInteractor with no dependencies, so one shared factory
 * instance serves all callers while get() still builds a new interactor.
 */
package de.caldetix.yana.internal.deeplink;

import dagger.internal.Factory;

public final class CarnivalDeepLinkInteractor_Factory
    implements Factory<CarnivalDeepLinkInteractor> {
  @Override
  public CarnivalDeepLinkInteractor get() {
    return newInstance();
  }

  public static CarnivalDeepLinkInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarnivalDeepLinkInteractor newInstance() {
    return new CarnivalDeepLinkInteractor();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called; JVM class
   * initialization runs once, so concurrent first calls still get the same instance.
   */
  private static final class InstanceHolder {
    private static final CarnivalDeepLinkInteractor_Factory INSTANCE =
        new CarnivalDeepLinkInteractor_Factory();
  }
}
