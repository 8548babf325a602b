/*
 * Dagger field injector for ArticleBottomNativeAdView. It holds providers for the view model and
 * the schedulers, and in injectMembers it fetches one value from each and writes them straight
 * into the view's fields. The static inject methods let the same writes be done with values
 * obtained elsewhere.
 */
package de.caldetix.yana.internal.ui.views.advertising;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.viewmodels.ArticleBottomNativeAdViewModel;

import javax.inject.Provider;

public final class ArticleBottomNativeAdView_MembersInjector implements MembersInjector<ArticleBottomNativeAdView> {
  private final Provider<ArticleBottomNativeAdViewModel> viewModelProvider;
  private final Provider<ISchedulers> schedulersProvider;

  public ArticleBottomNativeAdView_MembersInjector(Provider<ArticleBottomNativeAdViewModel> viewModelProvider, Provider<ISchedulers> schedulersProvider) {  
    this.viewModelProvider = viewModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ArticleBottomNativeAdView> create(Provider<ArticleBottomNativeAdViewModel> viewModelProvider, Provider<ISchedulers> schedulersProvider) {  
      return new ArticleBottomNativeAdView_MembersInjector(viewModelProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(ArticleBottomNativeAdView instance) {  
    // Each call asks the providers again, so whether views share a view model depends on how the
    // provider is scoped; the view model is set before the schedulers.
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectViewModel(ArticleBottomNativeAdView instance, ArticleBottomNativeAdViewModel viewModel) {  
    instance.viewModel = viewModel;
  }

  public static void injectSchedulers(ArticleBottomNativeAdView instance, ISchedulers schedulers) {  
    instance.schedulers = schedulers;
  }
}
