/*
 * Provides SelectedArticleCache objects, which take no dependencies. create() always returns one
 * shared factory from a holder class, yet each get() builds a new, separate cache. Any sharing of
 * one cache therefore has to come from outside this factory.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

public final class SelectedArticleCache_Factory implements Factory<SelectedArticleCache> {
  @Override
  public SelectedArticleCache get() {
    return newInstance();
  }

  public static SelectedArticleCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedArticleCache newInstance() {
    return new SelectedArticleCache();
  }

  private static final class InstanceHolder {
    private static final SelectedArticleCache_Factory INSTANCE = new SelectedArticleCache_Factory();
  }
}
