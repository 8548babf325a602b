/*
 * Wraps an observable so that subscribing to it pushes an in-progress Progress for the configured
 * trigger into a shared subject, and unsubscribing pushes a finished one.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.subjects.Subject;

public class ProgressTransformer<T> implements Observable.Transformer<T, T> {
    private final Subject<Progress, Progress> mInProgressStream;
    private final Option<Trigger> mTrigger;

    public ProgressTransformer(final Subject<Progress, Progress> inProgressStream,
                               final Option<Trigger> trigger) {
        mInProgressStream = Preconditions.get(inProgressStream);
        mTrigger = Preconditions.get(trigger);
    }

    @Override
    public Observable<T> call(final Observable<T> observable) {
        // Values pass through unchanged, and only the subscription events are tapped. If the
        // stream is never unsubscribed, the false event is never sent.
        return observable
            .doOnSubscribe(() ->
                mInProgressStream
                    .onNext(Progress.create(mTrigger, true)))
            .doOnUnsubscribe(() ->
                mInProgressStream
                    .onNext(Progress.create(mTrigger, false)));
    }
}
