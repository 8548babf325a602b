/*
 * Builds an IndexChange from the first two elements of the list, each Option unwrapped with
 * orNull; a list with fewer than two elements throws IndexOutOfBoundsException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.option.Option

internal object ToIndexChange
    : io.reactivex.functions.Function<List<Option<IHomeNavigationInteractor.HomePage>>, MyNewsViewModel.IndexChange> {
    override fun apply(it: List<Option<IHomeNavigationInteractor.HomePage>>)
            = MyNewsViewModel.IndexChange(it[0].orNull(), it[1].orNull())

}
