/*
 * Immutable snapshot of an intent: an int flag set, a bundle, and optional data, component and
 * action values. The constructor rejects a null bundle or a null Option holder, so an absent value
 * must be passed as an empty Option rather than null. Flags are a primitive and need no check.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_IntentImmutable extends IntentImmutable {

  private final int flags;
  private final IBundle bundle;
  private final Option<String> data;
  private final Option<NamedComponent> component;
  private final Option<String> action;

  AutoValue_IntentImmutable(
      int flags,
      IBundle bundle,
      Option<String> data,
      Option<NamedComponent> component,
      Option<String> action) {
    this.flags = flags;
    if (bundle == null) {
      throw new NullPointerException("Null bundle");
    }
    this.bundle = bundle;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (component == null) {
      throw new NullPointerException("Null component");
    }
    this.component = component;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public int flags() {
    return flags;
  }

  @Override
  public IBundle bundle() {
    return bundle;
  }

  @Override
  public Option<String> data() {
    return data;
  }

  @Override
  public Option<NamedComponent> component() {
    return component;
  }

  @Override
  public Option<String> action() {
    return action;
  }

  @Override
  public String toString() {
    return "IntentImmutable{"
        + "flags=" + flags + ", "
        + "bundle=" + bundle + ", "
        + "data=" + data + ", "
        + "component=" + component + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IntentImmutable and reads the other side through its accessors, so
    // field-by-field equality holds whatever the concrete class of the other object.
    if (o instanceof IntentImmutable) {
      IntentImmutable that = (IntentImmutable) o;
      return (this.flags == that.flags())
           && (this.bundle.equals(that.bundle()))
           && (this.data.equals(that.data()))
           && (this.component.equals(that.component()))
           && (this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in turn by multiplying by 1000003 and XOR-ing in the next hash. Flags go in
    // as their raw int value, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= flags;
    h *= 1000003;
    h ^= bundle.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= component.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    return h;
  }

}
