package de.caldetix.yana.internal.analytics

import de.caldetix.yana.audiance.infonline.IInfonlineEventFactory
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * The category of an event is its code under the user's content language.
 */
class InfonlineEventFactory @Inject constructor(
    private val languageProvider: IContentLanguageProvider
) : IInfonlineEventFactory {

    override fun createCategoryOnce(event: InfonlineEvent): Single<String> =
        languageProvider.contentLanguageOnce
            .map { language -> "${language}_${event.code()}" }
}
