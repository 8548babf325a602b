/*
 * Immutable value implementation of DialogAppearance carrying a message text, an optional action
 * label, an optional rx Action0 callback and a dialog type from Constants.Dialog.Type. The nested
 * Builder throws NullPointerException on any null argument, and build() throws
 * IllegalStateException naming each unset property, so all four fields are non-null after
 * construction. equals and hashCode cover all four properties, and the comparison of actionFunc is
 * left to the Option's own equals and hashCode.
 */
package de.caldetix.yana.internal.interactors.dialog;

import de.caldetix.yana.internal.Constants;
import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action0;

final class AutoValue_DialogAppearance extends DialogAppearance {

    private final String message;
    private final Option<String> actionMessage;
    /**
     * The callback for the dialog action; this class only stores and returns it and never invokes
     * it.
     */
    private final Option<Action0> actionFunc;
    private final Constants.Dialog.Type type;

    private AutoValue_DialogAppearance(
            String message,
            Option<String> actionMessage,
            Option<Action0> actionFunc,
            Constants.Dialog.Type type) {
        this.message = message;
        this.actionMessage = actionMessage;
        this.actionFunc = actionFunc;
        this.type = type;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public Option<String> actionMessage() {
        return actionMessage;
    }

    @Override
    public Option<Action0> actionFunc() {
        return actionFunc;
    }

    @Override
    public Constants.Dialog.Type type() {
        return type;
    }

    @Override
    public String toString() {
        return "DialogAppearance{"
                + "message=" + message + ", "
                + "actionMessage=" + actionMessage + ", "
                + "actionFunc=" + actionFunc + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DialogAppearance) {
            DialogAppearance that = (DialogAppearance) o;
            // Reads the other object's values through its accessors, so any DialogAppearance
            // implementation with equal properties matches, not only this class.
            return (this.message.equals(that.message()))
                    && (this.actionMessage.equals(that.actionMessage()))
                    && (this.actionFunc.equals(that.actionFunc()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR chain as DialogActionRequest. Starting from
        // 1, each property's hash is folded in in declaration order, so changing the order of the
        // steps changes every resulting hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= message.hashCode();
        h$ *= 1000003;
        h$ ^= actionMessage.hashCode();
        h$ *= 1000003;
        h$ ^= actionFunc.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        return h$;
    }

    /**
     * Mutable builder whose fields stay null until their setters run; build() relies on that null
     * to detect missing values.
     */
    static final class Builder implements DialogAppearance.Builder {
        private String message;
        private Option<String> actionMessage;
        private Option<Action0> actionFunc;
        private Constants.Dialog.Type type;
        @Override
        public DialogAppearance.Builder message(String message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }
        @Override
        public DialogAppearance.Builder actionMessage(Option<String> actionMessage) {
            if (actionMessage == null) {
                throw new NullPointerException("Null actionMessage");
            }
            this.actionMessage = actionMessage;
            return this;
        }
        @Override
        public DialogAppearance.Builder actionFunc(Option<Action0> actionFunc) {
            if (actionFunc == null) {
                throw new NullPointerException("Null actionFunc");
            }
            this.actionFunc = actionFunc;
            return this;
        }
        @Override
        public DialogAppearance.Builder type(Constants.Dialog.Type type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public DialogAppearance build() {
            // For example, if message and type are set but neither Option is, the exception reads
            // "Missing required properties: actionMessage actionFunc".
            String missing = "";
            if (this.message == null) {
                missing += " message";
            }
            if (this.actionMessage == null) {
                missing += " actionMessage";
            }
            if (this.actionFunc == null) {
                missing += " actionFunc";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The new instance keeps its own references to the builder's values. Later setter
            // calls on the same builder reassign only the builder's fields, so they do not alter
            // objects already built.
            return new AutoValue_DialogAppearance(
                    this.message,
                    this.actionMessage,
                    this.actionFunc,
                    this.type);
        }
    }
}
