/*
 * RxJava 1 action that logs the throwable at error level through Timber for saving seen articles.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogSeenArticleDbError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "Unable to save seen article in db")
    }
}
