/*
 * Predicate for RxJava filter calls that keeps a category only when it reports itself as a main
 * category.
 */
package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.beans.Category;

import rx.functions.Func1;

/**
 * Filters Categories for only main Categories.
 */
public class MainCategoryFilter implements Func1<Category, Boolean> {
    @Override
    public Boolean call(final Category category) {
         return category.isMainCategory();
    }
}
