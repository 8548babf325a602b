/*
 * Builds CategoryItem view objects from a category's translation plus the translations of its
 * subcategories. call() switches to the provider's combined translation stream for each incoming
 * pair. getCategoryItem copies id, selection, thumbnail and weight from the Category. The info
 * text is the subcategory names joined by createInfoText, capped by the element and length limits
 * given to the constructor.
 */
package de.caldetix.yana.common.rx;

import androidx.core.util.Pair;

import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextFormattingUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

import rx.Observable;

public class MainCategoryItemTransformer implements Observable.Transformer<Pair<Option<String>, Category>, CategoryItem> {

    private final ICategoryTranslationProvider mCategoryTranslation;
    /**
     * These limits go unchanged to TextFormattingUtils.concatenateStrings, and no range check is
     * done here.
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
    public Observable<CategoryItem> call(final Observable<Pair<Option<String>, Category>> observable) {
        // switchMap drops the previous pair's translation stream as soon as a new pair arrives, so
        // only the latest category keeps producing items. Every emission of the provider yields a
        // new item, not just the first.
        return observable.switchMap(pair ->
                mCategoryTranslation.getTranslationWithSubcategoryTranslations(pair.first, pair.second)
                        .map(pair2 -> getCategoryItem(pair, pair2)));
    }

    private CategoryItem getCategoryItem(final Pair<Option<String>, Category> pair,
                                         final Pair<String, List<String>> pair2) {
        return new CategoryItem(pair.second.id(),
                pair2.first,
                pair.second.isSelected(),
                pair.second.thumbnail(),
                createInfoText(pair2.second),
                pair.second.weight());
    }

    private String createInfoText(final List<String> translations) {
        // Joins the names with ", ". How names beyond mMaxElements, or text beyond mMaxLength, is
        // cut is decided by TextFormattingUtils.
        return TextFormattingUtils.concatenateStrings(translations, mMaxElements, mMaxLength, ", ");
    }
}
