/*
 * Produces NativeViewFactory objects from six injected providers. create keeps the providers, get
 * resolves all six eagerly and hands them to newInstance in constructor order, and newInstance
 * calls the constructor. Nothing is deferred or cached, so each get builds a new factory and pulls
 * one dependency from every provider.
 */
package de.caldetix.yana.ads;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class NativeViewFactory_Factory implements Factory<NativeViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<INativeRequesterProvider> requesterProvider;

  private final Provider<INativeAdFactory> adFactoryProvider;

  /**
   * All six provider fields are final and set once in the constructor. The factory holds no other
   * state, so one instance can serve any number of get calls.
   */
  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  public NativeViewFactory_Factory(
      Provider<IWrapper<Context>> contextProvider,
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
    // Arguments are evaluated left to right: context, schedulers, parameters interactor, requester
    // provider, ad factory, then failure provider. If any provider throws, the ones after it are
    // not called and no NativeViewFactory is built.
    return newInstance(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), requesterProvider.get(), adFactoryProvider.get(), adRequestFailureProvider.get());
  }

  public static NativeViewFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<INativeRequesterProvider> requesterProvider,
      Provider<INativeAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    // Only stores the providers and calls none of them, so a provider that fails shows up at the
    // first get rather than here.
    return new NativeViewFactory_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, requesterProvider, adFactoryProvider, adRequestFailureProvider);
  }

  public static NativeViewFactory newInstance(IWrapper<Context> contextProvider,
      ISchedulers schedulersProvider, IDfpParametersInteractor parametersInteractorProvider,
      INativeRequesterProvider requesterProvider, INativeAdFactory adFactoryProvider,
      IAdRequestFailureProvider adRequestFailureProvider) {
    return new NativeViewFactory(contextProvider, schedulersProvider, parametersInteractorProvider, requesterProvider, adFactoryProvider, adRequestFailureProvider);
  }
}
