/*
 * Passes each displayable list to MyNewsViewModel.modifyLoading and emits the list it returns, as
 * an RxJava 2 mapper.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

internal object ModifyLoadingList
    : io.reactivex.functions.Function<List<Displayable>, List<Displayable>> {
    override fun apply(it: List<Displayable>)
            = MyNewsViewModel.modifyLoading(it)

}
