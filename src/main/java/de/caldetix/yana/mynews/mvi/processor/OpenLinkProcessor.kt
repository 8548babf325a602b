/*
 * Opens the link of a clicked content card as a VIEW activity and emits no results, so the
 * returned Observable only completes or errors.
 */
package de.caldetix.yana.mynews.mvi.processor

import android.content.Intent
import android.net.Uri

import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class OpenLinkProcessor @Inject constructor(private val navigation: IActivityNavigationProvider) :
	IProcessor<MyNewsResult> {

	/**
	 * switchMapCompletable drops an unfinished earlier open when a new click arrives, and an
	 * exception from parsing or starting the activity ends the whole stream with an error, because
	 * nothing here catches it.
	 */
	override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
		intentions.ofType(ContentCardItemIntention.ClickedContentCardItemIntention::class.java)
			.switchMapCompletable {
				openLink(it)
			}
			.toObservable()

	private fun openLink(intention: ContentCardItemIntention.ClickedContentCardItemIntention) =
		Completable.fromAction {
			val intent = IntentImmutable.Builder()
				.withData(intention.link)
				.build()
			val uri = Uri.parse(intention.link)
			navigation.startActivity(intent, Intent.ACTION_VIEW, uri)
		}
}
