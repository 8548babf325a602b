/*
 * Immutable pair of a category Id and a boolean change flag, with equality by value. A null Id is
 * rejected in the constructor. The primitive flag needs no check.
 */
package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.models.Id;

 final class AutoValue_CategorySyncService_CategoryChange extends CategorySyncService.CategoryChange {

  private final Id categoryId;
  private final boolean isChanged;

  AutoValue_CategorySyncService_CategoryChange(
      final Id categoryId,
      final boolean isChanged) {
    if (categoryId == null) {
      throw new NullPointerException("Null categoryId");
    }
    this.categoryId = categoryId;
    this.isChanged = isChanged;
  }

  /**
   * Package-private accessor, visible only inside this package.
   */
  @Override Id categoryId() {
    return categoryId;
  }

  @Override boolean isChanged() {
    return isChanged;
  }

  @Override public String toString() {
    return "CategoryChange{"
         + "categoryId=" + categoryId() + ", "
         + "isChanged=" + isChanged()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategorySyncService.CategoryChange) {
      CategorySyncService.CategoryChange that = (CategorySyncService.CategoryChange) o;
      return (this.categoryId.equals(that.categoryId()))
           && (this.isChanged == that.isChanged());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= categoryId.hashCode();
    h *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    // The flag therefore always moves the hash, and differently for each value.
    h ^= isChanged ? 1231 : 1237;
    return h;
  }

}
