/*
 * Contract with two overloads that each turn input streams into a Boolean stream: one uses RxJava
 * 2 types and also takes ViewPagerInfo, the other uses RxJava 1.
 */
package de.caldetix.yana.internal.interactors.streams.interfaces

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo

import io.reactivex.Observable

interface IFetchMoreArticlesDeciderInteractor {
    fun getFetchDueStream(viewPagerInfoStream: Observable<ViewPagerInfo>, isLastResponseEmptyOnce: Observable<Boolean>): Observable<Boolean>
    fun getFetchDueStream(isLastResponseEmptyOnce: rx.Observable<Boolean>): rx.Observable<Boolean>
}
