/*
 * Signs a social user in to the backend and logs them out, each time as one RxJava Completable
 * chain made of private steps that run one after another. On login, the locally held blacklisted
 * sources are first pushed to the server, then the token is exchanged, and the user, categories,
 * blacklisted sources, My News articles and selected region are pulled; automatic onboarding runs
 * last, and only if category onboarding is not yet recorded. Logout runs the login service,
 * offboards the user and restarts HomeActivity. Nothing runs until a returned Completable is
 * subscribed, and a failing step ends the chain with its error so later steps never run.
 */
package de.caldetix.yana.internal.authentication;

import android.content.Intent;

import dagger.Lazy;

import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.Provider;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.Aggregators;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.SetUtils;
import de.caldetix.yana.localnews.usecase.ILoadUserSelectedRegionUseCase;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.json.UserProfileServiceResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class to handle login with Upday.
 */
final class UpdayAuthenticator implements IUpdayAuthenticator {
    private final IYanaApiGateway mApiGateway;
    private final IDataModel mDataModel;
    private final IPreferenceProvider mPreferences;
    private final ICategoryDataModel mCategoryDataModel;
    private final IUserLoginService mLoginService;
    private final IActivityNavigationProvider mNavigationProvider;
    private final IBlacklistedSourcesDataModel mSourcesDataModel;
    /**
     * Lazy, so the My News article service is created only when refreshMyNews first calls get(),
     * not when this authenticator is built.
     */
    private final Lazy<IMyNewsArticleService> mMyNewsArticleService;
    private final IUserOffboard mUserOffboard;
    private final ILoadUserSelectedRegionUseCase mLoadUserSelectedRegionUseCase;
    private final IAutomaticOnBoardingProvider mAutomaticOnBoardingProvider;

    /**
     * Constructor of the {@link UpdayAuthenticator}.
     *
     * @param apiGateway api gateway
     * @param dataModel data model
     * @param preferences preferences
     * @param categoryDataModel category data model
     * @param loginService login service
     * @param navigationProvider navigation provider
     * @param sourcesDataModel sources data model
     * @param myNewsArticleService my news article service
     * @param userOffboard user offboard
     * @param loadUserSelectedRegionUseCase use case loading the user selected region
     * @param automaticOnBoardingProvider automatic on boarding provider
     */
    @Inject
    UpdayAuthenticator(final IYanaApiGateway apiGateway,
                       final IDataModel dataModel,
                       final IPreferenceProvider preferences,
                       final ICategoryDataModel categoryDataModel,
                       final IUserLoginService loginService,
                       final IActivityNavigationProvider navigationProvider,
                       final IBlacklistedSourcesDataModel sourcesDataModel,
                       final Lazy<IMyNewsArticleService> myNewsArticleService,
                       final IUserOffboard userOffboard,
                       final ILoadUserSelectedRegionUseCase loadUserSelectedRegionUseCase,
                       IAutomaticOnBoardingProvider automaticOnBoardingProvider) {
        mApiGateway = Preconditions.get(apiGateway);
        mDataModel = Preconditions.get(dataModel);
        mPreferences = Preconditions.get(preferences);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mLoginService = Preconditions.get(loginService);
        mNavigationProvider = Preconditions.get(navigationProvider);
        mSourcesDataModel = Preconditions.get(sourcesDataModel);
        mMyNewsArticleService = Preconditions.get(myNewsArticleService);
        mUserOffboard = Preconditions.get(userOffboard);
        mLoadUserSelectedRegionUseCase = Preconditions.get(loadUserSelectedRegionUseCase);
        mAutomaticOnBoardingProvider = Preconditions.get(automaticOnBoardingProvider);
    }

    @Override
    public Completable login(final SocialUser socialUser) {
        Preconditions.checkNotNull(socialUser, "socialUser cannot be null.");
        Timber.d("Login social user <%s>.", socialUser);

        // The blacklist is pushed before the token update, so the later refreshBlacklistedSources
        // pull reads the server copy after that push. The UserProfileServiceResponse from
        // updateToken is ignored, and refreshUser fetches the user anew. Categories are refreshed
        // before autoOnBoardUser because refreshCategories may set the onboarding flag that
        // autoOnBoardUser reads.
        return replaceBlacklistedSources()
                .andThen(updateToken(socialUser)
                .flatMapCompletable(response -> refreshUser()))
                .andThen(refreshCategories())
                .andThen(refreshBlacklistedSources())
                .andThen(refreshMyNews())
                .andThen(loadUserSelectedRegion())
                .andThen(autoOnBoardUser())
                .doOnComplete(() -> Timber.i("Upday login completed"));
    }

    @Override
    public Completable logout() {
        Timber.i("Logout from Upday.");
        // The UI restart comes last, so HomeActivity starts only after the login-service step and
        // offboarding have both completed; if either fails, the restart never happens.
        return clearUser()
                .andThen(offboardUser())
                .andThen(clearUi());
    }

    private Completable offboardUser() {
        Timber.i("Offboard the user user.");
        return mUserOffboard.offboard();
    }

    private Completable clearUser() {
        Timber.i("Login new user.");
        // Logout uses this as its first step; it only delegates to mLoginService.login(), so what
        // gets reset depends on that service.
        return mLoginService.login();
    }

    private Completable refreshBlacklistedSources() {
        Timber.i("Pull blacklisted sources.");
        return mSourcesDataModel.pullSources();
    }

    private Completable clearUi() {
        // fromAction defers the activity start until subscription, which keeps it after the
        // earlier logout steps instead of running while the chain is being built.
        return Completable.fromAction(this::restartActivity);
    }

    private void restartActivity() {
        Timber.i("Restart the UI.");
        mNavigationProvider.startActivity(gerRestartIntent(), HomeActivity.class);
    }

    /**
     * NEW_TASK allows the start from a non-activity context, and CLEAR_TOP closes any activities
     * above an existing HomeActivity in its task; the SHOULD_RECREATE_HOME extra is set to true
     * for HomeActivity to read.
     */
    private static IntentImmutable gerRestartIntent() {
        return new IntentImmutable
            .Builder()
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withExtra("SHOULD_RECREATE_HOME", Boolean.TRUE)
            .build();
    }

    private Single<UserProfileServiceResponse> updateToken(final SocialUser socialUser) {
        // Only GOOGLE users are supported. Any other provider, including null, gets a Single that
        // fails with UnsupportedOperationException when subscribed, rather than a throw here, so
        // login fails through the chain before any user data is pulled.
        if (socialUser.getProvider() == Provider.GOOGLE) {
            return mApiGateway.updateGoogleToken(socialUser.getFirebaseToken(),
                    socialUser.getToken(),
                            socialUser.getGrantedPermissions());
        }
        return Single.error(new UnsupportedOperationException(
            socialUser.getProvider() + " Upday authentication is not supported."));
    }

    private Completable setUserOnBoarded() {
        Timber.i("Set user is onboarded.");
        // The preference is written inside fromAction, so it happens on subscription within the
        // login chain and not while the chain is assembled.
        return Completable.fromAction(() ->
                mPreferences.setCategoryOnBoardingDone(true));
    }

    private Completable refreshCategories() {
        Timber.i("Pull saved categories.");
        // Category onboarding is marked done only when at least one fetched interest is selected.
        // For example, three interests with one selected set the flag, while none selected leave
        // it unchanged, so autoOnBoardUser can still run the automatic onboarding.
        return mCategoryDataModel
                .getInterests()
                .flatMap(this::getSelectedInterests)
                .flatMapCompletable(this::onBoardUser);
    }

    private Single<List<Category>> getSelectedInterests(final Collection<Category> all) {
        // Keeps only the interests whose isSelected is true, in their original order; an empty
        // input gives an empty list, not an error.
        return Observable
            .fromIterable(all)
            .filter(Category::isSelected)
            .toList();
    }

    private Completable onBoardUser(final Collection<Category> selected) {
        return selected.isEmpty()
                ? Completable.complete()
                : setUserOnBoarded();
    }

    private Completable refreshUser() {
        Timber.i("Pull saved user.");
        // The fetched user is passed to mDataModel.save, so the step completes only after the save
        // completes, before categories are pulled.
        return mApiGateway
                .getUser()
                .flatMapCompletable(mDataModel::save);
    }

    private Completable refreshMyNews() {
        Timber.i("Fetch My News articles.");
        // The lazy service is resolved, and the initial fetch started, only on subscription; the
        // step completes as soon as fetchArticles returns.
        return Completable.fromAction(() -> mMyNewsArticleService
            .get()
            .fetchArticles(Trigger.FETCH_INITIAL));
    }

    @Override
    public void onError(final Throwable throwable) {
        // Only logs the failure; nothing is rethrown or rolled back, so state changed by steps
        // that already finished stays in place.
        Preconditions.checkNotNull(throwable, "throwable cannot be null.");
        Timber.w(throwable, "Error has occurred while during the login.");
    }

    private Completable replaceBlacklistedSources() {
        // take(1) keeps only the first emission, the current list, so a stream that keeps emitting
        // still lets this Completable finish; singleOrError fails if the stream completes without
        // emitting. The list is converted with Aggregators.toSet.
        return mSourcesDataModel
                .getBlacklistedSourcesOnceAndStream()
                .take(1)
                .singleOrError()
                .map(Aggregators::toSet)
                .flatMapCompletable(this::replaceSources);
    }

    private Completable replaceSources(final Set<Source> list) {
        // Each source in the set is sent to the server through SetUtils.toMapWithDefaultValue,
        // with Boolean.TRUE given as the default value.
        return mApiGateway.replaceBlacklistedSources(SetUtils.toMapWithDefaultValue(list, Boolean.TRUE));
    }

    private Completable autoOnBoardUser() {
        Timber.i("Auto onboard user");
        // fromCallable reads the preference at subscription time, after refreshCategories in the
        // same login may already have set it, instead of reading it when login() builds the chain.
        return Single
                .fromCallable(mPreferences::isCategoryOnBoardingDone)
                .flatMapCompletable(this::automaticOnBoardUserIfNotOnboarded);
    }

    private Completable loadUserSelectedRegion() {
        return mLoadUserSelectedRegionUseCase.loadRegion();
    }

    /**
     * User onboarding in the following order:
     * <p>
     *     1. Check if the user already onboarded
     *     2. If not, run the automatic on boarding
     * </p>
     *
     * @param isOnboardingDone the on boarding status
     * @return completes once the on boarding is handled
     */
    private Completable automaticOnBoardUserIfNotOnboarded(final boolean isOnboardingDone) {
        return isOnboardingDone
                ? Completable.complete()
                : mAutomaticOnBoardingProvider.onBoard();
    }
}
