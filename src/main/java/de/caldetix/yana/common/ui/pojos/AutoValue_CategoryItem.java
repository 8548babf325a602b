/*
 * Immutable category row extending CategoryItem from another package. It holds String id, title
 * and info, a selected flag, an Option wrapping a thumbnail URL, and a float weight, all read
 * through getter-style accessors. The constructor throws NullPointerException for any null
 * reference field, so thumbnailUrl must be a non-null Option. The primitive flag and weight are
 * stored unchecked.
 */
package de.caldetix.yana.common.ui.pojos;

import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.utils.option.Option;

 final class AutoValue_CategoryItem extends CategoryItem {

  private final String id;
  private final String title;
  private final boolean selected;
  private final Option<String> thumbnailUrl;
  private final String info;
  /**
   * Any float is accepted, including negative values, infinities and NaN.
   */
  private final float weight;

  AutoValue_CategoryItem(
      final String id,
      final String title,
      final boolean selected,
      final Option<String> thumbnailUrl,
      final String info,
      final float weight) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.selected = selected;
    if (thumbnailUrl == null) {
      throw new NullPointerException("Null thumbnailUrl");
    }
    this.thumbnailUrl = thumbnailUrl;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    this.weight = weight;
  }

  @Override public String getId() {
    return id;
  }

  @Override public String getTitle() {
    return title;
  }

  @Override public boolean isSelected() {
    return selected;
  }

  @Override public Option<String> getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override public String getInfo() {
    return info;
  }

  @Override public float getWeight() {
    return weight;
  }

  @Override public String toString() {
    return "CategoryItem{"
         + "id=" + getId() + ", "
         + "title=" + getTitle() + ", "
         + "selected=" + isSelected() + ", "
         + "thumbnailUrl=" + getThumbnailUrl() + ", "
         + "info=" + getInfo() + ", "
         + "weight=" + getWeight()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryItem) {
      CategoryItem that = (CategoryItem) o;
      // weight is compared through Float.floatToIntBits rather than ==. Two NaN weights therefore
      // count as equal, while 0.0f and -0.0f do not, which keeps equals consistent with hashCode.
      return (this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && (this.selected == that.isSelected())
           && (this.thumbnailUrl.equals(that.getThumbnailUrl()))
           && (this.info.equals(that.getInfo()))
           && (Float.floatToIntBits(this.weight) == Float.floatToIntBits(that.getWeight()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= selected ? 1231 : 1237;
    h *= 1000003;
    h ^= thumbnailUrl.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    h *= 1000003;
    // Uses the same bit pattern as equals. For example, a weight of 1.0f contributes 0x3F800000,
    // and 0.0f and -0.0f contribute different values.
    h ^= Float.floatToIntBits(weight);
    return h;
  }

}
