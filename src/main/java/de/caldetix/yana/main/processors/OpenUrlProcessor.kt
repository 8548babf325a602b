/*
 * Opens the url of each non-empty OpenUrlIntention in the browser as a side effect, producing no
 * results of its own.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.browser.IUrlBrowserInteractor
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.OpenUrlIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class OpenUrlProcessor @Inject constructor(
    private val browser: IUrlBrowserInteractor
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>)
            : Observable<MainActivityResult> {
        return intentions
            .ofType(OpenUrlIntention::class.java)
            .map { it.url }
            .filter { it.isNotEmpty() }
            .map {
                browser.open(it, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
            }
            .ignoreElements()
            .toObservable()
    }
}
