/*
 * Maps each RestoreIntention in the intention stream to the RestoreResult object and drops every
 * other intention type.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.topnews.mvi.RestoreResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.RestoreIntention
import io.reactivex.Observable
import javax.inject.Inject

internal class RestoreProcessor @Inject constructor() : IProcessor<TopNewsResult> {
	/**
	 * The output emits once per restore intention and ends when the input stream ends.
	 */
	override fun processIntentions(
		intentions: Observable<Any>
	): Observable<TopNewsResult> =
		intentions.ofType(RestoreIntention::class.java)
			.map { RestoreResult }
}
