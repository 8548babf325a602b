package de.caldetix.yana.internal.interactors.dialog.undo;

/**
 * Wrapper class that contains data model to be reverted to state represented by
 * {@link UndoableState}.
 * @param <T> model type which will have it's changes undone.
 */
public abstract class UndoableAction<T> {
    /**
     * @return state that model will be reverted to.
     */
    public abstract UndoableState state();

    /**
     * @return model state that will be reverted to current state
     */
    public abstract T model();

    /**
     * Creates {@link UndoableAction} for provided model.
     * @param state state that model will be reverted to.
     * @param model model state that state of this object will describe.
     */
    public static <T> UndoableAction<T> create(final UndoableState state, final T model) {
        // A null state or model is rejected with NullPointerException. Equality is by state and
        // model, so two INITIATED actions for equal sources compare equal.
        return new AutoValue_UndoableAction<>(state, model);
    }
}
