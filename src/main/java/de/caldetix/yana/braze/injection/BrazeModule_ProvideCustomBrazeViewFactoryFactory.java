/*
 * Binds IInAppMessageViewFactory through BrazeModule: get() resolves a concrete
 * CustomBrazeViewFactory from its provider, and the module's provideCustomBrazeViewFactory decides
 * what is exposed under the interface type.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.ui.inappmessage.IInAppMessageViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.braze.comcard.CustomBrazeViewFactory;

import javax.inject.Provider;

public final class BrazeModule_ProvideCustomBrazeViewFactoryFactory implements Factory<IInAppMessageViewFactory> {
  private final BrazeModule module;

  /**
   * Supplies the concrete view factory type; the module method receives it and returns the value
   * that anything injecting IInAppMessageViewFactory will see.
   */
  private final Provider<CustomBrazeViewFactory> customViewFactoryProvider;

  public BrazeModule_ProvideCustomBrazeViewFactoryFactory(BrazeModule module,
      Provider<CustomBrazeViewFactory> customViewFactoryProvider) {
    this.module = module;
    this.customViewFactoryProvider = customViewFactoryProvider;
  }

  @Override
  public IInAppMessageViewFactory get() {
    // The custom view factory is resolved before the module method runs, on every call, so an
    // unscoped provider hands the module a new instance each time.
    return provideCustomBrazeViewFactory(module, customViewFactoryProvider.get());
  }

  public static BrazeModule_ProvideCustomBrazeViewFactoryFactory create(BrazeModule module,
      Provider<CustomBrazeViewFactory> customViewFactoryProvider) {
    return new BrazeModule_ProvideCustomBrazeViewFactoryFactory(module, customViewFactoryProvider);
  }

  public static IInAppMessageViewFactory provideCustomBrazeViewFactory(BrazeModule instance,
      CustomBrazeViewFactory customViewFactory) {
    // The bound value is what the module method returns. If that is null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(instance.provideCustomBrazeViewFactory(customViewFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
