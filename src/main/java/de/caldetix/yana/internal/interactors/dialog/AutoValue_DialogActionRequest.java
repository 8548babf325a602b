/*
 * Immutable value implementation of DialogActionRequest holding an optional dialog appearance, a
 * visibility and a cancelable flag. Instances come only from the nested Builder: its setters throw
 * on null, and build() checks that every property was set, so the private constructor never
 * receives null. equals and hashCode both cover all three properties, so equal requests hash
 * alike.
 */
package de.caldetix.yana.internal.interactors.dialog;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_DialogActionRequest extends DialogActionRequest {

    private final Option<DialogAppearance> appearance;
    private final DialogVisibility visibility;
    private final boolean cancelable;

    private AutoValue_DialogActionRequest(
            Option<DialogAppearance> appearance,
            DialogVisibility visibility,
            boolean cancelable) {
        this.appearance = appearance;
        this.visibility = visibility;
        this.cancelable = cancelable;
    }

    @Override
    public Option<DialogAppearance> appearance() {
        return appearance;
    }

    @Override
    public DialogVisibility visibility() {
        return visibility;
    }

    @Override
    public boolean cancelable() {
        return cancelable;
    }

    @Override
    public String toString() {
        return "DialogActionRequest{"
                + "appearance=" + appearance + ", "
                + "visibility=" + visibility + ", "
                + "cancelable=" + cancelable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DialogActionRequest) {
            DialogActionRequest that = (DialogActionRequest) o;
            // Reads the other object's values through its accessors, so any DialogActionRequest
            // implementation holding equal values compares equal, not only this class.
            return (this.appearance.equals(that.appearance()))
                    && (this.visibility.equals(that.visibility()))
                    && (this.cancelable == that.cancelable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property is folded in by multiplying by 1000003 and then XOR-ing its hash, in
        // declaration order. The boolean contributes 1231 when true and 1237 when false, the
        // values Boolean.hashCode uses. After the first step h$ equals 1000003 ^
        // appearance.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= appearance.hashCode();
        h$ *= 1000003;
        h$ ^= visibility.hashCode();
        h$ *= 1000003;
        h$ ^= cancelable ? 1231 : 1237;
        return h$;
    }

    static final class Builder implements DialogActionRequest.Builder {
        private Option<DialogAppearance> appearance;
        private DialogVisibility visibility;
        /**
         * Boxed Boolean rather than boolean, so that null can mark the flag as not yet set; a
         * primitive would silently default to false.
         */
        private Boolean cancelable;
        @Override
        public DialogActionRequest.Builder appearance(Option<DialogAppearance> appearance) {
            if (appearance == null) {
                throw new NullPointerException("Null appearance");
            }
            this.appearance = appearance;
            return this;
        }
        @Override
        public DialogActionRequest.Builder visibility(DialogVisibility visibility) {
            if (visibility == null) {
                throw new NullPointerException("Null visibility");
            }
            this.visibility = visibility;
            return this;
        }
        @Override
        public DialogActionRequest.Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        @Override
        public DialogActionRequest build() {
            // Collects the name of every unset property. For example, if only visibility was set,
            // the message reads "Missing required properties: appearance cancelable".
            String missing = "";
            if (this.appearance == null) {
                missing += " appearance";
            }
            if (this.visibility == null) {
                missing += " visibility";
            }
            if (this.cancelable == null) {
                missing += " cancelable";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_DialogActionRequest(
                    this.appearance,
                    this.visibility,
                    this.cancelable);
        }
    }
}
