/*
 * Turns a stream of (optional string, category) pairs into CategoryItem UI objects. It looks up
 * each category's display title through the translation provider and copies id, selection,
 * thumbnail and weight from the category itself.
 */
package de.caldetix.yana.internal.rx;

import android.support.v4.util.Pair;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public class CategoryItemTransformer
        implements Observable.Transformer<Pair<Option<String>, Category>, CategoryItem> {

    /***
     * Category Translation Provider
     */
    private final ICategoryTranslationProvider mCategoryTranslation;

    /**
     * Ctr.
     * @param categoryTranslation Provider to translate categories
     */
    public CategoryItemTransformer(final ICategoryTranslationProvider categoryTranslation) {
        Preconditions.checkNotNull(categoryTranslation, "Translation Provider cannot be null.");
        mCategoryTranslation = categoryTranslation;
    }

    @Override
    public Observable<CategoryItem> call(final Observable<Pair<Option<String>, Category>> items) {
        // flatMap runs one translation lookup per pair and keeps only its first emission, so each
        // pair yields at most one item even if the provider's stream keeps emitting. Items from
        // different pairs may interleave in any order.
        return items.flatMap(pair ->
                mCategoryTranslation
                        .getTranslation(pair.first, pair.second)
                        .first()
                        .map(title -> buildItem(pair, title)));
    }

    /**
     * The info text is always left empty in this transformer.
     */
    private CategoryItem buildItem(final Pair<Option<String>, Category> pair, final String title) {
        return CategoryItem.create(
                pair.second.id(),
                title,
                pair.second.isSelected(),
                pair.second.thumbnail(),
                "",
                pair.second.weight());
    }
}
