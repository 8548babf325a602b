/*
 * Looks up a category's display name for a language by scanning the category's translations for a
 * matching language. getTranslation does the per-category search.
 * getTranslationWithSubcategoryTranslations pairs the category's name with the sorted names of its
 * subcategories. getTranslationFromStore takes the language from the stored user and the category
 * from the category data model, then does the same lookup.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.Translation;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CategoryTranslationProvider implements ICategoryTranslationProvider {
    private final IDataModel mDataModel;
    private final ICategoryDataModel mCategoryDataModel;

    /**
     * Constructor for {@link CategoryTranslationProvider}.
     *
     * @param dataModel The {@link IDataModel}, should not be null.
     * @param categoryDataModel The {@link ICategoryDataModel}, should not be null.
     */
    @Inject
    public CategoryTranslationProvider(@NonNull final IDataModel dataModel,
                                       @NonNull final ICategoryDataModel categoryDataModel) {
        mDataModel = Preconditions.get(dataModel);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
    }

    @Override
    @NonNull
    public Observable<String> getTranslation(@NonNull final Option<String> language,
                                             @NonNull final Category category) {
        Preconditions.checkNotNull(language, "Language cannot be null.");
        Preconditions.checkNotNull(category, "Category cannot be null.");
        // Emits one value per translation whose language equals the requested one, compared with
        // String.equals. No match, or an Option that falls back to the default false, gives an
        // empty stream; several entries for the same language give several values.
        return Observable.just(category)
            .map(Category::translations)
            .flatMap(Observable::from)
            .filter(translation -> language
                .map(lang -> lang.equals(translation.language()))
                .orDefault(() -> false))
            .map(Translation::translation);
    }

    @NonNull
    @Override
    public Observable<Pair<String,
        List<String>>> getTranslationWithSubcategoryTranslations(final Option<String> language,
                                                                 final Category category) {
        Preconditions.checkNotNull(language, "Language cannot be null.");
        Preconditions.checkNotNull(category, "Category cannot be null.");
        // Subcategories are looked up with the same language. Those without a match are left out,
        // and toSortedList orders the rest naturally, so subcategory names B and A give the pair
        // (name, [A, B]). If the category itself has no match, nothing is emitted even when
        // subcategories do.
        return getTranslation(language, category)
            .switchMap(cat -> Observable.from(category.subCategories())
                .flatMap(c -> getTranslation(language, c))
                .toSortedList()
                .map(subCategories -> Pair.create(cat, subCategories)));
    }

    @Override
    @NonNull
    public Observable<String> getTranslationFromStore(@NonNull final Id categoryId) {
        // The user is read once as a v1 Single and the category is fetched once, so the result
        // does not follow later changes to the user's language or the category.
        return RxJavaInterop.toV1Single(mDataModel.getUser())
            .map(User::language)
            .toObservable()
            .flatMap(language -> mCategoryDataModel
                .getCategoryOnce(categoryId)
                .flatMap(category -> getTranslation(language, category)));
    }
}
