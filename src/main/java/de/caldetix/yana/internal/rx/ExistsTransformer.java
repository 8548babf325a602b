/*
 * Turns a stream of collections into a stream of booleans saying whether any element of each
 * collection satisfies the predicate.
 */
package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collection;

import rx.Observable;
import rx.functions.Func1;

public class ExistsTransformer<T> implements Observable.Transformer<Collection<T>, Boolean> {

    private final Func1<T, Boolean> mPredicate;

    public ExistsTransformer(final Func1<T, Boolean> predicate) {
        mPredicate = Preconditions.get(predicate);
    }

    @Override
    public Observable<Boolean> call(final Observable<Collection<T>> observable) {
        // switchMap drops any check still running for an older collection once a newer one
        // arrives, so only results for the latest collection get through. An empty collection
        // yields false.
        return Preconditions.get(observable)
            .switchMap(new Func1<Collection<T>, Observable<? extends Boolean>>() {
                @Override
                public Observable<? extends Boolean> call(final Collection<T> tCollection) {
                    return Observable.from(tCollection).exists(mPredicate);
                }
        });
    }
}
