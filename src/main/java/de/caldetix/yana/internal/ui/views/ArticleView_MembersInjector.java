/*
 * Fills four fields of an ArticleView from injection providers. injectMembers asks each provider
 * for a value when it runs and hands it to a static setter, always in the same order: picasso,
 * resources, scheduler provider, then schedulersV2. The static setters can also be called directly
 * with ready-made values, which skips the providers. The setters write the view's fields directly,
 * so those fields must stay reachable from this package.
 */
package de.caldetix.yana.internal.ui.views;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.viewmodels.ArticleCardViewModel;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

/**
 * DI class for ArticleView
 * @param <T> ArticleCardViewModel
 */
public final class ArticleView_MembersInjector<T extends ArticleCardViewModel> implements MembersInjector<ArticleView<T>> {
  /**
   * Asked for a value on every injectMembers call, so the provider's own scope decides whether
   * views share one instance or each gets a new one.
   */
  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ISchedulers> schedulersV2Provider;

  /**
   * The providers are stored as given, with no null check. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ArticleView_MembersInjector(Provider<IPicassoProvider> picassoProvider, Provider<IResourceProvider> resourcesProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersV2Provider) {
    this.picassoProvider = picassoProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.schedulersV2Provider = schedulersV2Provider;
  }

  /**
   * The type parameter T only carries the view model type through. It does not change what gets
   * injected.
   */
  public static <T extends de.caldetix.yana.internal.viewmodels.ArticleCardViewModel> MembersInjector<ArticleView<T>> create(Provider<IPicassoProvider> picassoProvider, Provider<IResourceProvider> resourcesProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersV2Provider) {
    return new ArticleView_MembersInjector<T>(picassoProvider, resourcesProvider, schedulerProvider, schedulersV2Provider);
  }

  @Override
  public void injectMembers(ArticleView<T> instance) {
    // Each get happens at injection time, not at construction time. Injecting two views can
    // therefore produce two different instances, unless the provider is scoped.
    injectPicasso(instance, picassoProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectSchedulersV2(instance, schedulersV2Provider.get());
  }

  /**
   * A plain field assignment with no null check. Passing null leaves the view's field null.
   */
  public static <T extends de.caldetix.yana.internal.viewmodels.ArticleCardViewModel> void injectPicasso(ArticleView<T> instance, IPicassoProvider picasso) {
    instance.picasso = picasso;
  }

  public static <T extends de.caldetix.yana.internal.viewmodels.ArticleCardViewModel> void injectResourcesProvider(ArticleView<T> instance, IResourceProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  public static <T extends de.caldetix.yana.internal.viewmodels.ArticleCardViewModel> void injectSchedulerProvider(ArticleView<T> instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static <T extends de.caldetix.yana.internal.viewmodels.ArticleCardViewModel> void injectSchedulersV2(ArticleView<T> instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }
}
