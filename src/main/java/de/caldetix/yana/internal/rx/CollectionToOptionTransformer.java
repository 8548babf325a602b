/*
 * Maps each emitted collection to an Option: an empty collection becomes Option.NONE, and any
 * other becomes an Option wrapping that same collection.
 */
package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;

import rx.Observable;
import rx.functions.Func1;

public class CollectionToOptionTransformer<T>
        implements Observable.Transformer<Collection<T>, Option<Collection<T>>> {

    @Override
    public Observable<Option<Collection<T>>> call(final Observable<Collection<T>> source) {
        return source.map(new Func1<Collection<T>, Option<Collection<T>>>() {
            @Override
            public Option<Collection<T>> call(final Collection<T> item) {
                // A null collection throws at isEmpty, and map turns that into an error on the
                // stream.
                return item.isEmpty() ? Option.NONE : Option.ofObj(item);
            }
        });
    }
}
