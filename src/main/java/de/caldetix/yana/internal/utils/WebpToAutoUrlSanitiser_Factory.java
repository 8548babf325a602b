/*
 * Dagger factory for WebpToAutoUrlSanitiser, which takes no dependencies. get builds a new
 * sanitiser on each call, while create hands back one factory instance shared by all callers.
 */
package de.caldetix.yana.internal.utils;

import dagger.internal.Factory;

public final class WebpToAutoUrlSanitiser_Factory implements Factory<WebpToAutoUrlSanitiser> {
  @Override
  public WebpToAutoUrlSanitiser get() {
    return newInstance();
  }

  public static WebpToAutoUrlSanitiser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebpToAutoUrlSanitiser newInstance() {
    return new WebpToAutoUrlSanitiser();
  }

  /**
   * A holder class is initialised on its first use, so the shared factory is created lazily and at
   * most once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final WebpToAutoUrlSanitiser_Factory INSTANCE = new WebpToAutoUrlSanitiser_Factory();
  }
}
