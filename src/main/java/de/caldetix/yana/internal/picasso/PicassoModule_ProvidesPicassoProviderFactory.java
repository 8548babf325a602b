/*
 * Exposes PicassoModule.providesPicassoProvider as a Dagger Factory for IPicassoProvider. It
 * stores the module and the Providers for the Context and OkHttpClient, and get() resolves both
 * and calls the module method through the static providesPicassoProvider. Nothing is cached here;
 * each get() asks the module anew.
 */
package de.caldetix.yana.internal.picasso;

import android.content.Context;

import de.caldetix.yana.picasso.IPicassoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvidesPicassoProviderFactory implements Factory<IPicassoProvider> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoModule_ProvidesPicassoProviderFactory(PicassoModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IPicassoProvider get() {
    return providesPicassoProvider(module, contextProvider.get(), clientProvider.get());
  }

  public static PicassoModule_ProvidesPicassoProviderFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_ProvidesPicassoProviderFactory(module, contextProvider, clientProvider);
  }

  public static IPicassoProvider providesPicassoProvider(PicassoModule instance, Context context, OkHttpClient client) {
    // A null from the module method fails here with an exception instead of reaching the code that
    // asked for the provider.
    return Preconditions.checkNotNullFromProvides(instance.providesPicassoProvider(context, client));
  }
}
