/*
 * Emits the category onboarding card as an optional displayable. The card is present only while
 * category onboarding is not done and no fetch triggered by a category change has been seen. It
 * combines the preference's done flag with a flag derived from the article service's fetch
 * progress and drops repeated visibility values. True maps to a freshly built
 * ONBOARDING_CATEGORIES displayable, and false maps to none.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IOnBoardingInteractor;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.Progress;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Observable;

/**
 * A new interactor per call, so each caller builds its own notify chain on top of whatever the two
 * providers return.
 */
public class OnBoardingInteractor implements IOnBoardingInteractor {

    private final IPreferenceProvider mPreferenceProvider;
    private final IMyNewsArticleService mMyNewsArticleService;

    @Inject
    public OnBoardingInteractor(final @NonNull IPreferenceProvider preferenceProvider,
                                final @NonNull IMyNewsArticleService myNewsArticleService) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mMyNewsArticleService = Preconditions.get(myNewsArticleService);
    }

    @Override
    @NonNull
    public Observable<Option<Displayable>> getOnBoardingOnceAndStream() {
        return showOnBoardingOnceAndStream()
                    .distinctUntilChanged()
                    .map(visible ->
                        visible
                        ? createOnBoardingDisplayable()
                        : Option.none()
                    );
    }

    @NonNull
    private Observable<Boolean> showOnBoardingOnceAndStream() {
        // combineLatest waits for both sources to emit once. startWith(false) on the fetch flag
        // covers that side, so the first output waits only on the preference.
        return Observable.combineLatest(
                mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream(),
                isArticleFetchingAfterOnboardingOnceAndStream(),
                OnBoardingInteractor::isOnBoardingVisible
        );
    }

    @NonNull
    private Observable<Boolean> isArticleFetchingAfterOnboardingOnceAndStream() {
        // Acts as a latch: only in-progress updates whose trigger, picked out by
        // Transformers.choose, equals CATEGORY_CHANGE become true. Nothing maps back to false, so
        // once such a fetch starts, the card stays hidden for this subscription.
        return mMyNewsArticleService
            .getFetchInProgressOnceAndStream()
            .filter(Progress::isInProgress)
            .compose(Transformers.choose(Progress::trigger))
            .filter(trigger -> Trigger.CATEGORY_CHANGE == trigger)
            .map(trigger -> true)
            .startWith(false);
    }

    @NonNull
    private static Option<Displayable> createOnBoardingDisplayable() {
        final Displayable.Builder builder = Displayable.builder();
        builder.type(Displayable.Type.ONBOARDING_CATEGORIES);
        builder.model(Option.none());
        // The id is the type's name, so every card built here carries the same id.
        builder.id(Displayable.Type.ONBOARDING_CATEGORIES.name());
        return Option.ofObj(builder.build());
    }

    private static boolean isOnBoardingVisible(final boolean isCategoryScreenDone,
                                               final boolean isArticleFetching) {
        // Visible only when both flags are false; for example, done=false and fetching=false gives
        // true, while either flag being true hides the card.
        return !isCategoryScreenDone && !isArticleFetching;
    }
}
