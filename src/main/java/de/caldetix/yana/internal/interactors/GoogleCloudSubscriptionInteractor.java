/*
 * Keeps a user's push-messaging topic subscription in step with the user's language.
 * subscribeToTopicEditionOnce builds the topic for the user's language and compares it with the
 * edition topic stored on the user. Only when they differ and an instance-ID token is present does
 * it return an Observable that drops the old topic and subscribes to the new one on the
 * low-priority scheduler. No provider call happens until that Observable is subscribed.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudSubscriptionInteractor;
import de.caldetix.yana.internal.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

public final class GoogleCloudSubscriptionInteractor implements IGoogleCloudSubscriptionInteractor {
    private final ISchedulerProvider mSchedulerProvider;
    private final IGcmPubSubProvider mGcmPubSubProvider;

    @Inject public GoogleCloudSubscriptionInteractor(
            final ISchedulerProvider schedulerProvider,
            final IGcmPubSubProvider gcmPubSubProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mGcmPubSubProvider = Preconditions.get(gcmPubSubProvider);
    }

    @Override public Observable<String> subscribeToTopicEditionOnce(final User user) {
        Preconditions.checkNotNull(user, "User cannot be null");
        // When the language is absent, the comparison counts as different, so with a token present
        // the combined option has no topic and falls back to the error Observable; without a
        // token, the result is empty.
        return (isTopicDifferentToLanguage(user) && user.googleInstanceIdGcmToken().isSome())
                ? user.googleInstanceIdGcmToken().lift(
                    user.language().map(GoogleCloudSubscriptionInteractor::getTopic),
                    (tokenOption, topic) -> updateSubscriptionOnce(
                        user.gcmTopicSubscriptionEdition(),
                        topic))
                .orDefault(() -> Observable.error(new Exception(
                    "Language or tokenOption must not be null")))
                : Observable.empty();
    }

    /**
     * Returns false only when both values exist and match. For example, language "de" and stored
     * "/topics/edition-de" give equal, negated to false, so no work is done. If either option is
     * absent, the default is true.
     */
    private static boolean isTopicDifferentToLanguage(final User user) {
        return user.language()
            .map(GoogleCloudSubscriptionInteractor::getTopic)
            .lift(user.gcmTopicSubscriptionEdition(),
                    (currentTopic, user1GcmTopicSubscription) -> Objects
                        .equals(currentTopic, user1GcmTopicSubscription))
            .map(Functional::negate)
            .orDefault(() -> true);
    }

    private Observable<String> updateSubscriptionOnce(
            final Option<String> subscribedTopic,
            final String topic) {
        // doOnSubscribe runs before the single emission, so the old topic is always dropped before
        // the new one is added. Because subscribeOn comes after it, both provider calls run on the
        // low-priority scheduler rather than on the caller's thread.
        return Observable
                .just(topic)
                .doOnSubscribe(
                        () -> unsubscribeFromPreviousTopicIfPossible(subscribedTopic))
                .doOnNext(
                        mGcmPubSubProvider::subscribeToTopic)
                .subscribeOn(mSchedulerProvider.lowPriority());
    }

    private void unsubscribeFromPreviousTopicIfPossible(final Option<String> previousTopic) {
        // A stored topic that is empty is skipped, so the provider is never asked to unsubscribe
        // from an empty topic.
        previousTopic
                .filter(TextUtils::isNotEmpty)
                .ifSome(mGcmPubSubProvider::unsubscribeFromTopic);
    }

    /**
     * For example, "en" becomes "/topics/edition-en", the same form that is stored and compared in
     * isTopicDifferentToLanguage.
     */
    private static String getTopic(final String language) {
        return String.format("/topics/edition-%s", language);
    }
}
