/*
 * Static helpers that write LandingActivity's resource provider and view factory fields; each
 * method sets one field and returns nothing.
 */
package de.caldetix.yana.article.ui;

import de.caldetix.yana.internal.providers.IResourceProvider;

public final class LandingActivity_MembersInjector {
  public static void injectResourceProvider(LandingActivity instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFactory(LandingActivity instance, ViewFactory factory) {
    instance.factory = factory;
  }
}
