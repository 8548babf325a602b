/*
 * Hands out GoToFirstCategoryArticleProcessor objects, which need no dependencies; create()
 * returns one shared factory, and get() builds a new processor on each call.
 */
package de.caldetix.yana.unifiedstream.tabs.processors;

import dagger.internal.Factory;

public final class GoToFirstCategoryArticleProcessor_Factory implements Factory<GoToFirstCategoryArticleProcessor> {
  @Override
  public GoToFirstCategoryArticleProcessor get() {
    return newInstance();
  }

  public static GoToFirstCategoryArticleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoToFirstCategoryArticleProcessor newInstance() {
    return new GoToFirstCategoryArticleProcessor();
  }

  /**
   * The JVM initialises INSTANCE only when InstanceHolder is first used, which is on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final GoToFirstCategoryArticleProcessor_Factory INSTANCE = new GoToFirstCategoryArticleProcessor_Factory();
  }
}
