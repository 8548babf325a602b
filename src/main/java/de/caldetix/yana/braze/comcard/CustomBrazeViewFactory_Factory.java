/*
 * Supplies CustomBrazeViewFactory to Dagger by combining four Appboy in-app message view factories
 * (full, HTML full, modal and slide-up) with the com card use case and a scheduler source. The six
 * Provider handles are stored at construction and resolved only inside get(), which passes the
 * results to newInstance(). create() is the static entry point for wiring providers, and
 * newInstance() builds an instance from values already at hand.
 */
package de.caldetix.yana.braze.comcard;

import com.appboy.ui.inappmessage.factories.AppboyFullViewFactory;
import com.appboy.ui.inappmessage.factories.AppboyHtmlFullViewFactory;
import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory;
import com.appboy.ui.inappmessage.factories.AppboySlideupViewFactory;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class CustomBrazeViewFactory_Factory implements Factory<CustomBrazeViewFactory> {
  private final Provider<AppboyFullViewFactory> fullViewFactoryProvider;

  private final Provider<AppboyHtmlFullViewFactory> htmlFullViewFactoryProvider;

  private final Provider<AppboyModalViewFactory> modalViewFactoryProvider;

  private final Provider<AppboySlideupViewFactory> slideupViewFactoryProvider;

  /**
   * The use case is requested by its interface IBrazeComCardsUseCase, so whichever implementation
   * the graph binds is what the view factory receives.
   */
  private final Provider<IBrazeComCardsUseCase> comCardsUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public CustomBrazeViewFactory_Factory(Provider<AppboyFullViewFactory> fullViewFactoryProvider,
      Provider<AppboyHtmlFullViewFactory> htmlFullViewFactoryProvider,
      Provider<AppboyModalViewFactory> modalViewFactoryProvider,
      Provider<AppboySlideupViewFactory> slideupViewFactoryProvider,
      Provider<IBrazeComCardsUseCase> comCardsUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.fullViewFactoryProvider = fullViewFactoryProvider;
    this.htmlFullViewFactoryProvider = htmlFullViewFactoryProvider;
    this.modalViewFactoryProvider = modalViewFactoryProvider;
    this.slideupViewFactoryProvider = slideupViewFactoryProvider;
    this.comCardsUseCaseProvider = comCardsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CustomBrazeViewFactory get() {
    // All six providers are resolved on every call, in the order listed, and a fresh view factory
    // is returned; this class keeps no reference to earlier results.
    return newInstance(fullViewFactoryProvider.get(), htmlFullViewFactoryProvider.get(), modalViewFactoryProvider.get(), slideupViewFactoryProvider.get(), comCardsUseCaseProvider.get(), schedulersProvider.get());
  }

  public static CustomBrazeViewFactory_Factory create(
      Provider<AppboyFullViewFactory> fullViewFactoryProvider,
      Provider<AppboyHtmlFullViewFactory> htmlFullViewFactoryProvider,
      Provider<AppboyModalViewFactory> modalViewFactoryProvider,
      Provider<AppboySlideupViewFactory> slideupViewFactoryProvider,
      Provider<IBrazeComCardsUseCase> comCardsUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new CustomBrazeViewFactory_Factory(fullViewFactoryProvider, htmlFullViewFactoryProvider, modalViewFactoryProvider, slideupViewFactoryProvider, comCardsUseCaseProvider, schedulersProvider);
  }

  /**
   * Values are passed positionally, so the parameter order here has to stay in step with the
   * CustomBrazeViewFactory constructor.
   */
  public static CustomBrazeViewFactory newInstance(AppboyFullViewFactory fullViewFactory,
      AppboyHtmlFullViewFactory htmlFullViewFactory, AppboyModalViewFactory modalViewFactory,
      AppboySlideupViewFactory slideupViewFactory, IBrazeComCardsUseCase comCardsUseCase,
      ISchedulers schedulers) {
    return new CustomBrazeViewFactory(fullViewFactory, htmlFullViewFactory, modalViewFactory, slideupViewFactory, comCardsUseCase, schedulers);
  }
}
