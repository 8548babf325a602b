/*
 * Immutable value holder pairing an UndoableState with its model. It rejects null for either, so
 * the accessors, equals and hashCode never have to deal with null.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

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
        + "state=" + state + ", "
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UndoableAction subclass is compared through its accessors, so equality does not depend
    // on this concrete class.
    if (o instanceof UndoableAction) {
      UndoableAction<?> that = (UndoableAction<?>) o;
      return (this.state.equals(that.state()))
           && (this.model.equals(that.model()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ state hash) * 1000003 ^ model hash, with int multiplication
    // wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.model.hashCode();
    return h;
  }

}
