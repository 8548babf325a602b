/*
 * Works out the new state of one main category, read by id from the category data model, when the
 * user toggles either the whole category or one of its sub-categories for a given language. The
 * whole-category path loads the main category and sets each sub-category's selection from the flag
 * and that sub-category's supported languages. The single-sub-category path zips the changed
 * sub-category with the stored main category. It then either merges the change in or, when no
 * selected sub-category of that language is left, deselects the main category and all its
 * children. This class only reads from the data model and returns newly built Category objects.
 */
package de.caldetix.yana.internal.interactors;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.interactors.interfaces.ICategoryChangeInteractor;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.utils.Preconditions;

import ix.Ix;

import java.util.HashSet;
import java.util.Set;

import rx.Single;

@AutoFactory(className = "CategoryChangeInteractorFactory", allowSubclasses = true)
public final class CategoryChangeInteractor implements ICategoryChangeInteractor {
    private final ICategoryDataModel mDataModel;
    /**
     * Id of the single main category that every call reads and rebuilds; it is fixed per instance,
     * so each main category needs its own factory call.
     */
    private final Id mMainCategoryId;

    public CategoryChangeInteractor(@Provided final ICategoryDataModel dataModel,
                                    final Id mainCategoryId) {
        mDataModel = Preconditions.get(dataModel);
        mMainCategoryId = Preconditions.get(mainCategoryId);
    }

    @Override
    public Single<Category> getUpdatedCategory(final String language,
                                               final boolean selected) {
        Preconditions.checkNotNull(language,
                "language cannot be null.");

        // Loads the main category once, then rebuilds it asynchronously; an error from the load
        // reaches the returned Single.
        return mDataModel
            .getCategoryOnce(mMainCategoryId)
            .toSingle()
            .flatMap((Category mainCategory) ->
                updateMainCategoryOnce(language, selected, mainCategory));
    }

    @Override
    public Single<Category> getUpdatedCategory(final String language,
                                               final Single<Category> subCategoryOnce) {
        Preconditions.checkNotNull(language,
                "language cannot be null.");
        Preconditions.checkNotNull(subCategoryOnce,
                "subCategoryOnce cannot be null.");

        // zipWith subscribes to both Singles and combines them only once both succeed, so an error
        // from either fails the result.
        return subCategoryOnce
            .zipWith(mDataModel
                        .getCategoryOnce(mMainCategoryId)
                        .toSingle(),
                    (Category subCategory, Category mainCategory) ->
                        updatedMainCategory(subCategory,
                                mainCategory,
                                language));
    }

    /**
     * Example: the main category is selected, sub-category A (supports "de") was just turned off,
     * and its sibling B (supports "de") is still selected; B keeps the main category enabled, so
     * the merge branch runs.
     */
    private static Category updatedMainCategory(final Category subCategory,
                                                final Category mainCategory,
                                                final String language) {
        return shouldUnselectAllCategories(mainCategory, subCategory, language)
            ? unselectedMainCategory(mainCategory)
            : updatedCategory(subCategory, mainCategory);
    }

    private static boolean shouldUnselectAllCategories(final Category mainCategory,
                                                       final Category subCategory,
                                                       final String language) {
        return isOnlySubCategoryEnabledLeft(mainCategory, subCategory, language);
    }

    /**
     * Clears every child, including those for other languages, through synchronous copies.
     */
    private static Category unselectedMainCategory(final Category mainCategory) {
        return Category
            .builder(mainCategory)
            .subCategories(unselectedCategories(mainCategory.subCategories()))
            .selected(false)
            .build();
    }

    private static Category updatedCategory(final Category subCategory,
                                            final Category mainCategory) {
        // Selection is OR'ed, so a merge never turns a selected main category off; only
        // unselectedMainCategory does that.
        return Category
            .builder(mainCategory)
            .subCategories(mainCategory.subCategories(), subCategory)
            .selected(mainCategory.isSelected() || subCategory.isSelected())
            .build();
    }

    private static Single<Category> updateMainCategoryOnce(final String language,
                                                           final boolean selected,
                                                           final Category mainCategory) {

        // With selected true, a sub-category is selected only if it lists the language; with
        // false, all become unselected. The main category takes the flag itself even when no
        // sub-category supports the language.
        final Single<Set<Category>> categories = getNewCategoriesOnce(mainCategory.subCategories(),
                language,
                selected);

        return categories
            .map((Set<Category> subCategories) ->
                Category
                    .builder(mainCategory)
                    .selected(selected)
                    .subCategories(subCategories)
                    .build());
    }

    private static Single<Set<Category>> getNewCategoriesOnce(final Set<Category> categories,
                                                              final String language,
                                                              final boolean selected) {
        // An empty set gives an empty list and so an empty HashSet, so a main category without
        // sub-categories still yields a result.
        return rx.Observable
            .from(categories)
            .map((Category category) ->
                        updateSubCategory(language,
                                selected,
                                category))
            .toList()
            .toSingle()
            .map(HashSet::new);
    }

    private static boolean isOnlySubCategoryEnabledLeft(final Category mainCategory,
                                                        final Category subCategory,
                                                        final String language) {
        // A sub-category being switched on, or a main category that is already off, never calls
        // for a global deselect.
        if (subCategory.isSelected() || !mainCategory.isSelected()) {
            return false;
        }

        // Example: main on, language "de", A("de") just turned off, B("de") off, C("en") on. C is
        // filtered out, A and B are off, so this returns true and everything is deselected, C
        // included.
        for (final Category currentSubCategory
                : getChangedCategories(mainCategory,
                subCategory,
                language)) {

            if (currentSubCategory.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private static Set<Category> getChangedCategories(final Category mainCategory,
                                                      final Category updatedSubCategory,
                                                      final String language) {

        // Filtering first keeps sub-categories of other languages from holding the main category
        // selected.
        final Set<Category> supportedSubCategories = getSupportedSubCategories(mainCategory,
            language);

        // Builds a throwaway Category only so the builder's two-argument subCategories can combine
        // the supported set with the changed sub-category; the rest of that category is discarded.
        return Category
            .builder(mainCategory)
            .subCategories(supportedSubCategories, updatedSubCategory)
            .build()
            .subCategories();
    }

    private static Set<Category> getSupportedSubCategories(final Category mainCategory,
                                                           final String language) {
        return Ix
            .from(mainCategory.subCategories())
            .filter((Category subCategory) ->
                    isLanguageSupported(subCategory, language))
            .toSet();
    }

    private static Category updateSubCategory(final String language,
                                              final boolean selected,
                                              final Category category) {
        return selected
                ? selectSubCategory(category, language)
                : notSelectedCategory(category);
    }

    private static Category notSelectedCategory(final Category category) {
        return cloneCategory(false, category);
    }

    private static Category selectSubCategory(final Category category,
                                              final String language) {
        return cloneCategory(
                isLanguageSupported(category, language),
                category);
    }

    private static boolean isLanguageSupported(final Category category,
                                               final String language) {
        return category
                .supportedLanguages()
                .contains(language);
    }

    private static Set<Category> unselectedCategories(final Set<Category> categories) {
        // toBlocking().single() returns at once here because Observable.from over an in-memory set
        // emits synchronously on the calling thread.
        return rx.Observable
            .from(categories)
            .map((Category c) -> cloneCategory(false, c))
            .toList()
            .map(HashSet::new)
            .toBlocking()
            .single();
    }

    private static Category cloneCategory(final boolean selected,
                                          final Category category) {
        // Rebuilds from the given category with only the selected flag set explicitly.
        return Category
                .builder(category)
                .selected(selected)
                .build();
    }
}
