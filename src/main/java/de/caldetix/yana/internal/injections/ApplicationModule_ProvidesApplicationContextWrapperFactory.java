/*
 * Wraps a Context in an IWrapper through ApplicationModule.providesApplicationContextWrapper. The
 * Context comes from an injected Provider<Context> that is resolved on every get(), so the wrapper
 * is built around whatever that provider returns at call time.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesApplicationContextWrapperFactory
    implements Factory<IWrapper<Context>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesApplicationContextWrapperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IWrapper<Context> get() {
    // There is no caching, so each call builds the wrapper again through the module.
    return providesApplicationContextWrapper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationContextWrapperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesApplicationContextWrapperFactory(module, contextProvider);
  }

  public static IWrapper<Context> providesApplicationContextWrapper(ApplicationModule instance, Context context) {
    // A NullPointerException is thrown if the module returns null instead of a wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContextWrapper(context));
  }
}
