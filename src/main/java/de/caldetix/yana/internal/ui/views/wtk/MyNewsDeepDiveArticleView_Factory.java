/*
 * Builds fully injected MyNewsDeepDiveArticleView instances for Dagger. get constructs the view
 * from four constructor dependencies, then sets eleven members: four through
 * ArticleView_MembersInjector and seven through MyNewsDeepDiveArticleView_MembersInjector. Three
 * of those members receive lazy handles instead of values, so the adapter, the popup presenter and
 * the recycled view pool are obtained only when the view first asks for them. Each get call
 * produces a new view, and nothing is cached between calls.
 */
package de.caldetix.yana.internal.ui.views.wtk;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.injections.activities.home.IMyNewsDeepDiveComponentBuilderFactory;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.adapters.ExploreStoryAdapter;
import de.caldetix.yana.internal.ui.animations.IExpandCollapseAnimationController;
import de.caldetix.yana.internal.ui.views.ArticleView_MembersInjector;
import de.caldetix.yana.internal.ui.views.advertising.ArticleBottomNativeAdViewFactory;
import de.caldetix.yana.internal.ui.views.wtk.popup.IInterestingPopupMenuHandler;
import de.caldetix.yana.internal.ui.views.wtk.popup.IInterestingPopupPresenter;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

public final class MyNewsDeepDiveArticleView_Factory implements Factory<MyNewsDeepDiveArticleView> {
  /**
   * Constructor dependencies; the same four appear in newInstance and are resolved before any
   * member is injected.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IWrapper<FragmentManager>> fragmentManagerProvider;

  private final Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider;

  private final Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider;

  /**
   * Member dependencies, injected in get after the view is constructed.
   */
  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  /**
   * schedulerProvider and schedulersProvider share the type ISchedulerProvider, and
   * schedulersV2Provider and rx2SchedulersProvider share ISchedulers. Each provider feeds a
   * different member, so swapping the two in a pair still compiles but sets the wrong member.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<ISchedulers> rx2SchedulersProvider;

  private final Provider<ExploreStoryAdapter> exploreStoryAdapterProvider;

  /**
   * The wildcard lets a controller written for any supertype of MyNewsDeepDiveArticleView be
   * injected here.
   */
  private final Provider<IExpandCollapseAnimationController<? super MyNewsDeepDiveArticleView>> expandCollapseAnimationTransitionProvider;

  private final Provider<IInterestingPopupPresenter> interestingPopupWindowPresenterProvider;

  private final Provider<IInterestingPopupMenuHandler> interestingPopupWindowHandlerProvider;

  private final Provider<RecyclerView.RecycledViewPool> myNewsRecyclerViewPoolProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public MyNewsDeepDiveArticleView_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider,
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
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.articleBottomNativeAdViewFactoryProvider = articleBottomNativeAdViewFactoryProvider;
    this.myNewsDeepDiveComponentBuilderFactoryProvider = myNewsDeepDiveComponentBuilderFactoryProvider;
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

  @Override
  public MyNewsDeepDiveArticleView get() {
    // The view is constructed first, so any code its constructor runs cannot see the members set
    // below, because they are still unset at that point.
    MyNewsDeepDiveArticleView instance = newInstance(contextProvider.get(), fragmentManagerProvider.get(), articleBottomNativeAdViewFactoryProvider.get(), myNewsDeepDiveComponentBuilderFactoryProvider.get());
    // The four members set through ArticleView_MembersInjector come before the seven set through
    // MyNewsDeepDiveArticleView_MembersInjector, and all of them are set before get returns the
    // view.
    ArticleView_MembersInjector.injectPicasso(instance, picassoProvider.get());
    ArticleView_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    ArticleView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ArticleView_MembersInjector.injectSchedulersV2(instance, schedulersV2Provider.get());
    MyNewsDeepDiveArticleView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    MyNewsDeepDiveArticleView_MembersInjector.injectRx2Schedulers(instance, rx2SchedulersProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get and returns the
    // same object afterwards, so this view obtains its adapter at most once, and only if it uses
    // it.
    MyNewsDeepDiveArticleView_MembersInjector.injectExploreStoryAdapter(instance, DoubleCheck.lazy(exploreStoryAdapterProvider));
    // Unlike the three lazy members, this controller is obtained eagerly on every get call.
    MyNewsDeepDiveArticleView_MembersInjector.injectExpandCollapseAnimationTransition(instance, expandCollapseAnimationTransitionProvider.get());
    MyNewsDeepDiveArticleView_MembersInjector.injectInterestingPopupWindowPresenter(instance, DoubleCheck.lazy(interestingPopupWindowPresenterProvider));
    MyNewsDeepDiveArticleView_MembersInjector.injectInterestingPopupWindowHandler(instance, interestingPopupWindowHandlerProvider.get());
    // Each view gets its own Lazy handle, so whether views share one pool depends on what the
    // provider returns.
    MyNewsDeepDiveArticleView_MembersInjector.injectMyNewsRecyclerViewPool(instance, DoubleCheck.lazy(myNewsRecyclerViewPoolProvider));
    return instance;
  }

  /**
   * Static entry point that bundles the fifteen providers; it resolves none of them.
   */
  public static MyNewsDeepDiveArticleView_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IWrapper<FragmentManager>> fragmentManagerProvider,
      Provider<ArticleBottomNativeAdViewFactory> articleBottomNativeAdViewFactoryProvider,
      Provider<IMyNewsDeepDiveComponentBuilderFactory> myNewsDeepDiveComponentBuilderFactoryProvider,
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
    return new MyNewsDeepDiveArticleView_Factory(contextProvider, fragmentManagerProvider, articleBottomNativeAdViewFactoryProvider, myNewsDeepDiveComponentBuilderFactoryProvider, picassoProvider, resourcesProvider, schedulerProvider, schedulersV2Provider, schedulersProvider, rx2SchedulersProvider, exploreStoryAdapterProvider, expandCollapseAnimationTransitionProvider, interestingPopupWindowPresenterProvider, interestingPopupWindowHandlerProvider, myNewsRecyclerViewPoolProvider);
  }

  /**
   * Builds the view from its constructor arguments only, so a view made here directly has none of
   * the members that get injects.
   */
  public static MyNewsDeepDiveArticleView newInstance(IWrapper<Context> context,
      IWrapper<FragmentManager> fragmentManager,
      ArticleBottomNativeAdViewFactory articleBottomNativeAdViewFactory,
      IMyNewsDeepDiveComponentBuilderFactory myNewsDeepDiveComponentBuilderFactory) {
    return new MyNewsDeepDiveArticleView(context, fragmentManager, articleBottomNativeAdViewFactory, myNewsDeepDiveComponentBuilderFactory);
  }
}
