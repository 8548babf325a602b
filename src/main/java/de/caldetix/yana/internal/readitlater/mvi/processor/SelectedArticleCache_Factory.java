/*
 * Supplies SelectedArticleCache objects. The cache needs no inputs, so a single static factory
 * INSTANCE is reused, while every get creates a new, separate cache.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

public final class SelectedArticleCache_Factory implements Factory<SelectedArticleCache> {
  private static final SelectedArticleCache_Factory INSTANCE = new SelectedArticleCache_Factory();

  @Override
  public SelectedArticleCache get() {
    return new SelectedArticleCache();
  }

  public static SelectedArticleCache_Factory create() {
    return INSTANCE;
  }
}
