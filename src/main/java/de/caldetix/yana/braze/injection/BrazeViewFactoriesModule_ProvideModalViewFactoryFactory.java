/*
 * Exposes the AppboyModalViewFactory binding of BrazeViewFactoriesModule; get() delegates straight
 * to the module method, since the binding takes no dependencies.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeViewFactoriesModule_ProvideModalViewFactoryFactory implements Factory<AppboyModalViewFactory> {
  private final BrazeViewFactoriesModule module;

  public BrazeViewFactoriesModule_ProvideModalViewFactoryFactory(BrazeViewFactoriesModule module) {
    this.module = module;
  }

  @Override
  public AppboyModalViewFactory get() {
    // No instance is kept here; each call returns whatever the module method produces at that
    // time.
    return provideModalViewFactory(module);
  }

  public static BrazeViewFactoriesModule_ProvideModalViewFactoryFactory create(
      BrazeViewFactoriesModule module) {
    return new BrazeViewFactoriesModule_ProvideModalViewFactoryFactory(module);
  }

  public static AppboyModalViewFactory provideModalViewFactory(BrazeViewFactoriesModule instance) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideModalViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
