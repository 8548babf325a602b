/*
 * Declares a stream of fetch-due flags. The RxJava 2 overload also takes pager info; the RxJava 1
 * overload takes only the flags.
 */
package de.caldetix.yana.common.interactors.streams.interfaces

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
import io.reactivex.Observable

interface IFetchMoreArticlesDeciderInteractor {
    fun getFetchDueStream(
            viewPagerInfo: Observable<ViewPagerInfo>,
            fetchDue: Observable<Boolean>
    ): Observable<Boolean>

    fun getFetchDueStream(fetchDue: rx.Observable<Boolean>): rx.Observable<Boolean>
}
