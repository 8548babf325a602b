/*
 * Populates five fields of a StreamActivity: its view model, activity state provider, resource
 * provider, consent view and feature discovery interactor. The constructor only keeps the five
 * providers, and nothing is fetched until injectMembers. That method calls each provider's get
 * once, in field order, and passes the result to a static setter. The setters are public and
 * static, so other code can set one field alone without building the injector.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.stream.StreamActivityViewModel;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.userconsent.IConsent$View;

import javax.inject.Provider;

public final class StreamActivity_MembersInjector implements MembersInjector<StreamActivity> {
  private final Provider<StreamActivityViewModel> viewModelProvider;

  private final Provider<IActivityStateProvider> activityStateProviderProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<IConsent$View> consentProvider;

  private final Provider<IViewFeatureDiscoveryInteractor> viewFeatureDiscoveryInteractorProvider;

  /**
   * Only stores the providers; no get call happens here, so dependencies are resolved at injection
   * time.
   */
  public StreamActivity_MembersInjector(Provider<StreamActivityViewModel> viewModelProvider,
      Provider<IActivityStateProvider> activityStateProviderProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<IConsent$View> consentProvider,
      Provider<IViewFeatureDiscoveryInteractor> viewFeatureDiscoveryInteractorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityStateProviderProvider = activityStateProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.consentProvider = consentProvider;
    this.viewFeatureDiscoveryInteractorProvider = viewFeatureDiscoveryInteractorProvider;
  }

  @Override
  public void injectMembers(StreamActivity instance) {
    // If one get throws, the fields after it stay unset while those before it keep their new
    // values.
    injectViewModel(instance, viewModelProvider.get())
        ;
    injectActivityStateProvider(instance, activityStateProviderProvider.get())
        ;
    injectResourceProvider(instance, resourceProviderProvider.get())
        ;
    injectConsent(instance, consentProvider.get())
        ;
    injectViewFeatureDiscoveryInteractor(instance, viewFeatureDiscoveryInteractorProvider.get())
        ;
  }

  public static void injectViewModel(StreamActivity instance,
      StreamActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectActivityStateProvider(StreamActivity instance,
      IActivityStateProvider activityStateProvider) {
    instance.activityStateProvider = activityStateProvider;
  }

  public static void injectResourceProvider(StreamActivity instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * IConsent$View is used as named; the value goes straight into the consent field.
   */
  public static void injectConsent(StreamActivity instance, IConsent$View consent) {
    instance.consent = consent;
  }

  /**
   * Last setter in the order injectMembers uses; like the others, it replaces any value already in
   * the field.
   */
  public static void injectViewFeatureDiscoveryInteractor(StreamActivity instance,
      IViewFeatureDiscoveryInteractor viewFeatureDiscoveryInteractor) {
    instance.viewFeatureDiscoveryInteractor = viewFeatureDiscoveryInteractor;
  }
}
