/*
 * Immutable value pairing a category id with a flag saying whether that category's selection
 * changed. The constructor rejects a null id, and equality and hashing both combine the two
 * fields.
 */
package de.caldetix.yana.internal.services.category;

import de.caldetix.yana.internal.models.Id;

final class AutoValue_CategorySyncService_CategoryChange extends CategorySyncService.CategoryChange {

  private final Id categoryId;
  private final boolean isChanged;

  AutoValue_CategorySyncService_CategoryChange(
      Id categoryId,
      boolean isChanged) {
    // Rejecting a null id here lets equals, hashCode and toString use categoryId without their own
    // null checks.
    if (categoryId == null) {
      throw new NullPointerException("Null categoryId");
    }
    this.categoryId = categoryId;
    this.isChanged = isChanged;
  }

  @Override
  Id categoryId() {
    return categoryId;
  }

  @Override
  boolean isChanged() {
    return isChanged;
  }

  @Override
  public String toString() {
    return "CategoryChange{"
        + "categoryId=" + categoryId + ", "
        + "isChanged=" + isChanged
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract base type, so any CategoryChange with the same id and flag
    // counts as equal, not just instances of this class.
    if (o instanceof CategorySyncService.CategoryChange) {
      CategorySyncService.CategoryChange that = (CategorySyncService.CategoryChange) o;
      return (this.categoryId.equals(that.categoryId()))
           && (this.isChanged == that.isChanged());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.categoryId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.isChanged ? 1231 : 1237;
    return h;
  }

}
