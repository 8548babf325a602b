/*
 * Builds AddressViewModel instances for dependency injection. The constructor or create stores one
 * Provider per constructor argument, and each get() asks every provider for a value and hands them
 * to newInstance, which calls the AddressViewModel constructor. The dialog provider is the
 * exception: get() does not resolve it but wraps it with DoubleCheck.lazy, so the view model
 * receives a Lazy and obtains the IDialogProvider only when it first asks for it. Whether repeated
 * get() calls share dependency instances depends on how the supplied providers are scoped, not on
 * this class.
 */
package de.caldetix.yana.webviewarticle;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<Option<BrowsableArticle>> articleProvider;

  private final Provider<Option<String>> urlProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<BrowserActivityViewModel> parentViewModelProvider;

  private final Provider<IContextProvider> contextProvider;

  private final Provider<IDialogProvider> dialogProviderLazyProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public AddressViewModel_Factory(
      Provider<Option<BrowsableArticle>> articleProvider,
      Provider<Option<String>> urlProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<BrowserActivityViewModel> parentViewModelProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IDialogProvider> dialogProviderLazyProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.articleProvider = articleProvider;
    this.urlProvider = urlProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.parentViewModelProvider = parentViewModelProvider;
    this.contextProvider = contextProvider;
    this.dialogProviderLazyProvider = dialogProviderLazyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddressViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // DoubleCheck.lazy does not call dialogProviderLazyProvider here; the Lazy it returns calls it
    // on its first get() and returns that same IDialogProvider on later calls.
    return newInstance(articleProvider.get(), urlProvider.get(), resourcesProvider.get(), networkStatusProvider.get(), parentViewModelProvider.get(), contextProvider.get(), DoubleCheck.lazy(dialogProviderLazyProvider), schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it does nothing beyond
   * storing the providers.
   */
  public static AddressViewModel_Factory create(
      Provider<Option<BrowsableArticle>> articleProvider,
      Provider<Option<String>> urlProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<BrowserActivityViewModel> parentViewModelProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IDialogProvider> dialogProviderLazyProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AddressViewModel_Factory(articleProvider, urlProvider, resourcesProvider, networkStatusProvider, parentViewModelProvider, contextProvider, dialogProviderLazyProvider, schedulerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the dependencies directly can
   * build the view model without any Provider. The dialog provider must still be passed as a Lazy.
   */
  public static AddressViewModel newInstance(
      Option<BrowsableArticle> article, Option<String> url, IResourceProvider resources,
      INetworkStatusProvider networkStatus, BrowserActivityViewModel parentViewModel,
      IContextProvider context, Lazy<IDialogProvider> dialogProvider, ISchedulerProvider scheduler) {
    return new AddressViewModel(article, url, resources, networkStatus, parentViewModel, context, dialogProvider, scheduler);
  }
}
