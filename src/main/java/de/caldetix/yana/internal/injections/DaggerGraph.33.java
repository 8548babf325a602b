package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.caldetix.yana.article.mvi.ArticleReducer;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.ArticleState;
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule;
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule;
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.article.ui.LandingFragment;
import de.caldetix.yana.article.ui.LandingFragment_MembersInjector;
import de.caldetix.yana.article.ui.ViewFactory;
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory;
import de.caldetix.yana.article.ui.view.AdDisplayView_Factory;
import de.caldetix.yana.article.ui.view.AdViewFactory;
import de.caldetix.yana.article.ui.view.AdView_Factory;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule;
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.SpannablePreviewTextProvider;
import de.caldetix.yana.internal.providers.SpannableVideoCreditsTextProvider;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.ui.BaseMviFragment_MembersInjector;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations for the landing screen. Each nested class keeps
 * references to its parent graphs so that bindings can be resolved from the fragment scope, then
 * the activity scope, then the application graph.
 */
public final class DaggerGraph {
  private static final class LandingFragmentSubcomponentFactory implements LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl;

    private LandingFragmentSubcomponentFactory(GraphImpl graphImpl,
        LandingActivitySubcomponentImpl landingActivitySubcomponentImpl) {
      this.graphImpl = graphImpl;
      this.landingActivitySubcomponentImpl = landingActivitySubcomponentImpl;
    }

    @Override
    public LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent create(
        LandingFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(instance);
      // Every call builds fresh module instances and a new subcomponent. Bindings memoized inside
      // it are therefore per fragment, while the graph references are shared with the owning
      // activity.
      return new LandingFragmentSubcomponentImpl(graphImpl, landingActivitySubcomponentImpl, new FragmentModule(), new de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule(), new LandingFragmentProvidesModule(), instance);
    }
  }

  /**
   * Fragment-level subcomponent for one LandingFragment. Providers held here live as long as this
   * instance; the dispatcher, time and credits providers are borrowed from the activity
   * subcomponent.
   */
  private static final class LandingFragmentSubcomponentImpl implements LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent {
    private final GraphImpl graphImpl;

    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl;

    private Provider<FragmentMviBinder<ArticleState, ArticleResult>> fragmentMviBinderProvider;

    private Provider<ArticleReducer> articleReducerProvider;

    private Provider<BaseReducer<ArticleState, ArticleResult>> bindArticleReducerProvider;

    private Provider<IIntentionDispatcher<ArticleResult>> bindIntentionDispatcherProvider;

    private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;

    /**
     * The raw Provider casts let a provider of the concrete type serve a field typed with an
     * interface or generic supertype. They hold only while the produced objects really implement
     * that supertype.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final FragmentModule fragmentModuleParam,
        final de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
        final LandingFragmentProvidesModule landingFragmentProvidesModuleParam,
        final LandingFragment landingFragmentProvider) {
      // articleReducerProvider is read at the moment of this call, so it has to be assigned before
      // initialize2 runs. DoubleCheck memoizes: the first get() creates the reducer and later
      // calls return that same instance for this fragment.
      this.bindArticleReducerProvider = DoubleCheck.provider((Provider) articleReducerProvider);
      // One fragment wrapper per subcomponent. Repeated get() calls hand the fragment the same
      // wrapper.
      this.provideFragmentWrapperProvider = DoubleCheck.provider((Provider) FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
    }

    @Override
    public void inject(LandingFragment landingFragment) {
      injectLandingFragment(landingFragment);
    }

    /**
     * Base MVI members are set before the LandingFragment members. The dispatcher comes from the
     * activity subcomponent, so all fragments of one activity share it, while the local dispatcher
     * and binder are resolved at fragment level. Picasso and the resource provider come straight
     * from the application graph.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseMviFragment_MembersInjector.injectBinder(instance, this.fragmentMviBinderProvider.get());
      BaseMviFragment_MembersInjector.injectReducer(instance, this.bindArticleReducerProvider.get());
      BaseMviFragment_MembersInjector.injectDispatcher(instance, this.landingActivitySubcomponentImpl.bindsDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectLocalDispatcher(instance, this.bindIntentionDispatcherProvider.get());
      BaseMviFragment_MembersInjector.injectFragmentWrapper(instance, this.provideFragmentWrapperProvider.get());
      LandingFragment_MembersInjector.injectPicasso(instance, this.graphImpl.providesPicassoProvider2.get());
      LandingFragment_MembersInjector.injectResourceProvider(instance, this.graphImpl.providesResourceProvider.get());
      LandingFragment_MembersInjector.injectTimeDifferenceProvider(instance, this.landingActivitySubcomponentImpl.bindsTimeDifferenceProvider.get());
      LandingFragment_MembersInjector.injectCredits(instance, this.landingActivitySubcomponentImpl.bindsSpannableVideoCreditsTextProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for one LandingActivity. Fragment subcomponent factories created
   * here receive this instance as their parent.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent {
    private final GraphImpl graphImpl;

    /**
     * Self-reference under the name child factories expect, so parent wiring reads the same way at
     * every level.
     */
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private Provider<LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

    /**
     * Maps a class to the injector factory that handles it. Fragments attached to this activity
     * find their subcomponent factory through this map.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

    private Provider<TimeDifferenceProvider> timeDifferenceProvider;

    private Provider<ITimeDifferenceProvider> bindsTimeDifferenceProvider;

    private Provider<SpannablePreviewTextProvider> spannablePreviewTextProvider;

    private Provider<ISpannablePreviewTextProvider> bindsSpannablePreviewTextProvider;

    private Provider<SpannableVideoCreditsTextProvider> spannableVideoCreditsTextProvider;

    private Provider<ISpannableVideoCreditsTextProvider> bindsSpannableVideoCreditsTextProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<ArticleResult>> provideShareNotificationProcessorProvider;

    private Provider<ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<IProcessor<Object>> sendScreenViewProvider;

    private Provider<de.caldetix.yana.article.mvi.processor.SendScreenViewEventProcessor> sendScreenViewEventProcessorProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<IProcessor<ArticleResult>> provideShareArticleProcessorProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private Provider<ViewFactory> viewFactoryProvider;

    private Provider<AdViewFactory> adViewFactoryProvider;

    /**
     * Held as a factory object rather than a Provider field.
     */
    private AdView_Factory adViewProvider;

    private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$article_productionReleaseProvider;

    private Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider;

    private AdDisplayView_Factory adDisplayViewProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    private Provider<String> providesStreamNameProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider$app_googleProductionReleaseProvider;

    private Provider<String> providesUiTypeProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    /**
     * graphImpl is final and is set before initialize runs. The provider fields are filled only by
     * initialize, so nothing may read them before the constructor returns.
     */
    private LandingActivitySubcomponentImpl(GraphImpl graphImpl,
        LandingActivityModule landingActivityModuleParam,
        BaseActivityProvidersModule baseActivityProvidersModuleParam,
        LandingActivityProvidesModule landingActivityProvidesModuleParam,
        NewUiTypeModule newUiTypeModuleParam, LandingActivity landingActivityProvider) {
      this.graphImpl = graphImpl;

      initialize(landingActivityModuleParam, baseActivityProvidersModuleParam, landingActivityProvidesModuleParam, newUiTypeModuleParam, landingActivityProvider);

    }
  }
}
