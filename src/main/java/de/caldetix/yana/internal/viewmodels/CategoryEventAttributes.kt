/*
 * RxJava 1 function that hands a category list to MyNewsViewModel.getCategoryEventAttributes for
 * its attribute map; a null list throws.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.Category

import rx.functions.Func1

internal object CategoryEventAttributes : Func1<List<Category>, Map<String, String>>{
    override fun call(list: List<Category>?): Map<String, String> {
        return MyNewsViewModel.getCategoryEventAttributes(list!!)

    }
}
