/*
 * Obtains a ContentResolver from ApplicationModule, given a Context taken from an injected
 * provider. get() resolves that Context and calls the module on every invocation. The static
 * helper applies the null check and can be called directly with a Context.
 */
package de.caldetix.yana.internal.injections;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesContentResolverFactory
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesContentResolverFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is requested anew each time, so no resolver is held between calls.
    return providesContentResolver(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesContentResolverFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver providesContentResolver(ApplicationModule instance, Context context) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesContentResolver(context));
  }
}
