package de.caldetix.yana.internal.ix;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import ix.Ix;
import ix.IxFunction;
import ix.IxPredicate;

/**
 * Implementation of {@link IxFunction} transformation logic:
 *
 * 1. Filter out all elements that aren't `Some`.
 * 2. Retrieve the unsafe instance out of the `Option<T>`.
 *
 * ---------------------------------------------------------------
 * Input  Ix:
 * <pre>
 * index:    0,       1,       2,    3
 * elements:[Some(B), None, Some(C), Some(E)]
 * </pre>
 * Output Ix:
 * <pre>
 * index:    0, 1, 2
 * elements:[B, C, E]
 * </pre>
 *
 * @param <T> entity type
 */
public class IxChooseTransformer //NOSONAR: Transformer
    <T extends Object>
    implements IxFunction<Ix<Option<T>>, Ix<T>> {

    /**
     * {@inheritDoc}.
     */
    @Override
    public Ix<T> apply(final Ix<Option<T>> upstream) {
        // The filter must stay ahead of the map, so that getUnsafe is only ever called on Some
        // values. Element order is kept, and None entries simply drop out.
        return Preconditions.get(upstream)
            .filter(new IxPredicate<Option<T>>() {
                @Override
                public boolean test(final Option<T> elem) {
                    return elem.isSome();
                }
            })
            .map(new IxFunction<Option<T>, T>() {
                @Override
                public T apply(final Option<T> elem) {
                    // Only elements that passed isSome reach this point, so the unsafe unwrap
                    // always has a value.
                    return OptionUnsafe.getUnsafe(elem);
                }
            });
    }
}
