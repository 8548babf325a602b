/*
 * Static helpers that write ArticleActivity's resource provider and view factory fields; each
 * method sets one field and returns nothing.
 */
package de.caldetix.yana.article.ui;

import de.caldetix.yana.internal.providers.IResourceProvider;

public final class ArticleActivity_MembersInjector {
  public static void injectResourceProvider(ArticleActivity instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFactory(ArticleActivity instance, ViewFactory factory) {
    instance.factory = factory;
  }
}
