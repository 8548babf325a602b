/*
 * Keeps a user's Google Cloud Messaging topic subscription in line with the user's language.
 * subscribeToTopicEditionOnce turns the language into a topic name and compares it with the user's
 * stored edition topic. Only when they differ and an instance token is present does it return an
 * Observable that drops the old topic and joins the new one. The provider calls are deferred: they
 * run on the computation scheduler, and only when the returned Observable is subscribed, once for
 * each subscription.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudSubscriptionInteractor;
import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Interactor responsible for all actions regarding subscribing to a new topic on the Google Cloud Messaging server.
 */
public final class GoogleCloudSubscriptionInteractor implements IGoogleCloudSubscriptionInteractor {

    private final ISchedulers mSchedulerProvider;
    private final IGcmPubSubProvider mGcmPubSubProvider;

    @Inject
    public GoogleCloudSubscriptionInteractor(final ISchedulers schedulerProvider,
                                             final IGcmPubSubProvider gcmPubSubProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mGcmPubSubProvider = Preconditions.get(gcmPubSubProvider);
    }

    /**
     * Subscribes the Google GmcInstance to a new topic based on the language of the user <code>User</code> object
     *
     * @param user user
     */
    @Override
    public Observable<String> subscribeToTopicEditionOnce(final User user) {
        Preconditions.checkNotNull(user, "User cannot be null");

        // Both gates must pass, and an absent language counts as different, so such a user still
        // reaches the lift below when a token is present.
        if (isTopicDifferentToLanguage(user) && user.getGoogleInstanceIdGcmToken().isSome()) {
            // The token value itself is unused: lift only pairs its presence with the language
            // topic, and when that pairing yields no value the caller gets the error Observable.
            // Example: language "de" gives topic "/topics/edition-de", which is passed with the
            // old edition to updateSubscriptionOnce.
            return user.getGoogleInstanceIdGcmToken().lift(user.getLanguage().map(GoogleCloudSubscriptionInteractor::getTopic),
                    (token, topic) -> updateSubscriptionOnce(user.getGcmTopicSubscriptionEdition(), topic))
                    .orDefault(() -> Observable.error(new Exception("Language or tokenOption must not be null")));

        } else {
            // The topic already matches or there is no token, so this completes without emitting
            // and without touching the provider.
            return Observable.empty();
        }
    }

    /**
     * Builds the topic from the language, compares it with the stored edition using
     * Objects::equals and negates the result. Whenever the chain yields no value, for example with
     * no language, it defaults to true so a subscription attempt is made.
     */
    private static boolean isTopicDifferentToLanguage(final User user) {
        return user.getLanguage()
                .map(GoogleCloudSubscriptionInteractor::getTopic)
                .lift(user.getGcmTopicSubscriptionEdition(), Objects::equals)
                .map(Functional::negate)
                .orDefault(() -> Boolean.TRUE);
    }

    /**
     * doOnSubscribe sits above subscribeOn, so the unsubscribe also runs on the computation
     * scheduler and always before doOnNext subscribes the new topic. The Observable then emits the
     * new topic once and completes.
     */
    private Observable<String> updateSubscriptionOnce(final Option<String> oldTopicOption, final String newTopic) {
        return Observable.just(newTopic)
                .doOnSubscribe(disposable -> unsubscribeFromPreviousTopicIfPossible(oldTopicOption))
                .doOnNext(mGcmPubSubProvider::subscribeToTopic)
                .subscribeOn(mSchedulerProvider.getComputation());
    }

    private void unsubscribeFromPreviousTopicIfPossible(final Option<String> oldTopicOption) {
        // Skips an absent or empty old topic, so a first subscription makes no unsubscribe call.
        oldTopicOption.filter(TextUtils::isNotEmpty)
                .ifSome(mGcmPubSubProvider::unsubscribeFromTopic);
    }

    private static String getTopic(final String language) {
        // For language "en" this yields "/topics/edition-en".
        return String.format("/topics/edition-%s", language);
    }
}
