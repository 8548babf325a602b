/*
 * Fills the dependency fields of a MyNewsDeepDiveArticleView from eleven providers supplied at
 * construction. injectMembers works in a fixed order. It first sets four values through
 * ArticleView_MembersInjector's static setters, then sets seven view-specific values through the
 * static inject methods below. Eight values are fetched with get() at injection time. The story
 * adapter, the popup presenter and the recycled view pool are instead handed over as
 * DoubleCheck.lazy wrappers, so each is only obtained the first time the view asks for it. Each
 * static inject method writes exactly one field, so one dependency can be set on its own without
 * running injectMembers.
 */
package de.caldetix.yana.internal.ui.views.wtk;

import androidx.recyclerview.widget.RecyclerView;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.adapters.ExploreStoryAdapter;
import de.caldetix.yana.internal.ui.animations.IExpandCollapseAnimationController;
import de.caldetix.yana.internal.ui.views.ArticleView_MembersInjector;
import de.caldetix.yana.internal.ui.views.wtk.popup.IInterestingPopupMenuHandler;
import de.caldetix.yana.internal.ui.views.wtk.popup.IInterestingPopupPresenter;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsDeepDiveArticleView_MembersInjector implements MembersInjector<MyNewsDeepDiveArticleView> {
  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  // Shares the type ISchedulerProvider with schedulersProvider but feeds a different setter: this
  // one goes to ArticleView_MembersInjector.injectSchedulerProvider, the other to this class's
  // injectSchedulersProvider.
  private final Provider<ISchedulerProvider> schedulerProvider;

  // Shares the type ISchedulers with rx2SchedulersProvider; this one goes to
  // ArticleView_MembersInjector.injectSchedulersV2, the other to injectRx2Schedulers.
  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<ISchedulers> rx2SchedulersProvider;

  private final Provider<ExploreStoryAdapter> exploreStoryAdapterProvider;

  // The super wildcard lets a controller written for any supertype of MyNewsDeepDiveArticleView be
  // injected here.
  private final Provider<IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView>> expandCollapseAnimationTransitionProvider;

  private final Provider<IInterestingPopupPresenter> interestingPopupWindowPresenterProvider;

  private final Provider<IInterestingPopupMenuHandler> interestingPopupWindowHandlerProvider;

  private final Provider<RecyclerView.RecycledViewPool> myNewsRecyclerViewPoolProvider;

  // Arguments are matched by position, and two pairs have identical types (ISchedulerProvider
  // twice, ISchedulers twice), so swapping either pair still compiles but routes each value to the
  // other field.
  public MyNewsDeepDiveArticleView_MembersInjector(
      Provider<IPicassoProvider> picassoProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> rx2SchedulersProvider,
      Provider<ExploreStoryAdapter> exploreStoryAdapterProvider,
      Provider<IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView>> expandCollapseAnimationTransitionProvider,
      Provider<IInterestingPopupPresenter> interestingPopupWindowPresenterProvider,
      Provider<IInterestingPopupMenuHandler> interestingPopupWindowHandlerProvider,
      Provider<RecyclerView.RecycledViewPool> myNewsRecyclerViewPoolProvider) {
    this.picassoProvider = picassoProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.schedulersProvider = schedulersProvider;
    this.rx2SchedulersProvider = rx2SchedulersProvider;
    this.exploreStoryAdapterProvider = exploreStoryAdapterProvider;
    this.expandCollapseAnimationTransitionProvider = expandCollapseAnimationTransitionProvider;
    this.interestingPopupWindowPresenterProvider = interestingPopupWindowPresenterProvider;
    this.interestingPopupWindowHandlerProvider = interestingPopupWindowHandlerProvider;
    this.myNewsRecyclerViewPoolProvider = myNewsRecyclerViewPoolProvider;
  }

  // Takes the same eleven providers in the same order as the constructor and simply constructs an
  // injector from them.
  public static MembersInjector<MyNewsDeepDiveArticleView> create(
      Provider<IPicassoProvider> picassoProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> rx2SchedulersProvider,
      Provider<ExploreStoryAdapter> exploreStoryAdapterProvider,
      Provider<IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView>> expandCollapseAnimationTransitionProvider,
      Provider<IInterestingPopupPresenter> interestingPopupWindowPresenterProvider,
      Provider<IInterestingPopupMenuHandler> interestingPopupWindowHandlerProvider,
      Provider<RecyclerView.RecycledViewPool> myNewsRecyclerViewPoolProvider) {
    return new MyNewsDeepDiveArticleView_MembersInjector(picassoProvider, resourcesProvider, schedulerProvider, schedulersV2Provider, schedulersProvider, rx2SchedulersProvider, exploreStoryAdapterProvider, expandCollapseAnimationTransitionProvider, interestingPopupWindowPresenterProvider, interestingPopupWindowHandlerProvider, myNewsRecyclerViewPoolProvider);
  }

  @Override
  public void injectMembers(MyNewsDeepDiveArticleView instance) {
    // Each get() here runs once per injected view, so two views receive the same object only if
    // the provider's binding returns a shared instance.
    ArticleView_MembersInjector.injectPicasso(instance, picassoProvider.get());
    ArticleView_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    ArticleView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ArticleView_MembersInjector.injectSchedulersV2(instance, schedulersV2Provider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectRx2Schedulers(instance, rx2SchedulersProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and returns that same object on
    // later calls. A fresh wrapper is built for each injected view, so this caching is per view.
    injectExploreStoryAdapter(instance, DoubleCheck.lazy(exploreStoryAdapterProvider));
    injectExpandCollapseAnimationTransition(instance, expandCollapseAnimationTransitionProvider.get());
    injectInterestingPopupWindowPresenter(instance, DoubleCheck.lazy(interestingPopupWindowPresenterProvider));
    injectInterestingPopupWindowHandler(instance, interestingPopupWindowHandlerProvider.get());
    injectMyNewsRecyclerViewPool(instance, DoubleCheck.lazy(myNewsRecyclerViewPoolProvider));
  }

  public static void injectSchedulersProvider(MyNewsDeepDiveArticleView instance,
      ISchedulerProvider schedulersProvider) {
    // Plain field assignment with no null check; calling it again overwrites whatever value was
    // there before.
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectRx2Schedulers(MyNewsDeepDiveArticleView instance,
      ISchedulers rx2Schedulers) {
    instance.rx2Schedulers = rx2Schedulers;
  }

  public static void injectExploreStoryAdapter(MyNewsDeepDiveArticleView instance,
      Lazy<ExploreStoryAdapter> exploreStoryAdapter) {
    // The Lazy wrapper itself is stored, not its value, so the adapter is only obtained when the
    // view calls get() on it.
    instance.exploreStoryAdapter = exploreStoryAdapter;
  }

  public static void injectExpandCollapseAnimationTransition(MyNewsDeepDiveArticleView instance,
      IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView> expandCollapseAnimationTransition) {
    instance.expandCollapseAnimationTransition = expandCollapseAnimationTransition;
  }

  public static void injectInterestingPopupWindowPresenter(MyNewsDeepDiveArticleView instance,
      Lazy<IInterestingPopupPresenter> interestingPopupWindowPresenter) {
    instance.interestingPopupWindowPresenter = interestingPopupWindowPresenter;
  }

  public static void injectInterestingPopupWindowHandler(MyNewsDeepDiveArticleView instance,
      IInterestingPopupMenuHandler interestingPopupWindowHandler) {
    instance.interestingPopupWindowHandler = interestingPopupWindowHandler;
  }

  public static void injectMyNewsRecyclerViewPool(MyNewsDeepDiveArticleView instance,
      Lazy<RecyclerView.RecycledViewPool> myNewsRecyclerViewPool) {
    instance.myNewsRecyclerViewPool = myNewsRecyclerViewPool;
  }
}
