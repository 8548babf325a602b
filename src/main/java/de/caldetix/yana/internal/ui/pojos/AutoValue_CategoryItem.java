/*
 * Concrete immutable CategoryItem holding an id, title, selection, optional thumbnail URL, info
 * text and weight. Equals and hashCode cover all six, so two items that differ only in weight are
 * unequal even though compareTo looks at the title alone.
 */
package de.caldetix.yana.internal.ui.pojos;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_CategoryItem extends CategoryItem {

  private final String id;
  private final String title;
  private final boolean selected;
  private final Option<String> thumbnailUrl;
  private final String info;
  private final float weight;

  AutoValue_CategoryItem(
      String id,
      String title,
      boolean selected,
      Option<String> thumbnailUrl,
      String info,
      float weight) {
    // All four reference fields are rejected when null, the Option itself included; only selected
    // and weight are primitives and go unchecked.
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

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public Option<String> getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public String getInfo() {
    return info;
  }

  @Override
  public float getWeight() {
    return weight;
  }

  @Override
  public String toString() {
    return "CategoryItem{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "selected=" + selected + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "info=" + info + ", "
        + "weight=" + weight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryItem) {
      CategoryItem that = (CategoryItem) o;
      // Weight is compared by its bit pattern, so NaN equals NaN while 0.0f and -0.0f are unequal,
      // which keeps equals consistent with hashCode.
      return (this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && (this.selected == that.isSelected())
           && (this.thumbnailUrl.equals(that.getThumbnailUrl()))
           && (this.info.equals(that.getInfo()))
           && (Float.floatToIntBits(this.weight) == Float.floatToIntBits(that.getWeight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked start: h is 1, multiplying by 1000003 gives 1000003, then the id's hash is xored in;
    // each later field repeats multiply-then-xor, with weight entering as its float bits.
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
    h ^= Float.floatToIntBits(weight);
    return h;
  }

}
