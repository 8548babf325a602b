package de.caldetix.yana.common.rx;

import de.caldetix.yana.internal.beans.Category;

import rx.functions.Func1;

/**
 * This filter only keeps main (=top level) categories.
 */
public class MainCategoryFilter implements Func1<Category,Boolean> {
    @Override
    public Boolean call(final Category category) {
        // Categories that are not main categories return false and are dropped from the stream.
        return category.isMainCategory();
    }
}
