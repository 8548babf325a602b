package de.caldetix.yana.internal.ix;

/**
 * All custom defined {@link ix.IxFunction}.
 */
public final class IxTransformers {

    /***
     * Factory method to create a {@link IxChooseTransformer}.
     *
     * @param <T> entity type
     * @return a {@link IxChooseTransformer}
     */
    public static <T> IxChooseTransformer<T> choose() {
        // Returns a fresh instance on every call. The transformer has no fields, so instances are
        // interchangeable.
        return new IxChooseTransformer<>();
    }
}
