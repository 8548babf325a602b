/*
 * RxJava 1 action that logs the throwable at error level through Timber for article downloads.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogArticleDownloadError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "Cannot download articles")
    }
}
