/*
 * Supplies the Option<BrowsableArticle> for injection. Each get() reads the current extras from
 * extrasProvider and passes them to BrowserActivityProvidersModule.provideBrowsableArticle. That
 * method gives an empty Option when the extras are absent or hold no BrowsableArticle under
 * "article".
 */
package de.caldetix.yana.webviewarticle;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class BrowserActivityProvidersModule_ProvideBrowsableArticleFactory implements Factory<Option<BrowsableArticle>> {
  private final BrowserActivityProvidersModule module;

  private final Provider<Option<Bundle>> extrasProvider;

  public BrowserActivityProvidersModule_ProvideBrowsableArticleFactory(BrowserActivityProvidersModule module, Provider<Option<Bundle>> extrasProvider) {
    this.module = module;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public Option<BrowsableArticle> get() {
    return provideBrowsableArticle(module, extrasProvider.get());
  }

  public static BrowserActivityProvidersModule_ProvideBrowsableArticleFactory create(BrowserActivityProvidersModule module, Provider<Option<Bundle>> extrasProvider) {
    return new BrowserActivityProvidersModule_ProvideBrowsableArticleFactory(module, extrasProvider);
  }

  public static Option<BrowsableArticle> provideBrowsableArticle(BrowserActivityProvidersModule instance, Option<Bundle> extras) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing article must arrive as an empty Option, never as null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowsableArticle(extras));
  }
}
