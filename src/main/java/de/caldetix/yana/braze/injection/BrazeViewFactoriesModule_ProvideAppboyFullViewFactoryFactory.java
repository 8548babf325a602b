/*
 * Exposes the AppboyFullViewFactory binding of BrazeViewFactoriesModule; the binding has no
 * dependencies, so get() simply calls the module method on the stored module instance.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.ui.inappmessage.factories.AppboyFullViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeViewFactoriesModule_ProvideAppboyFullViewFactoryFactory implements Factory<AppboyFullViewFactory> {
  private final BrazeViewFactoriesModule module;

  public BrazeViewFactoriesModule_ProvideAppboyFullViewFactoryFactory(
      BrazeViewFactoriesModule module) {
    this.module = module;
  }

  @Override
  public AppboyFullViewFactory get() {
    return provideAppboyFullViewFactory(module);
  }

  public static BrazeViewFactoriesModule_ProvideAppboyFullViewFactoryFactory create(
      BrazeViewFactoriesModule module) {
    return new BrazeViewFactoriesModule_ProvideAppboyFullViewFactoryFactory(module);
  }

  public static AppboyFullViewFactory provideAppboyFullViewFactory(
      BrazeViewFactoriesModule instance) {
    // A null result is rejected with a NullPointerException carrying this message, so consumers
    // never receive a null full view factory.
    return Preconditions.checkNotNull(instance.provideAppboyFullViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
