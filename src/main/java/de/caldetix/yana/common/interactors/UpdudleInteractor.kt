/*
 * Supplies a greeting and tagline, fetching again whenever the updater signals. A failed fetch is
 * logged and replaced by an empty greeting. Each greeting then has any missing field filled from
 * string resources before subscribers see it.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.R
import de.caldetix.yana.common.interactors.interfaces.IUpdudleInteractor
import de.caldetix.yana.common.interactors.interfaces.IUpdudleUpdater
import de.caldetix.yana.common.models.IGreetingDataModel
import de.caldetix.yana.internal.beans.UpdudleGreeting
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class UpdudleInteractor @Inject constructor(
        private val mResourceProvider: IResourceProvider,
        private val mUpdater: IUpdudleUpdater,
        private val mDataModel: IGreetingDataModel)
    : IUpdudleInteractor {

    /**
     * onErrorReturn comes before repeatWhen, so a failure becomes a normal emission and completion
     * rather than ending the stream. repeatWhen then subscribes to the fetch again each time
     * updateStream emits, ignoring its own notification argument.
     */
    override fun getGreetingStream(): Observable<UpdudleGreeting> =
            mDataModel
                    .fetchGreeting()
                    .toObservable()
                    .onErrorReturn(this::onUpdudleError)
                    .repeatWhen { mUpdater.updateStream() }
                    .map(this::getGreetingText)

    fun getGreetingText(greeting: UpdudleGreeting): UpdudleGreeting =
            UpdudleGreeting
                    .builder()
                    .greeting(Option.ofObj(getGreeting(greeting)))
                    .tagline(Option.ofObj(getTagline(greeting)))
                    .build()

    fun getTagline(greeting: UpdudleGreeting): String =
            greeting
                    .tagline()
                    .orDefault { mResourceProvider.getString(R.string.updudle_default_tag_line) }

    fun getGreeting(greeting: UpdudleGreeting): String =
            greeting
                    .greeting()
                    .orDefault { mResourceProvider.getString(R.string.updudle_default_greeting) }

    /**
     * The empty greeting lets getGreetingText fill in both default resource strings.
     */
    fun onUpdudleError(throwable: Throwable): UpdudleGreeting {
        Timber.e(throwable, "Unable to fetch updudle greeting.")

        return UpdudleGreeting
                .builder()
                .build() // use the default one
    }

}
