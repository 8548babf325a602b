/*
 * Immutable value pairing a flag for whether the main category is selected with a collection of
 * category items, with equality and hashing based on both. The collection is stored by reference,
 * not copied, so later changes made through the caller's collection show in subcategories(),
 * equals and hashCode.
 */
package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.internal.ui.pojos.CategoryItem;

import java.util.Collection;

final class AutoValue_SubCategoriesViewModel_SubCategories extends SubCategoriesViewModel.SubCategories {

  private final boolean isMainCategorySelected;
  private final Collection<CategoryItem> subcategories;

  AutoValue_SubCategoriesViewModel_SubCategories(
      boolean isMainCategorySelected,
      Collection<CategoryItem> subcategories) {
    this.isMainCategorySelected = isMainCategorySelected;
    // Null is rejected up front so equals, hashCode and toString can use subcategories without
    // further checks.
    if (subcategories == null) {
      throw new NullPointerException("Null subcategories");
    }
    this.subcategories = subcategories;
  }

  @Override
  public boolean isMainCategorySelected() {
    return isMainCategorySelected;
  }

  @Override
  public Collection<CategoryItem> subcategories() {
    return subcategories;
  }

  @Override
  public String toString() {
    return "SubCategories{"
        + "isMainCategorySelected=" + isMainCategorySelected + ", "
        + "subcategories=" + subcategories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SubCategories implementation and compares through its accessors, so equality
    // does not depend on the concrete class.
    if (o instanceof SubCategoriesViewModel.SubCategories) {
      SubCategoriesViewModel.SubCategories that = (SubCategoriesViewModel.SubCategories) o;
      return (this.isMainCategorySelected == that.isMainCategorySelected())
           && (this.subcategories.equals(that.subcategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= isMainCategorySelected ? 1231 : 1237;
    h *= 1000003;
    h ^= subcategories.hashCode();
    return h;
  }

}
