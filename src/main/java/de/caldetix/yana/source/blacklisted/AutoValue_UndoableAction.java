/*
 * Holds an immutable pair of an UndoableState and a model of type T, and neither may be null.
 * equals accepts any UndoableAction and compares both parts. hashCode folds in the same two parts,
 * so equal instances hash alike.
 */
package de.caldetix.yana.source.blacklisted;

final class AutoValue_UndoableAction<T> extends UndoableAction<T> {

  private final UndoableState state;
  private final T model;

  AutoValue_UndoableAction(UndoableState state, T model) {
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
         + "state=" + state + ", "
         + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UndoableAction) {
      UndoableAction<?> that = (UndoableAction<?>) o;
      // The other object's parts are read through state() and model(), so any UndoableAction
      // subclass can compare equal to this one.
      return (this.state.equals(that.state()))
           && (this.model.equals(that.model()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), starting from 1, and int
    // overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    return h$;
  }

}
