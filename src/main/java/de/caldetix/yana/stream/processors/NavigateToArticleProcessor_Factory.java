/*
 * Supplies NavigateToArticleProcessor instances, which take no dependencies.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class NavigateToArticleProcessor_Factory implements Factory<NavigateToArticleProcessor> {
  @Override
  public NavigateToArticleProcessor get() {
    return newInstance();
  }

  public static NavigateToArticleProcessor_Factory create() {
    // Every call returns the same factory from the static holder, which is created on first
    // access; processors themselves are not cached.
    return InstanceHolder.INSTANCE;
  }

  public static NavigateToArticleProcessor newInstance() {
    return new NavigateToArticleProcessor();
  }

  private static final class InstanceHolder {
    private static final NavigateToArticleProcessor_Factory INSTANCE = new NavigateToArticleProcessor_Factory();
  }
}
