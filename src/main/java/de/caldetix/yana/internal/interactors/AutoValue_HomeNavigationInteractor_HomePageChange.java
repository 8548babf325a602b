/*
 * Immutable value for a home page transition: the page left, the page opened and how it was
 * opened. The constructor rejects a null in any field with a NullPointerException naming that
 * field, so equals, hashCode and toString can dereference every field without checks.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

final class AutoValue_HomeNavigationInteractor_HomePageChange extends HomeNavigationInteractor.HomePageChange {

  private final IHomeNavigationInteractor.HomePage oldPage;
  private final IHomeNavigationInteractor.HomePage newPage;
  private final IHomeNavigationInteractor.OpenedBy openedBy;

  AutoValue_HomeNavigationInteractor_HomePageChange(
      IHomeNavigationInteractor.HomePage oldPage,
      IHomeNavigationInteractor.HomePage newPage,
      IHomeNavigationInteractor.OpenedBy openedBy) {
    // The checks run in field order, so if several arguments are null the message names the first
    // one, e.g. "Null oldPage".
    if (oldPage == null) {
      throw new NullPointerException("Null oldPage");
    }
    this.oldPage = oldPage;
    if (newPage == null) {
      throw new NullPointerException("Null newPage");
    }
    this.newPage = newPage;
    if (openedBy == null) {
      throw new NullPointerException("Null openedBy");
    }
    this.openedBy = openedBy;
  }

  @Override
  public IHomeNavigationInteractor.HomePage oldPage() {
    return oldPage;
  }

  @Override
  public IHomeNavigationInteractor.HomePage newPage() {
    return newPage;
  }

  @Override
  public IHomeNavigationInteractor.OpenedBy openedBy() {
    return openedBy;
  }

  @Override
  public String toString() {
    return "HomePageChange{"
        + "oldPage=" + oldPage + ", "
        + "newPage=" + newPage + ", "
        + "openedBy=" + openedBy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, so any HomePageChange instance compares by
    // value on all three fields, not only this subclass.
    if (o instanceof HomeNavigationInteractor.HomePageChange) {
      HomeNavigationInteractor.HomePageChange that = (HomeNavigationInteractor.HomePageChange) o;
      return (this.oldPage.equals(that.oldPage()))
           && (this.newPage.equals(that.newPage()))
           && (this.openedBy.equals(that.openedBy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by the prime 1000003 and then XOR-ing in each field's hash makes field order
    // matter, so swapping oldPage and newPage generally yields a different hash.
    int h = 1;
    h *= 1000003;
    h ^= oldPage.hashCode();
    h *= 1000003;
    h ^= newPage.hashCode();
    h *= 1000003;
    h ^= openedBy.hashCode();
    return h;
  }

}
