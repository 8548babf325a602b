package de.caldetix.yana.audiance.infonline

import io.reactivex.Single

/**
 * Creates the category for an InfonlineEvent.
 */
interface IInfonlineEventFactory {

    /**
     * Emits exactly one category, or an error, per event.
     */
    fun createCategoryOnce(event: InfonlineEvent): Single<String>
}
