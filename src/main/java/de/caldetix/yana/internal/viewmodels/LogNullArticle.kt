/*
 * Logs an error through Timber saying that an article was null.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action0

import timber.log.Timber

internal object LogNullArticle : Action0 {
    override fun call() = Timber.e("Article cannot be null")
}
