/*
 * Immutable value holder for an UndoableAction: the constructor rejects a null state or model with
 * a NullPointerException, and equals, hashCode and toString are all derived from both fields, so
 * two actions with the same state and model compare equal.
 */
package de.caldetix.yana.internal.interactors.dialog.undo;

final class AutoValue_UndoableAction<T> extends UndoableAction<T> {
    private final UndoableState state;
    private final T model;

    AutoValue_UndoableAction(
            UndoableState state,
            T model) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
    }

    @Override
    public UndoableState state() {
        return state;
    }

    @Override
    public T model() {
        return model;
    }

    @Override
    public String toString() {
        return "UndoableAction{"
                + "state=" + state
                + ", model=" + model
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UndoableAction subclass can compare equal, because the check reads the other object
        // through its accessors rather than its concrete class.
        if (o instanceof UndoableAction) {
            UndoableAction<?> that = (UndoableAction<?>) o;
            return (this.state.equals(that.state()))
                    && (this.model.equals(that.model()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so swapping
        // state and model changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.model.hashCode();
        return h;
    }
}
