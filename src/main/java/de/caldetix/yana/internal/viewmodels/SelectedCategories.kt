/*
 * RxJava 1 function returning the categories MyNewsViewModel.getSelectedCategories picks from the
 * list; a null list throws NullPointerException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.Category

import rx.functions.Func1

internal object SelectedCategories : Func1<List<Category>, List<Category>> {
    override fun call(list: List<Category>?): List<Category> {
        return MyNewsViewModel.getSelectedCategories(list!!)
    }
}
