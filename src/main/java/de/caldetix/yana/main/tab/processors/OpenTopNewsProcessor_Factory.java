/*
 * Builds OpenTopNewsProcessor for Dagger from a provider of SharedArticleUrlBase. get() reads the
 * provider at each call and builds a new processor through newInstance(). Unlike the
 * dependency-free factories, which share one instance, create() returns a new factory every time
 * it is called, each wrapping the given provider.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;

import javax.inject.Provider;

public final class OpenTopNewsProcessor_Factory implements Factory<OpenTopNewsProcessor> {
  private final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider;

  public OpenTopNewsProcessor_Factory(
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider) {
    this.sharedArticleUrlBaseProvider = sharedArticleUrlBaseProvider;
  }

  @Override
  public OpenTopNewsProcessor get() {
    return newInstance(sharedArticleUrlBaseProvider.get());
  }

  public static OpenTopNewsProcessor_Factory create(
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider) {
    return new OpenTopNewsProcessor_Factory(sharedArticleUrlBaseProvider);
  }

  public static OpenTopNewsProcessor newInstance(SharedArticleUrlBase sharedArticleUrlBase) {
    return new OpenTopNewsProcessor(sharedArticleUrlBase);
  }
}
