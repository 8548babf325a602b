/*
 * Exposes the AppboyHtmlFullViewFactory binding of BrazeViewFactoriesModule; with no inputs, get()
 * only calls the module method on the stored module.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.ui.inappmessage.factories.AppboyHtmlFullViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeViewFactoriesModule_ProvideHtmlFullViewFactoryFactory implements Factory<AppboyHtmlFullViewFactory> {
  private final BrazeViewFactoriesModule module;

  public BrazeViewFactoriesModule_ProvideHtmlFullViewFactoryFactory(
      BrazeViewFactoriesModule module) {
    this.module = module;
  }

  @Override
  public AppboyHtmlFullViewFactory get() {
    // The module is asked on every request, so whether the same HTML view factory is reused
    // depends on the module method, not on this class.
    return provideHtmlFullViewFactory(module);
  }

  public static BrazeViewFactoriesModule_ProvideHtmlFullViewFactoryFactory create(
      BrazeViewFactoriesModule module) {
    return new BrazeViewFactoriesModule_ProvideHtmlFullViewFactoryFactory(module);
  }

  public static AppboyHtmlFullViewFactory provideHtmlFullViewFactory(
      BrazeViewFactoriesModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHtmlFullViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
