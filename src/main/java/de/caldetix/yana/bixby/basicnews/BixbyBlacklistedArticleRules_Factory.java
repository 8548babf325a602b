/*
 * Builds blacklist rules objects, which take no dependencies, so create() hands out one shared
 * factory while get() makes a new object each call.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

public final class BixbyBlacklistedArticleRules_Factory implements Factory<BixbyBlacklistedArticleRules> {
  @Override
  public BixbyBlacklistedArticleRules get() {
    return newInstance();
  }

  public static BixbyBlacklistedArticleRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BixbyBlacklistedArticleRules newInstance() {
    return new BixbyBlacklistedArticleRules();
  }

  /**
   * The nested holder class creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BixbyBlacklistedArticleRules_Factory INSTANCE = new BixbyBlacklistedArticleRules_Factory();
  }
}
