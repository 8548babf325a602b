/*
 * Combines a displayable with an optional home page by passing both to
 * MyNewsViewModel.teaserShown, which returns an optional displayable; it fits wherever RxJava 1
 * needs a two-argument combining function.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func2

internal object TeaserShownForPage : Func2<Displayable, Option<IHomeNavigationInteractor.HomePage>, Option<Displayable>> {
    override fun call(displayable: Displayable, option: Option<IHomeNavigationInteractor.HomePage>)
            = MyNewsViewModel.teaserShown(displayable, option)
}
