/*
 * Turns (optional string, category) pairs into CategoryItem UI objects. The title is the
 * translated category name, and the info text lists the translated subcategory names, cut to
 * configured element and length limits. Each pair goes to the translation provider, and its
 * (title, subcategory titles) result is mapped into an item. Id, selection, thumbnail and weight
 * come from the category.
 */
package de.caldetix.yana.internal.rx;

import android.support.v4.util.Pair;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextFormattingUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

import rx.Observable;

public class MainCategoryItemTransformer
        implements Observable.Transformer<Pair<Option<String>, Category>, CategoryItem> {

    /***
     * Category Translation Provider
     */
    private final ICategoryTranslationProvider mCategoryTranslation;
    /**
     * Element and length limits, passed unchanged to TextFormattingUtils.concatenateStrings when
     * the info text is built.
     */
    private final int mMaxElements;
    private final int mMaxLength;

    public MainCategoryItemTransformer(final ICategoryTranslationProvider categoryTranslation,
                                       final int maxElements,
                                       final int maxLength) {
        Preconditions.checkNotNull(categoryTranslation, "Translation Provider cannot be null.");
        mCategoryTranslation = categoryTranslation;
        mMaxElements = maxElements;
        mMaxLength = maxLength;
    }

    @Override
    public Observable<CategoryItem> call(final Observable<Pair<Option<String>, Category>> items) {
        // switchMap drops the translation stream of the previous pair as soon as a new pair
        // arrives, so only the latest category keeps producing items. Unlike the first() used in
        // CategoryItemTransformer, every emission of the current translation stream becomes a new
        // item.
        return items.switchMap(pair ->
                mCategoryTranslation
                        .getTranslationWithSubcategoryTranslations(
                                pair.first,
                                pair.second)
                        .map(categoryWithSubcategories ->
                                getCategoryItem(pair, categoryWithSubcategories)));
    }

    private CategoryItem getCategoryItem(final Pair<Option<String>, Category> pair,
                                         final Pair<String, List<String>> categoryWithSubcategories) {
        return CategoryItem.create(
                pair.second.id(),
                categoryWithSubcategories.first,
                pair.second.isSelected(),
                pair.second.thumbnail(),
                createInfoText(categoryWithSubcategories.second),
                pair.second.weight());
    }

    private String createInfoText(final List<String> subcategories) {
        return TextFormattingUtils.concatenateStrings(
                subcategories,
                mMaxElements,
                mMaxLength,
                ", ");
    }
}
