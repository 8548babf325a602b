/*
 * Routes link-opening intentions to navigation: external links and content card clicks start an
 * activity with a view action on the link, and internal links go to the deep link handler. Each
 * navigation runs as a side effect inside a Completable, so the returned stream emits no
 * MainResult and only passes on completion or an error.
 */
package de.caldetix.yana.home.mvi.processor

import android.net.Uri
import de.caldetix.yana.home.mvi.ContentCardClickedIntention
import de.caldetix.yana.home.mvi.MainOpenExternalLinkIntention
import de.caldetix.yana.home.mvi.MainOpenInternalLinkIntention
import de.caldetix.yana.home.mvi.MainOpenLinkIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class OpenLinkProcessor @Inject constructor(
        private val navigation: IActivityNavigationProvider,
        private val deepLinkStreamViewHandler: IDeepLinkStreamViewHandler
) : IProcessor<MainResult> {
    /**
     * switchMapCompletable disposes the previous Completable when a new intention arrives, and
     * fromAction runs its action once per subscription.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.filter { it is MainOpenLinkIntention }
                    .switchMapCompletable { intention ->
                        Completable.fromAction {
                            when (intention) {
                                is MainOpenExternalLinkIntention,
                                is ContentCardClickedIntention -> {
                                    // This cast cannot fail, because the filter above lets only
                                    // MainOpenLinkIntention instances through.
                                    val action = intention as MainOpenLinkIntention
                                    // This is the same string as the platform's view action
                                    // constant; the link is passed both as intent data and as a
                                    // parsed Uri.
                                    val type = "android.intent.action.VIEW"
                                    val uri = Uri.parse(action.link)
                                    navigation.startActivity(
                                            IntentImmutable.Builder().apply { withData(action.link) }.build(), type, uri)
                                }
                                is MainOpenInternalLinkIntention -> {
                                    deepLinkStreamViewHandler.openStreamDeepLink(intention.link)
                                }
                                else -> Unit
                            }
                        }
                    }.toObservable()
}
