package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.interactors.interfaces.IBreakingNotificationInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.IDigestProvider;
import de.caldetix.yana.internal.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.Collections;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

import timber.log.Timber;

/**
 * Handles added and removed breaking news pushes: it saves or removes the article, sets the top
 * news indicator and shows or cancels the notification.
 */
public class BreakingNotificationInteractor implements IBreakingNotificationInteractor {

    private final INotificationUseCase mNotificationProvider;

    private final IArticleDataModel mArticleDataModel;

    private final IDigestProvider mDigestProvider;

    private final IPreferenceProvider mPreferenceProvider;

    private final IUserEventNotification mUserEventNotification;

    @Inject
    public BreakingNotificationInteractor(final INotificationUseCase notificationUseCase,
                                          final IArticleDataModel articleDataModel,
                                          final IDigestProvider digestProvider,
                                          final IPreferenceProvider preferenceProvider,
                                          final IUserEventNotification userEventNotification) {
        mNotificationProvider = Preconditions.get(notificationUseCase);
        mArticleDataModel = Preconditions.get(articleDataModel);
        mDigestProvider = Preconditions.get(digestProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mUserEventNotification = Preconditions.get(userEventNotification);
    }

    /**
     * Create a breaking notification based on a article object.
     * @param breakingNewsMessage Push message object.
     */
    @Override
    public Completable create(final PushNotificationAddedMessage breakingNewsMessage) {
        Preconditions.checkNotNull(breakingNewsMessage, "Article cannot be null.");

        // This runs as soon as create is called, before subscription and before the language
        // check. Every message is reported as received, even ones later excluded.
        mUserEventNotification.sendBreakingNewsReceivedEvent(breakingNewsMessage);

        // Nothing after this point runs until the Completable is subscribed. A language mismatch
        // filters the message out, and the Completable still completes normally.
        return Observable.just(breakingNewsMessage)
                .map(this::matchesUserContentLanguageReportIfNot)
                .filter(Functional.ifTrue())
                .flatMap(next -> parseCorrectBRKMessage(breakingNewsMessage).toObservable())
                .toCompletable();
    }

    private Completable parseCorrectBRKMessage(final PushNotificationAddedMessage message) {
        // Each step starts only after the previous one completes. If saving fails, the indicator
        // and notification steps are skipped and the error is passed on.
        return saveArticle(message)
                .andThen(updateTopNewsIndicator(message))
                .andThen(sendPushNotificationIfEnabled(message));
    }

    private boolean matchesUserContentLanguageReportIfNot(
            final PushNotificationAddedMessage message) {
        // The comparison ignores case. If the stored content language is null, equalsIgnoreCase
        // returns false and the message is excluded.
        final boolean result = message.language()
                                   .equalsIgnoreCase(mPreferenceProvider.getLastContentLanguage());

        if (!result) {
            reportContentLanguageDoesNotMatch(message);
        }

        return result;
    }

    private void reportContentLanguageDoesNotMatch(final PushNotificationAddedMessage message) {
        Timber.i("Breaking News won't be processed as the "
                 + "language does not match the content language.");
        mUserEventNotification.sendBreakingNewsContentLanguageExcluded(message);
    }

    /**
     * Remove the breaking news from the data model.
     * @param message Push message object.
     */
    @Override
    public Observable<Unit> remove(final PushNotificationRemovedMessage message) {
        Preconditions.checkNotNull(message, "Article cannot be null.");

        // Per subscription, order is fixed: the analytics event is sent, then the notification is
        // cancelled, then the article is removed by id.
        return Observable.just(message)
                .doOnNext(mUserEventNotification::sendBreakingNewsNotificationCancelledEvent)
                .doOnNext(mNotificationProvider::cancelBreakingNewsNotification)
                .map(msg -> Id.from(msg.id()))
                .flatMap(mArticleDataModel::removeArticle);
    }

    /**
     * Save article to the article data model.
     * @param message Message object containing the data.
     * @return Completable: Reflecting if the operation was successfully finished or not.
     */
    private Completable saveArticle(final PushNotificationAddedMessage message) {
        Timber.d("Save article");

        return mArticleDataModel.save(message.toArticle());
    }

    /**
     * Set top news indicator.
     * @param message Message object containing the data.
     * @return Completable: Reflecting if the operation was successfully finished or not.
     */
    @SuppressWarnings("ReturnValueIgnored")
    private Completable updateTopNewsIndicator(final PushNotificationAddedMessage message) {
        // Deferred until subscribed, so it runs only after the article save has completed. The
        // list holds only this message's id.
        return Completable.fromAction(() -> mPreferenceProvider
                .updateTopNewsWithBreakingIndicator(Collections.singletonList(message.id()),
                                                    mDigestProvider));
    }

    /**
     * Sends a push notification if activated by the user.
     * @param message Message object containing the data.
     * @return Completable: Reflecting if the operation was successfully finished or not.
     */
    private Completable sendPushNotificationIfEnabled(final PushNotificationAddedMessage message) {
        // The preference is read when parseCorrectBRKMessage builds the chain, before the save
        // runs, not when this step executes.
        return mPreferenceProvider.isBreakingNewsEnabled()
               ? sendNotificationAndUpdateEvents(message)
               : notificationsDisabled(message);
    }

    /**
     * Reports that breaking news notifications are disabled.
     * @param message Message object containing the data.
     * @return Completable: Reflecting if the operation was successfully finished or not.
     */
    private Completable notificationsDisabled(final PushNotificationAddedMessage message) {
        return Completable.fromAction(() ->
                mUserEventNotification.sendBreakingNewsNotificationsDisabledEvent(message));
    }

    /**
     * Sends a push notification and notifies analytics about it.
     * @param message Message object containing the data.
     * @return Completable: Reflecting if the operation was successfully finished or not.
     */
    private Completable sendNotificationAndUpdateEvents(
            final PushNotificationAddedMessage message) {
        return Completable.fromAction(() -> sendNotification(message));
    }

    private void sendNotification(final PushNotificationAddedMessage message) {
        // The displayed event is sent only after the notification call returns. If sending throws,
        // no event is sent and the Completable errors.
        mNotificationProvider.sendBreakingNewsNotification(message);
        mUserEventNotification.sendBreakingNewsDisplayedEvent(message);
    }
}
