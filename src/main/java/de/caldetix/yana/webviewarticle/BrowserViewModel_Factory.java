/*
 * Creates BrowserViewModel instances for injection from seven providers: the optional article and
 * URL, the AddressViewModel, the audio manager, the share interactor, the scheduler provider and
 * the BrowserActivityViewModel. Each get() resolves every provider at call time and passes the
 * values through newInstance to the constructor. AddressViewModel and BrowserActivityViewModel
 * come from their own providers, so this factory is where the browser view model is joined to the
 * address and activity view models.
 */
package de.caldetix.yana.webviewarticle;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.providers.IAudioManagerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.share.IShareInteractor;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<Option<BrowsableArticle>> articleProvider;

  private final Provider<Option<String>> urlToOpenProvider;

  private final Provider<AddressViewModel> addressViewModelProvider;

  private final Provider<IAudioManagerProvider> audioManagerProvider;

  private final Provider<IShareInteractor> shareInteractorProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<BrowserActivityViewModel> viewModelProvider;

  public BrowserViewModel_Factory(Provider<Option<BrowsableArticle>> articleProvider, Provider<Option<String>> urlToOpenProvider, Provider<AddressViewModel> addressViewModelProvider, Provider<IAudioManagerProvider> audioManagerProvider, Provider<IShareInteractor> shareInteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<BrowserActivityViewModel> viewModelProvider) {
    this.articleProvider = articleProvider;
    this.urlToOpenProvider = urlToOpenProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Arguments are evaluated left to right, so addressViewModelProvider is queried before
    // viewModelProvider. If the address provider is not scoped, this call may build a fresh
    // AddressViewModel, and that view model also asks for its own BrowserActivityViewModel.
    return newInstance(articleProvider.get(), urlToOpenProvider.get(), addressViewModelProvider.get(), audioManagerProvider.get(), shareInteractorProvider.get(), schedulerProvider.get(), viewModelProvider.get());
  }

  public static BrowserViewModel_Factory create(Provider<Option<BrowsableArticle>> articleProvider, Provider<Option<String>> urlToOpenProvider, Provider<AddressViewModel> addressViewModelProvider, Provider<IAudioManagerProvider> audioManagerProvider, Provider<IShareInteractor> shareInteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<BrowserActivityViewModel> viewModelProvider) {
    return new BrowserViewModel_Factory(articleProvider, urlToOpenProvider, addressViewModelProvider, audioManagerProvider, shareInteractorProvider, schedulerProvider, viewModelProvider);
  }

  /**
   * Argument order must match the BrowserViewModel constructor exactly. The article and urlToOpen
   * values are separate Options, and either may be empty when the extras lack the matching entry.
   */
  public static BrowserViewModel newInstance(Option<BrowsableArticle> article,
      Option<String> urlToOpen, AddressViewModel addressViewModel, IAudioManagerProvider audioManager,
      IShareInteractor shareInteractor, ISchedulerProvider scheduler,
      BrowserActivityViewModel viewModel) {
    return new BrowserViewModel(article, urlToOpen, addressViewModel, audioManager, shareInteractor, scheduler, viewModel);
  }
}
