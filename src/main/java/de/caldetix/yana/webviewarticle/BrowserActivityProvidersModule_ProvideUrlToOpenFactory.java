/*
 * Supplies the Option<String> URL for injection. Each get() fetches the extras and delegates to
 * BrowserActivityProvidersModule.provideUrlToOpen, which gives an empty Option when there are no
 * extras or no "url" string in them.
 */
package de.caldetix.yana.webviewarticle;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class BrowserActivityProvidersModule_ProvideUrlToOpenFactory implements Factory<Option<String>> {
  private final BrowserActivityProvidersModule module;

  private final Provider<Option<Bundle>> extrasProvider;

  public BrowserActivityProvidersModule_ProvideUrlToOpenFactory(BrowserActivityProvidersModule module, Provider<Option<Bundle>> extrasProvider) {
    this.module = module;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public Option<String> get() {
    return provideUrlToOpen(module, extrasProvider.get());
  }

  public static BrowserActivityProvidersModule_ProvideUrlToOpenFactory create(BrowserActivityProvidersModule module, Provider<Option<Bundle>> extrasProvider) {
    return new BrowserActivityProvidersModule_ProvideUrlToOpenFactory(module, extrasProvider);
  }

  public static Option<String> provideUrlToOpen(BrowserActivityProvidersModule instance, Option<Bundle> extras) {
    // A null return from the module fails here with a NullPointerException, so a missing URL has
    // to arrive as an empty Option.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlToOpen(extras));
  }
}
