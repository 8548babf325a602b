package de.caldetix.yana.internal.utils.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * A value that may be absent: some value, or none. It never holds null.
 */
public final class Option<T> {

    /**
     * The one empty option.
     */
    @SuppressWarnings("rawtypes")
    public static final Option NONE = new Option<>(null);

    @Nullable
    private final T mValue;

    private Option(@Nullable final T value) {
        mValue = value;
    }

    /**
     * Some value when the value is not null, else none.
     */
    @NonNull
    public static <T> Option<T> ofObj(@Nullable final T value) {
        return value == null ? Option.<T>none() : new Option<>(value);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    /**
     * The value the function gives, or none when it gives null or throws.
     */
    @NonNull
    public static <T> Option<T> tryAsOption(@NonNull final Callable<T> func) {
        try {
            return ofObj(func.call());
        } catch (final Exception e) {
            return none();
        }
    }

    public boolean isSome() {
        return mValue != null;
    }

    public boolean isNone() {
        return mValue == null;
    }

    public <R> R match(@NonNull final Func1<? super T, ? extends R> fSome,
                       @NonNull final Func0<? extends R> fNone) {
        return isSome() ? fSome.call(mValue) : fNone.call();
    }

    /**
     * As match, but either branch may give null.
     */
    @Nullable
    public <R> R matchUnsafe(@NonNull final Func1<? super T, ? extends R> fSome,
                             @NonNull final Func0<? extends R> fNone) {
        return isSome() ? fSome.call(mValue) : fNone.call();
    }

    public void matchAction(@NonNull final Action1<? super T> fSome, @NonNull final Action0 fNone) {
        if (isSome()) {
            fSome.call(mValue);
        } else {
            fNone.call();
        }
    }

    /**
     * A null result of the function gives none.
     */
    @NonNull
    public <R> Option<R> map(@NonNull final Func1<? super T, ? extends R> f) {
        return isSome() ? Option.<R>ofObj(f.call(mValue)) : Option.<R>none();
    }

    @NonNull
    public <R> Option<R> flatMap(@NonNull final Func1<? super T, Option<R>> f) {
        return isSome() ? f.call(mValue) : Option.<R>none();
    }

    @NonNull
    public Option<T> filter(@NonNull final Func1<? super T, Boolean> predicate) {
        return isSome() && Boolean.TRUE.equals(predicate.call(mValue)) ? this : Option.<T>none();
    }

    /**
     * Some value only when the value is an instance of the type.
     */
    @NonNull
    public <R> Option<R> ofType(@NonNull final Class<R> type) {
        return type.isInstance(mValue) ? Option.ofObj(type.cast(mValue)) : Option.<R>none();
    }

    public T orDefault(@NonNull final Func0<? extends T> fallback) {
        return isSome() ? mValue : fallback.call();
    }

    @Nullable
    public T orNull() {
        return mValue;
    }

    @NonNull
    public Option<T> orOption(@NonNull final Func0<Option<T>> fallback) {
        return isSome() ? this : fallback.call();
    }

    @NonNull
    public Option<T> ifSome(@NonNull final Action1<? super T> action) {
        if (isSome()) {
            action.call(mValue);
        }
        return this;
    }

    @NonNull
    public Option<T> ifNone(@NonNull final Action0 action) {
        if (isNone()) {
            action.call();
        }
        return this;
    }

    /**
     * Runs the action with the value (null when none) whatever this holds, and gives this back.
     */
    @NonNull
    public Option<T> log(@NonNull final Action1<? super T> action) {
        action.call(mValue);
        return this;
    }

    /**
     * Combines two values; none if either is none.
     */
    @NonNull
    public <U, R> Option<R> lift(@NonNull final Option<U> other,
                                 @NonNull final Func2<? super T, ? super U, ? extends R> f) {
        return isSome() && other.isSome() ? Option.<R>ofObj(f.call(mValue, other.mValue)) : Option.<R>none();
    }

    /**
     * Combines three values; none if any is none.
     */
    @NonNull
    public <U, V, R> Option<R> lift(@NonNull final Option<U> first,
                                    @NonNull final Option<V> second,
                                    @NonNull final Func3<? super T, ? super U, ? super V, ? extends R> f) {
        return isSome() && first.isSome() && second.isSome()
                ? Option.<R>ofObj(f.call(mValue, first.mValue, second.mValue))
                : Option.<R>none();
    }

    /**
     * Combines this value and the others, in order, into one array; none if any is none.
     */
    @NonNull
    public <R> Option<R> lift(@NonNull final List<? extends Option<?>> others,
                              @NonNull final Func1<Object[], ? extends R> f) {
        if (isNone()) {
            return none();
        }
        final Object[] values = new Object[others.size() + 1];
        values[0] = mValue;
        int i = 1;
        for (final Option<?> option : others) {
            if (option.isNone()) {
                return none();
            }
            values[i++] = option.mValue;
        }
        return ofObj(f.call(values));
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Option)) {
            return false;
        }
        final Object other = ((Option<?>) o).mValue;
        return mValue == null ? other == null : mValue.equals(other);
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : mValue.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return isSome() ? "Some(" + mValue + ")" : "None";
    }

    /**
     * The factories under the name Kotlin code imports them by.
     */
    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public static <T> Option<T> none() {
            return Option.none();
        }

        @NonNull
        public static <T> Option<T> ofObj(@Nullable final T value) {
            return Option.ofObj(value);
        }
    }
}
