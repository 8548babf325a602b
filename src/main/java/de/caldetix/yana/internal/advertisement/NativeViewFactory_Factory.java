/*
 * Assembles NativeViewFactory objects from six collaborators: a wrapped Android Context, the
 * scheduler set, the IDfpParametersInteractor, a native requester provider, a native ad factory
 * and an ad request failure provider. Each is held as a provider, and all six are resolved
 * together in get(), which returns a new NativeViewFactory per call. The constructor and create
 * only store the providers, so building this factory resolves nothing.
 */
package de.caldetix.yana.internal.advertisement;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor;
import de.caldetix.yana.internal.advertisement.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class NativeViewFactory_Factory implements Factory<NativeViewFactory> {
  /**
   * The context arrives through IWrapper rather than as a raw Context.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<INativeRequesterProvider> requesterProvider;

  private final Provider<INativeAdFactory> adFactoryProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  public NativeViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<INativeRequesterProvider> requesterProvider,
      Provider<INativeAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
  }

  @Override
  public NativeViewFactory get() {
    // All six providers are queried in the order listed on every call. If one throws, the later
    // ones are not queried and no NativeViewFactory is returned.
    return new NativeViewFactory(
        contextProvider.get(),
        schedulersProvider.get(),
        parametersInteractorProvider.get(),
        requesterProvider.get(),
        adFactoryProvider.get(),
        adRequestFailureProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NativeViewFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<INativeRequesterProvider> requesterProvider,
      Provider<INativeAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    return new NativeViewFactory_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, requesterProvider, adFactoryProvider, adRequestFailureProvider);
  }
}
