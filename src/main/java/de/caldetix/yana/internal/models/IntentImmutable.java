/*
 * Holds an intent as an immutable value and edits it through a Builder. toBuilder copies every
 * part of a value into a fresh Builder, and the Builder's with-methods change that copy. build
 * then hands the collected parts to create, which makes the new value, and the original is left as
 * it was. Absent data, component or action are none Options rather than null.
 */
package de.caldetix.yana.internal.models;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Map;

/**
 * An intent as a value: flags, extras, data, component and action. Made with create or the
 * Builder; IntentImmutableAndroidUtils converts it from and to an Android Intent.
 */
public abstract class IntentImmutable {

    public abstract int flags();

    @NonNull
    public abstract IBundle bundle();

    @NonNull
    public abstract Option<String> data();

    @NonNull
    public abstract Option<NamedComponent> component();

    @NonNull
    public abstract Option<String> action();

    @NonNull
    public IBundle getBundle() {
        return bundle();
    }

    @NonNull
    public Option<String> getData() {
        return data();
    }

    /**
     * The extra under the key, of whatever type.
     */
    @NonNull
    public Option<Object> extra(@NonNull final String key) {
        return bundle().getObject(key);
    }

    /**
     * A Builder holding this intent's flags, extras, data, component and action.
     */
    @NonNull
    public Builder toBuilder() {
        final Builder builder = new Builder().withFlags(flags());
        // Extras are copied one by one into the Builder's own new bundle builder, so edits made
        // through the Builder never reach this intent's bundle.
        for (final Map.Entry<String, Object> extra : bundle().get().entrySet()) {
            builder.withExtra(extra.getKey(), extra.getValue());
        }
        // The Option fields are set directly because withData, withComponent and withAction take
        // plain values and could not carry a none.
        builder.mData = data();
        builder.mComponent = component();
        builder.mAction = action();
        return builder;
    }

    /**
     * An intent with no component and no action.
     */
    @NonNull
    public static IntentImmutable create(final int flags,
                                         @NonNull final IBundle bundle,
                                         @NonNull final Option<String> data) {
        // This is the same as calling the five-argument create with none for both component and
        // action.
        return create(flags, bundle, data, Option.none(), Option.none());
    }

    @NonNull
    public static IntentImmutable create(final int flags,
                                         @NonNull final IBundle bundle,
                                         @NonNull final Option<String> data,
                                         @NonNull final Option<NamedComponent> component,
                                         @NonNull final Option<String> action) {
        return new AutoValue_IntentImmutable(flags, bundle, data, component, action);
    }

    public static final class Builder {

        private final BundleImmutable.Builder mBundle = new BundleImmutable.Builder();

        private int mFlags;

        private Option<String> mData = Option.none();

        private Option<NamedComponent> mComponent = Option.none();

        private Option<String> mAction = Option.none();

        /**
         * Adds an extra; the value must not be null.
         */
        @NonNull
        public Builder withExtra(@NonNull final String key, @NonNull final Object value) {
            mBundle.put(key, value);
            return this;
        }

        /**
         * Adds the flags to those already set.
         */
        @NonNull
        public Builder withFlags(final int flags) {
            // Flags are ORed and never cleared: withFlags(0x1) then withFlags(0x4) leaves 0x5, and
            // after toBuilder a call can only add to the copied flags.
            mFlags |= flags;
            return this;
        }

        @NonNull
        public Builder withData(@NonNull final String data) {
            // A later call replaces the earlier data; the Builder has no way back to none.
            mData = Option.ofObj(Preconditions.get(data));
            return this;
        }

        @NonNull
        public Builder withComponent(@NonNull final NamedComponent component) {
            mComponent = Option.ofObj(Preconditions.get(component));
            return this;
        }

        @NonNull
        public Builder withAction(@NonNull final String action) {
            mAction = Option.ofObj(Preconditions.get(action));
            return this;
        }

        @NonNull
        public IntentImmutable build() {
            // mFlags starts at 0 in a new Builder, so a Builder with no withFlags call builds an
            // intent with flags 0.
            return create(mFlags, mBundle.build(), mData, mComponent, mAction);
        }
    }
}
