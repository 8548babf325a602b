/*
 * Supplies a String by calling the module's providesStreamName() on every get(), with no other
 * dependencies and no caching in this factory.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final ArticleActivityProvidesModule module;

  public ArticleActivityProvidesModule_ProvidesStreamNameFactory(
      ArticleActivityProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static ArticleActivityProvidesModule_ProvidesStreamNameFactory create(
      ArticleActivityProvidesModule module) {
    return new ArticleActivityProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(ArticleActivityProvidesModule instance) {
    // A null stream name from the module becomes a NullPointerException here instead of reaching
    // whatever injects the String.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
