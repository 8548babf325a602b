/*
 * Turns a stream of (optional string, Category) pairs into CategoryItem view objects. Each
 * category is paired with the first translation the provider emits for it. Pairs are flat-mapped
 * independently, so items can arrive in the order their translations complete rather than the
 * order the pairs arrived.
 */
package de.caldetix.yana.common.rx;

import androidx.core.util.Pair;

import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public class CategoryItemTransformer implements Observable.Transformer<Pair<Option<String>, Category>, CategoryItem> {

    private final ICategoryTranslationProvider mCategoryTranslation;

    public CategoryItemTransformer(final ICategoryTranslationProvider categoryTranslation) {
        // Fails at construction, so call() never runs against a missing provider.
        Preconditions.checkNotNull(categoryTranslation, "Translation Provider cannot be null.");
        mCategoryTranslation = categoryTranslation;
    }

    @Override
    public Observable<CategoryItem> call(final Observable<Pair<Option<String>, Category>> observable) {
        // first() keeps only the first translation and completes the inner stream. If the provider
        // completes without emitting, first() signals NoSuchElementException, which ends the whole
        // output stream. The info text here is always empty.
        return observable.flatMap(pair ->
                mCategoryTranslation.getTranslation(pair.first, pair.second)
                        .first()
                        .map(s -> new CategoryItem(pair.second.id(),
                                s,
                                pair.second.isSelected(),
                                pair.second.thumbnail(),
                                "",
                                pair.second.weight())));
    }
}
