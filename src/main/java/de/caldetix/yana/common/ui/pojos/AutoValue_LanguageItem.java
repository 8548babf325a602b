/*
 * Immutable language choice that pairs a language code with its display translation and a selected
 * flag, with equality over all three. Both strings must be non-null, though empty strings pass.
 * Because the flag takes part in equality, the same language selected and unselected gives two
 * unequal items.
 */
package de.caldetix.yana.common.ui.pojos;

 final class AutoValue_LanguageItem extends LanguageItem {

  private final String languageCode;
  private final String translation;
  private final boolean isSelected;

  AutoValue_LanguageItem(
      final String languageCode,
      final String translation,
      final boolean isSelected) {
    if (languageCode == null) {
      throw new NullPointerException("Null languageCode");
    }
    this.languageCode = languageCode;
    if (translation == null) {
      throw new NullPointerException("Null translation");
    }
    this.translation = translation;
    this.isSelected = isSelected;
  }

  @Override public String languageCode() {
    return languageCode;
  }

  @Override public String translation() {
    return translation;
  }

  @Override public boolean isSelected() {
    return isSelected;
  }

  @Override public String toString() {
    return "LanguageItem{"
         + "languageCode=" + languageCode() + ", "
         + "translation=" + translation() + ", "
         + "isSelected=" + isSelected()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanguageItem) {
      LanguageItem that = (LanguageItem) o;
      // String comparison is exact and case-sensitive, so codes that differ only in letter case
      // are unequal.
      return (this.languageCode.equals(that.languageCode()))
           && (this.translation.equals(that.translation()))
           && (this.isSelected == that.isSelected());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= languageCode.hashCode();
    h *= 1000003;
    h ^= translation.hashCode();
    h *= 1000003;
    // The boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does.
    h ^= isSelected ? 1231 : 1237;
    return h;
  }

}
