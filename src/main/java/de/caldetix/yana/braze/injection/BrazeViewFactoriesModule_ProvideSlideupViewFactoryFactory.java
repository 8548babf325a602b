/*
 * Exposes the AppboySlideupViewFactory binding of BrazeViewFactoriesModule; get() calls the
 * module's method directly, as the binding needs no other dependency.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.ui.inappmessage.factories.AppboySlideupViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeViewFactoriesModule_ProvideSlideupViewFactoryFactory implements Factory<AppboySlideupViewFactory> {
  private final BrazeViewFactoriesModule module;

  public BrazeViewFactoriesModule_ProvideSlideupViewFactoryFactory(
      BrazeViewFactoriesModule module) {
    this.module = module;
  }

  @Override
  public AppboySlideupViewFactory get() {
    // The stored module is consulted on each call, so reuse of a slide-up factory depends on the
    // module method alone.
    return provideSlideupViewFactory(module);
  }

  public static BrazeViewFactoriesModule_ProvideSlideupViewFactoryFactory create(
      BrazeViewFactoriesModule module) {
    return new BrazeViewFactoriesModule_ProvideSlideupViewFactoryFactory(module);
  }

  public static AppboySlideupViewFactory provideSlideupViewFactory(BrazeViewFactoriesModule instance) {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSlideupViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
