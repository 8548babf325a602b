/*
 * Declares a use case that produces article read analytics events from three streams: the selected
 * displayable, the current home page and the activity state. The caller also passes the home page
 * in question and a predicate over displayables. An optional stream origin defaults to null.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.analytics.ArticleReadEventInfo
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.providers.IActivityStateProvider
import io.reactivex.Observable

interface IGetArticleReadEventUseCase {

    operator fun invoke(
        selectedDisplayableStream: Observable<SelectedDisplayable>,
        currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>,
        activityStateStream: Observable<IActivityStateProvider.ActivityState>,
        homePage: IHomeNavigationInteractor.HomePage,
        displayableFilter: (Displayable) -> Boolean,
        streamOrigin: String? = null
    ): Observable<ArticleReadEventInfo>
}
