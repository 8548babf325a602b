/*
 * Gives HomeViewState value semantics without any properties: every HomeViewState equals every
 * other, the hash is always 1, and the string lists no fields.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

abstract class $AutoValue_HomeViewState extends HomeViewState {

  $AutoValue_HomeViewState() {
  }

  @Override
  public String toString() {
    return "HomeViewState{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeViewState) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
