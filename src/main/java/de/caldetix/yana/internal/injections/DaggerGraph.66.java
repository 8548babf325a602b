package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver_MembersInjector;
import de.caldetix.yana.article.mvi.injection.ArticleActivityProvidesModule;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.ArticleActivity_MembersInjector;
import de.caldetix.yana.article.ui.ViewFactory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.article.ArticleActivityModule;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.ui.BaseMviActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the per-target subcomponents and their factories, all of which resolve shared bindings
 * through the one GraphImpl passed in.
 */
public final class DaggerGraph {
  /**
   * Subcomponent created for a single ArticleActivity. Its own providers serve that activity, and
   * anything shared is read from graphImpl.
   */
  private static final class ArticleActivitySubcomponentImpl implements ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent {
    private final GraphImpl graphImpl;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ViewFactory> viewFactoryProvider;

    private ArticleActivitySubcomponentImpl(GraphImpl graphImpl, ArticleActivityModule articleActivityModule, BaseActivityProvidersModule baseActivityProvidersModule, ArticleActivityProvidesModule articleActivityProvidesModule, OldUiTypeModule oldUiTypeModule, ArticleActivity articleActivityParam) {
      this.graphImpl = graphImpl;
    }

    @Override
    public void inject(ArticleActivity arg0) {
      injectArticleActivity(arg0);
    }

    /**
     * BaseMviActivity members are set before the ArticleActivity-specific ones, so the base-class
     * fields are already filled when the subclass fields are assigned. Each provider's get() is
     * called once per injection, and inject() ignores the returned instance.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      BaseMviActivity_MembersInjector.injectDispatchingAndroidInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      BaseMviActivity_MembersInjector.injectBinder(instance, activityMviBinderProvider.get());
      BaseMviActivity_MembersInjector.injectReducer(instance, provideEmptyReducerProvider.get());
      BaseMviActivity_MembersInjector.injectDispatcher(instance, bindsDispatcherProvider.get());
      BaseMviActivity_MembersInjector.injectAppCompatActivityWrapper(instance, providesAppCompatActivityProvider.get());
      BaseMviActivity_MembersInjector.injectActivityWrapper(instance, providesActivityProvider.get());
      BaseMviActivity_MembersInjector.injectDaggerFragmentLifecycle(instance, daggerFragmentLifecycleProvider.get());
      // Unlike the fields above, these two come from the parent graph, so every activity injected
      // through this graph draws from the same providers.
      BaseMviActivity_MembersInjector.injectOnActivityResultProvider(instance, graphImpl.onActivityResultProvider.get());
      BaseMviActivity_MembersInjector.injectActivityLifecycleProvider(instance, graphImpl.bindSessionAnalyticsInteractorProvider.get());
      BaseMviActivity_MembersInjector.injectContextWrapper(instance, providesContextProvider.get());
      // This is the same resource provider the read-it-later receiver is given, so both resolve
      // resources through one binding.
      ArticleActivity_MembersInjector.injectResourceProvider(instance, graphImpl.providesResourceProvider.get());
      ArticleActivity_MembersInjector.injectFactory(instance, viewFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the parent graph, and every create() call builds a new subcomponent.
   */
  private static final class ArticleActivitySubcomponentFactory implements ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory {
    private final GraphImpl graphImpl;

    private ArticleActivitySubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent create(ArticleActivity arg0) {
      // A null activity is rejected here, so no subcomponent is ever built without a target.
      Preconditions.checkNotNull(arg0);
      return new ArticleActivitySubcomponentImpl(graphImpl, new ArticleActivityModule(), new BaseActivityProvidersModule(), new ArticleActivityProvidesModule(), new OldUiTypeModule(), arg0);
    }
  }

  /**
   * Subcomponent for one AddToReadItLaterBroadcastReceiver. It keeps no providers of its own.
   */
  private static final class AddToReadItLaterBroadcastReceiverSubcomponentImpl implements InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent {
    private final AddToReadItLaterBroadcastReceiverSubcomponentImpl addToReadItLaterBroadcastReceiverSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private AddToReadItLaterBroadcastReceiverSubcomponentImpl(GraphImpl graphImpl, AddToReadItLaterBroadcastReceiver addToReadItLaterBroadcastReceiverParam) {
      this.graphImpl = graphImpl;
    }

    @Override
    public void inject(AddToReadItLaterBroadcastReceiver arg0) {
      injectAddToReadItLaterBroadcastReceiver(arg0);
    }

    /**
     * Every dependency is pulled from the parent graph, so the receiver gets the same shared
     * bindings no matter how many times it is injected.
     */
    private AddToReadItLaterBroadcastReceiver injectAddToReadItLaterBroadcastReceiver(AddToReadItLaterBroadcastReceiver instance) {
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectMarkedAsReadItLaterUseCase(instance, graphImpl.bindsArticleMarkedIsReadItLaterProvider.get());
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectMarkAsReadItLaterUseCase(instance, graphImpl.bindsReadItLaterClickUseCaseProvider.get());
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectNotificationsManager(instance, graphImpl.bindsNotificationManagerProvider.get());
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectToastProvider(instance, graphImpl.bindsToastProvider.get());
      AddToReadItLaterBroadcastReceiver_MembersInjector.injectResources(instance, graphImpl.providesResourceProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors the activity factory: it keeps the parent graph and hands it to each new subcomponent.
   */
  private static final class AddToReadItLaterBroadcastReceiverSubcomponentFactory implements InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private AddToReadItLaterBroadcastReceiverSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent create(AddToReadItLaterBroadcastReceiver arg0) {
      // A null receiver is rejected before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new AddToReadItLaterBroadcastReceiverSubcomponentImpl(graphImpl, arg0);
    }
  }
}
