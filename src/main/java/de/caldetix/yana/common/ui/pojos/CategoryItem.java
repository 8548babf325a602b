package de.caldetix.yana.common.ui.pojos;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

public abstract class CategoryItem implements Comparable<CategoryItem>{

    public static CategoryItem create(
            final String id,
            final String title,
            final boolean isSelected,
            final Option<String> image,
            final String info,
            final float weight) {
        // The image argument becomes thumbnailUrl.
        return new AutoValue_CategoryItem(id, title, isSelected, image, info, weight);
    }

    public abstract String getId();

    public abstract String getTitle();

    public abstract boolean isSelected();

    public abstract Option<String> getThumbnailUrl();

    public abstract String getInfo();

    public abstract float getWeight();

    /**
     * Orders by title with String.compareTo, which is case-sensitive by UTF-16 unit, so "Zoo"
     * sorts before "apple". Equal titles compare as 0 even when ids differ.
     */
    @Override
    public int compareTo(@NonNull CategoryItem another) {
        return this.getTitle().compareTo(another.getTitle());
    }
}
