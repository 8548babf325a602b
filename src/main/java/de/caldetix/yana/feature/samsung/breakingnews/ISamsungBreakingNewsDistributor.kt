/*
 * Contract for publishing a breaking-news added message, completing as an RxJava Completable.
 */
package de.caldetix.yana.feature.samsung.breakingnews

import rx.Completable

interface ISamsungBreakingNewsDistributor {

    fun send(message: SamsungBreakingNewsAddedMessage): Completable

}
