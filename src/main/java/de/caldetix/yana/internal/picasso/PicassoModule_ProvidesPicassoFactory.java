/*
 * Exposes PicassoModule.providesPicasso as a Dagger Factory. get() reads the Context and
 * OkHttpClient Providers and calls the module through the static providesPicasso, so each get()
 * runs the module method again.
 */
package de.caldetix.yana.internal.picasso;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoModule_ProvidesPicassoFactory(PicassoModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The Context is fetched before the client, in the module method's parameter order.
    return providesPicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static PicassoModule_ProvidesPicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new PicassoModule_ProvidesPicassoFactory(module, contextProvider, clientProvider);
  }

  public static Picasso providesPicasso(PicassoModule instance, Context context, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null, so a null Picasso never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso(context, client));
  }
}
