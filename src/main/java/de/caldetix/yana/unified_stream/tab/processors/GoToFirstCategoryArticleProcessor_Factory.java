/*
 * Supplies GoToFirstCategoryArticleProcessor, which needs no dependencies. One shared factory
 * instance is handed out by create(), while every get() call still builds a new processor.
 */
package de.caldetix.yana.unified_stream.tab.processors;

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
   * The holder class is initialised only on first access, which creates a single factory instance
   * that every later create() call returns.
   */
  private static final class InstanceHolder {
    private static final GoToFirstCategoryArticleProcessor_Factory INSTANCE = new GoToFirstCategoryArticleProcessor_Factory();
  }
}
