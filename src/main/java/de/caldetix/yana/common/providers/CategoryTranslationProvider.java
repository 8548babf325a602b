/*
 * Finds a category's display name for a language. One path filters the category's stored
 * translations by language. The other first reads the current user's language from the data model,
 * loads the category once by id, then reuses the same filtering. Both dependencies are required at
 * construction.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.beans.entity.TranslationEntity;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CategoryTranslationProvider implements ICategoryTranslationProvider {

    private final IDataModel mDataModel;
    private final ICategoryDataModel mCategoryDataModel;

    @Inject
    public CategoryTranslationProvider(final IDataModel dataModel,
                                       final ICategoryDataModel categoryDataModel) {

        mDataModel = Preconditions.get(dataModel);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
    }

    @Override
    public Observable<String> getTranslation(final Option<String> language,
                                             final Category category) {

        // Fails fast on null arguments; an empty Option is allowed and simply matches nothing.
        Preconditions.checkNotNull(language, "Language cannot be null.");
        Preconditions.checkNotNull(category, "Category cannot be null.");

        // Flattens the category's translation list into a stream and keeps entries whose language
        // equals the requested one. Example: translations en→"Sports" and de→"Sport" with language
        // "de" emit "Sport" and complete. If the Option is empty, the default FALSE drops every
        // entry, so the stream completes with no values. Several entries with the same language
        // each emit.
        return Observable.just(category)
                .map(Category::getTranslations)
                .flatMap(Observable::fromIterable)
                .filter(entity -> language.map(s -> s.equals(entity.getLanguage()))
                        .orDefault(() -> Boolean.FALSE))
                .map(TranslationEntity::getTranslation);
    }

    @Override
    public Observable<String> getTranslationFromStore(final Id categoryId) {
        // Takes the user's language, then chains the one-shot category lookup and getTranslation.
        // A user without a language yields an empty Option and therefore no emissions. An error
        // from either lookup ends the stream with that error.
        return mDataModel.getUser()
                .map(User::getLanguage)
                .toObservable()
                .flatMap(option -> mCategoryDataModel.getCategoryOnce(categoryId)
                        .flatMapObservable(category -> getTranslation(option, category)));
    }
}
