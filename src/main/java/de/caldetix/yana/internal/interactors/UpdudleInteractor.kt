/*
 * Turns greeting fetches from the data model into a stream of display-ready greetings, fetching
 * again each time the updater stream emits. Failed fetches are logged and become an empty
 * greeting, and each greeting then has a missing greeting text or tagline filled from string
 * resources.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.internal.beans.UpdudleGreeting
import de.caldetix.yana.internal.interactors.interfaces.IUpdudleInteractor
import de.caldetix.yana.internal.interactors.interfaces.IUpdudleUpdater
import de.caldetix.yana.internal.models.IGreetingDataModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class UpdudleInteractor @Inject constructor(private val mResourceProvider: IResourceProvider,
                                            private val mUpdater: IUpdudleUpdater,
                                            private val mDataModel: IGreetingDataModel) : IUpdudleInteractor {
    override fun getGreetingStream(): Observable<UpdudleGreeting> = mDataModel.fetchGreeting()
            .toObservable()
            .onErrorReturn { onUpdudleError(it) }
            .repeatWhen { mUpdater.updateStream() }
            .map { getGreetingText(it) }

    /**
     * Rebuilds the greeting with both fields present; for example, the empty greeting from
     * onUpdudleError gets both default strings.
     */
    fun getGreetingText(greeting: UpdudleGreeting) : UpdudleGreeting
            = UpdudleGreeting.builder()
            .greeting(Option.ofObj(getGreeting(greeting)))
            .tagline(Option.ofObj(getTagline(greeting)))
            .build()

    fun getGreeting(greeting: UpdudleGreeting) : String
            = greeting.greeting().orDefault {
        mResourceProvider.getString(R.string.updudle_default_greeting) }

    fun getTagline(greeting: UpdudleGreeting) : String
            = greeting.tagline().orDefault {
        mResourceProvider.getString(R.string.updudle_default_tag_line) }

    fun onUpdudleError(throwable: Throwable) : UpdudleGreeting {
        Timber.e(throwable, "Unable to fetch updudle greeting.")
        return UpdudleGreeting.builder().build()
    }
}
