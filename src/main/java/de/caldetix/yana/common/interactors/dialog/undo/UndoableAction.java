package de.caldetix.yana.common.interactors.dialog.undo;

/**
 * Value class representing an undoable action.
 *
 * @param <T> The type of undoable action.
 */
public abstract class UndoableAction<T> {

    /**
     * Throws NullPointerException when state or model is null.
     */
    public static <T> UndoableAction<T> create(final UndoableState state, final T model) {
        return new AutoValue_UndoableAction<>(state, model);
    }

    public abstract UndoableState state();

    public abstract T model();
}
